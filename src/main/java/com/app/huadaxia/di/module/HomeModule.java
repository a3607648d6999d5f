/*
 * Binds HomeContract.Model to HomeModel, so Dagger supplies HomeModel wherever it is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.HomeContract;
import com.app.huadaxia.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
