/*
 * Presenter for the set-phone screen, holding only its injected model, view and helpers. No method
 * here starts a request, so onDestroy is its only behaviour.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.mvp.contract.VerifySetPhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设置手机号: the screen asks nothing of its presenter.
 */
@ActivityScope
public class VerifySetPhonePresenter extends BasePresenter<VerifySetPhoneContract.Model, VerifySetPhoneContract.View> {
    /**
     * Field-injected, but no method in this class reads it; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VerifySetPhonePresenter(VerifySetPhoneContract.Model model, VerifySetPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected helpers are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
