/*
 * Binds AfterSaleStatusContract.Model to AfterSaleStatusModel, so Dagger supplies that class
 * wherever the contract's model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.AfterSaleStatusContract;
import com.app.huadaxia.mvp.model.AfterSaleStatusModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AfterSaleStatusModule {
    @Binds
    abstract AfterSaleStatusContract.Model bindAfterSaleStatusModel(AfterSaleStatusModel model);
}
