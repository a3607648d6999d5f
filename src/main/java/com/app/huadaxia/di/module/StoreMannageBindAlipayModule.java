/*
 * Dagger module whose single @Binds method makes StoreMannageBindAlipayModel the implementation
 * injected for StoreMannageBindAlipayContract.Model.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.StoreMannageBindAlipayContract;
import com.app.huadaxia.mvp.model.StoreMannageBindAlipayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreMannageBindAlipayModule
{
    @Binds
    abstract StoreMannageBindAlipayContract.Model bindStoreMannageBindAlipayModel(StoreMannageBindAlipayModel model);
}
