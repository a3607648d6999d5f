/*
 * Makes no requests. It takes its model and view through injection, holds four injected framework
 * objects and releases them when destroyed.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.mvp.contract.CreditLogContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 信誉记录: the screen asks nothing of its presenter.
 */
@ActivityScope
public class CreditLogPresenter extends BasePresenter<CreditLogContract.Model, CreditLogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CreditLogPresenter(CreditLogContract.Model model, CreditLogContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The fields are nulled only after the base teardown, so nothing in this presenter still
        // points at the injected objects once it is done.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
