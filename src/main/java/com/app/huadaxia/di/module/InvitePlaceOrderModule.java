/*
 * Binds InvitePlaceOrderContract.Model to InvitePlaceOrderModel, so Dagger supplies that class
 * wherever the contract's model is requested by injection.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.InvitePlaceOrderContract;
import com.app.huadaxia.mvp.model.InvitePlaceOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InvitePlaceOrderModule {
    @Binds
    abstract InvitePlaceOrderContract.Model bindInvitePlaceOrderModel(InvitePlaceOrderModel model);
}
