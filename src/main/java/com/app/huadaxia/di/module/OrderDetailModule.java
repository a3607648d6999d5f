/*
 * Binds OrderDetailContract.Model to OrderDetailModel, so Dagger supplies that class wherever the
 * model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.OrderDetailContract;
import com.app.huadaxia.mvp.model.OrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailModule {
    @Binds
    abstract OrderDetailContract.Model bindOrderDetailModel(OrderDetailModel model);
}
