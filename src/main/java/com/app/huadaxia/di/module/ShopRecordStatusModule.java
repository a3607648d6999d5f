package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.HomeContract;
import com.app.huadaxia.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopRecordStatusModule {
    /**
     * The record status model is the one nested in RegisterModel.
     */
    @Binds
    abstract HomeContract.ShopRecordStatusContract.Model bindShopRecordStatusModel(RegisterModel.ShopRecordStatusModel model);
}
