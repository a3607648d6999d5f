/*
 * Binds EvaluteOrderContract.Model to EvaluteOrderModel, so Dagger supplies that class wherever
 * the contract's model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.EvaluteOrderContract;
import com.app.huadaxia.mvp.model.EvaluteOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluteOrderModule {
    @Binds
    abstract EvaluteOrderContract.Model bindEvaluteOrderModel(EvaluteOrderModel model);
}
