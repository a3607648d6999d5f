/*
 * Binds DistributionAreaContract.Model to DistributionAreaModel, so Dagger supplies that class
 * wherever the contract's model is requested by injection.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.DistributionAreaContract;
import com.app.huadaxia.mvp.model.DistributionAreaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DistributionAreaModule {
    @Binds
    abstract DistributionAreaContract.Model bindDistributionAreaModel(DistributionAreaModel model);
}
