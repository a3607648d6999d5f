/*
 * Binds PublishOrderContract.Model to PublishOrderModel, so Dagger supplies that class wherever
 * the contract's model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.PublishOrderContract;
import com.app.huadaxia.mvp.model.PublishOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishOrderModule {
    @Binds
    abstract PublishOrderContract.Model bindPublishOrderModel(PublishOrderModel model);
}
