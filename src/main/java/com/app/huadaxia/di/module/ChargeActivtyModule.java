/*
 * Binds ChargeActivtyContract.Model to ChargeActivtyModel, so Dagger supplies that class wherever
 * the contract's model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.ChargeActivtyContract;
import com.app.huadaxia.mvp.model.ChargeActivtyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChargeActivtyModule {
    @Binds
    abstract ChargeActivtyContract.Model bindChargeActivtyModel(ChargeActivtyModel model);
}
