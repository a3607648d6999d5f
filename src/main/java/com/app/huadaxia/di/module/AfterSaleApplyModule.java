/*
 * Binds AfterSaleApplyContract.Model to AfterSaleApplyModel, so Dagger supplies that class
 * wherever the contract's model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.AfterSaleApplyContract;
import com.app.huadaxia.mvp.model.AfterSaleApplyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AfterSaleApplyModule {
    @Binds
    abstract AfterSaleApplyContract.Model bindAfterSaleApplyModel(AfterSaleApplyModel model);
}
