/*
 * Makes no requests. Beyond being built from its injected model and view, it only holds the four
 * injected framework objects until it is destroyed.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.mvp.contract.DistributionAreaContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 分销专区: the screen is static and asks nothing.
 */
@ActivityScope
public class DistributionAreaPresenter extends BasePresenter<DistributionAreaContract.Model, DistributionAreaContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DistributionAreaPresenter(DistributionAreaContract.Model model, DistributionAreaContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After the base teardown the injected references are cleared, so this presenter no longer
        // keeps the application or app manager reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
