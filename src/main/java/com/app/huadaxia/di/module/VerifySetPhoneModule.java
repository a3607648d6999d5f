/*
 * Binds VerifySetPhoneContract.Model to VerifySetPhoneModel, so Dagger can satisfy requests for
 * the contract interface.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.VerifySetPhoneContract;
import com.app.huadaxia.mvp.model.VerifySetPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifySetPhoneModule
{
    @Binds
    abstract VerifySetPhoneContract.Model bindVerifySetPhoneModel(VerifySetPhoneModel model);
}
