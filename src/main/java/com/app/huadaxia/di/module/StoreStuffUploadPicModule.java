/*
 * Dagger module binding StoreStuffUploadPicContract.Model to StoreStuffUploadPicModel; the @Binds
 * parameter type names the implementation and the return type names the interface.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.StoreStuffUploadPicContract;
import com.app.huadaxia.mvp.model.StoreStuffUploadPicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreStuffUploadPicModule
{
    @Binds
    abstract StoreStuffUploadPicContract.Model bindStoreStuffUploadPicModel(StoreStuffUploadPicModel model);
}
