/*
 * Binds AcceptOrderContract.Model to AcceptOrderModel, so Dagger supplies that class wherever the
 * model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.AcceptOrderContract;
import com.app.huadaxia.mvp.model.AcceptOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AcceptOrderModule {
    @Binds
    abstract AcceptOrderContract.Model bindAcceptOrderModel(AcceptOrderModel model);
}
