/*
 * Binds StoreMannageContract.Model to StoreMannageModel, so components that include this module
 * hand out that model for the contract type.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.StoreMannageContract;
import com.app.huadaxia.mvp.model.StoreMannageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreMannageModule
{
    @Binds
    abstract StoreMannageContract.Model bindStoreMannageModel(StoreMannageModel model);
}
