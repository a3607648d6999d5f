/*
 * Dagger module mapping StoreDetailInfoImgsContract.Model to StoreDetailInfoImgsModel; the @Binds
 * method has no body because Dagger generates the wiring.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.StoreDetailInfoImgsContract;
import com.app.huadaxia.mvp.model.StoreDetailInfoImgsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreDetailInfoImgsModule
{
    @Binds
    abstract StoreDetailInfoImgsContract.Model bindStoreDetailInfoImgsModel(StoreDetailInfoImgsModel model);
}
