/*
 * Binds UserInfoSetContract.Model to UserInfoSetModel, so Dagger injects that model wherever the
 * contract type is requested.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.UserInfoSetContract;
import com.app.huadaxia.mvp.model.UserInfoSetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserInfoSetModule
{
    @Binds
    abstract UserInfoSetContract.Model bindUserInfoSetModel(UserInfoSetModel model);
}
