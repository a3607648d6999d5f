/*
 * Binds MainContract.Model to MainModel, so Dagger supplies MainModel wherever it is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.MainContract;
import com.app.huadaxia.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
