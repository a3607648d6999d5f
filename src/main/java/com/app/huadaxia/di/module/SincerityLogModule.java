/*
 * Binds SincerityLogContract.Model to SincerityLogModel; the class can stay abstract because
 * Dagger never instantiates a module that holds only @Binds methods.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.SincerityLogContract;
import com.app.huadaxia.mvp.model.SincerityLogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SincerityLogModule
{
    @Binds
    abstract SincerityLogContract.Model bindSincerityLogModel(SincerityLogModel model);
}
