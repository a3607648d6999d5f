/*
 * Binds StoreMannageSetAreaAndPushContract.Model to StoreMannageSetAreaAndPushModel, letting
 * Dagger inject the concrete model wherever only the contract interface is declared.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.StoreMannageSetAreaAndPushContract;
import com.app.huadaxia.mvp.model.StoreMannageSetAreaAndPushModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreMannageSetAreaAndPushModule
{
    @Binds
    abstract StoreMannageSetAreaAndPushContract.Model bindStoreMannageSetAreaAndPushModel(StoreMannageSetAreaAndPushModel model);
}
