/*
 * Binds SetLoginPayPwdModel to SetLoginPayPwdContract.Model, so Dagger must be able to build
 * SetLoginPayPwdModel itself from the same graph.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.SetLoginPayPwdContract;
import com.app.huadaxia.mvp.model.SetLoginPayPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetLoginPayPwdModule {
    @Binds
    abstract SetLoginPayPwdContract.Model bindSetLoginPayPwdModel(SetLoginPayPwdModel model);
}
