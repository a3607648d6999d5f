/*
 * Binds FaqContract.Model to FaqModel, so Dagger supplies FaqModel wherever it is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.FaqContract;
import com.app.huadaxia.mvp.model.FaqModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FaqModule {
    @Binds
    abstract FaqContract.Model bindFaqModel(FaqModel model);
}
