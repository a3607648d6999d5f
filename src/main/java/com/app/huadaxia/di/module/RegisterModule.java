/*
 * Dagger module that binds RegisterModel as the implementation whenever RegisterContract.Model is
 * requested from the graph.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.RegisterContract;
import com.app.huadaxia.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {
    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}
