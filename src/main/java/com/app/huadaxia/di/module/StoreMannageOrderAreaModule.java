/*
 * Dagger module that resolves StoreMannageOrderAreaContract.Model to StoreMannageOrderAreaModel,
 * which Dagger must be able to construct, for example through an @Inject constructor.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.StoreMannageOrderAreaContract;
import com.app.huadaxia.mvp.model.StoreMannageOrderAreaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreMannageOrderAreaModule
{
    @Binds
    abstract StoreMannageOrderAreaContract.Model bindStoreMannageOrderAreaModel(StoreMannageOrderAreaModel model);
}
