/*
 * Binds DealDetailActivityContract.Model to DealDetailActivityModel, so Dagger supplies that class
 * wherever the contract's model is requested by injection.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.DealDetailActivityContract;
import com.app.huadaxia.mvp.model.DealDetailActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealDetailActivityModule {
    @Binds
    abstract DealDetailActivityContract.Model bindDealDetailActivityModel(DealDetailActivityModel model);
}
