/*
 * Dagger module that binds TransferAccountContract.Model to TransferAccountModel; a second binding
 * for the same type in one component would be a duplicate-binding error.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.TransferAccountContract;
import com.app.huadaxia.mvp.model.TransferAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TransferAccountModule
{
    @Binds
    abstract TransferAccountContract.Model bindTransferAccountModel(TransferAccountModel model);
}
