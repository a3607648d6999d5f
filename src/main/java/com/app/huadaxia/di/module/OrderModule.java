/*
 * Binds OrderContract.Model to OrderModel, so Dagger supplies OrderModel wherever the model is
 * requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.OrderContract;
import com.app.huadaxia.mvp.model.OrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {
    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}
