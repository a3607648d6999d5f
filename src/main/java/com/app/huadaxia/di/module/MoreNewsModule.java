/*
 * Binds MoreNewsContract.Model to MoreNewsModel, so Dagger supplies that class wherever the model
 * is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.MoreNewsContract;
import com.app.huadaxia.mvp.model.MoreNewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoreNewsModule {
    @Binds
    abstract MoreNewsContract.Model bindMoreNewsModel(MoreNewsModel model);
}
