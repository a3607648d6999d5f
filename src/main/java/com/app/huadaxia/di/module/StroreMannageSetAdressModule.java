/*
 * Binds StroreMannageSetAdressContract.Model to StroreMannageSetAdressModel, so Dagger can supply
 * the contract type through this module.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.StroreMannageSetAdressContract;
import com.app.huadaxia.mvp.model.StroreMannageSetAdressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StroreMannageSetAdressModule
{
    @Binds
    abstract StroreMannageSetAdressContract.Model bindStroreMannageSetAdressModel(StroreMannageSetAdressModel model);
}
