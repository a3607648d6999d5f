/*
 * Binds ApplyLogContract.Model to ApplyLogModel, so Dagger supplies that class wherever the model
 * is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.ApplyLogContract;
import com.app.huadaxia.mvp.model.ApplyLogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplyLogModule {
    @Binds
    abstract ApplyLogContract.Model bindApplyLogModel(ApplyLogModel model);
}
