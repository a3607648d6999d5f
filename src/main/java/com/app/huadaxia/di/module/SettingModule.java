/*
 * Dagger binding of SettingContract.Model to SettingModel; Dagger builds SettingModel and hands it
 * out under the interface.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.SettingContract;
import com.app.huadaxia.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {
    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
