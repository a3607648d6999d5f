/*
 * Binds UserContract.Model to UserModel for Dagger injection.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.UserContract;
import com.app.huadaxia.mvp.model.UserModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserModule {
    /**
     * Dagger ignores the method name; the binding comes only from the return type
     * UserContract.Model and the parameter type UserModel.
     */
    @Binds
    abstract UserContract.Model bindHomeModel(UserModel model);
}
