/*
 * Binds CashOutActivityContract.Model to CashOutActivityModel, so Dagger supplies that class
 * wherever the contract's model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.CashOutActivityContract;
import com.app.huadaxia.mvp.model.CashOutActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CashOutActivityModule {
    @Binds
    abstract CashOutActivityContract.Model bindCashOutActivityModel(CashOutActivityModel model);
}
