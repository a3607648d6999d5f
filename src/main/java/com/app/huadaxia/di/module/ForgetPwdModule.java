/*
 * Binds ForgetPwdContract.Model to ForgetPwdModel, so Dagger supplies that class wherever the
 * model is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.ForgetPwdContract;
import com.app.huadaxia.mvp.model.ForgetPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPwdModule {
    @Binds
    abstract ForgetPwdContract.Model bindForgetPwdModel(ForgetPwdModel model);
}
