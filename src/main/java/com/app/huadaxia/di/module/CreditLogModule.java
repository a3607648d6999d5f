/*
 * Binds CreditLogContract.Model to CreditLogModel, so Dagger supplies that class wherever the
 * model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.CreditLogContract;
import com.app.huadaxia.mvp.model.CreditLogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreditLogModule {
    @Binds
    abstract CreditLogContract.Model bindCreditLogModel(CreditLogModel model);
}
