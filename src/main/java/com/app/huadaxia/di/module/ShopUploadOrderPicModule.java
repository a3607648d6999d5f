/*
 * Maps ShopUploadOrderPicContract.Model to ShopUploadOrderPicModel for Dagger, so anything asking
 * for the contract's model receives that class.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.ShopUploadOrderPicContract;
import com.app.huadaxia.mvp.model.ShopUploadOrderPicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopUploadOrderPicModule {
    @Binds
    abstract ShopUploadOrderPicContract.Model bindShopUploadOrderPicModel(ShopUploadOrderPicModel model);
}
