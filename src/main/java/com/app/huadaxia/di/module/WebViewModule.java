/*
 * Dagger module that makes WebViewModel the injected implementation of WebViewContract.Model.
 */
package com.app.huadaxia.di.module;

import com.app.huadaxia.mvp.contract.WebViewContract;
import com.app.huadaxia.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewModule
{
    @Binds
    abstract WebViewContract.Model bindWebViewModel(WebViewModel model);
}
