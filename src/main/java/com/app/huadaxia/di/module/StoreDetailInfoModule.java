/*
 * Binds StoreDetailInfoContract.Model to StoreDetailInfoModel, so components that include this
 * module inject that model wherever the contract type is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.StoreDetailInfoContract;
import com.app.huadaxia.mvp.model.StoreDetailInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreDetailInfoModule
{
    @Binds
    abstract StoreDetailInfoContract.Model bindStoreDetailInfoModel(StoreDetailInfoModel model);
}
