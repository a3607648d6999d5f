/*
 * Binds OrderReceivedDetailContract.Model to OrderReceivedDetailModel, so Dagger supplies that
 * class wherever the contract's model is requested through injection.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.OrderReceivedDetailContract;
import com.app.huadaxia.mvp.model.OrderReceivedDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderReceivedDetailModule {
    @Binds
    abstract OrderReceivedDetailContract.Model bindOrderReceivedDetailModel(OrderReceivedDetailModel model);
}
