/*
 * Dagger module that binds ShopVerifyDetailContract.Model to ShopVerifyDetailModel, so any request
 * for the contract type receives that class.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.ShopVerifyDetailContract;
import com.app.huadaxia.mvp.model.ShopVerifyDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopVerifyDetailModule
{
    @Binds
    abstract ShopVerifyDetailContract.Model bindShopVerifyDetailModel(ShopVerifyDetailModel model);
}
