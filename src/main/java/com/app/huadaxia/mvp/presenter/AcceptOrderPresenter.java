/*
 * Receives its model and view through the @Inject constructor and four framework objects through
 * field injection. Apart from construction, the only thing it does is clear those fields again
 * when it is destroyed.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.mvp.contract.AcceptOrderContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 接单: the contract has no requests; the list is loaded by OrderFragmentItemPresenter.
 */
@FragmentScope
public class AcceptOrderPresenter extends BasePresenter<AcceptOrderContract.Model, AcceptOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AcceptOrderPresenter(AcceptOrderContract.Model model, AcceptOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled after the base teardown, which drops this presenter's references
        // to the application and the app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
