/*
 * Loads the shop's sincerity record through the model and passes the whole response to the view on
 * the main thread, showing the view's loading state while the request is open.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.SincerityBean;
import com.app.huadaxia.mvp.contract.SincerityLogContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 诚信值: the shop's sincerity score and its entries.
 */
@ActivityScope
public class SincerityLogPresenter extends BasePresenter<SincerityLogContract.Model, SincerityLogContract.View> {
    /**
     * Every subscriber gets this handler, so network and parsing failures end here instead of in
     * cbDataMessage.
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
    public SincerityLogPresenter(SincerityLogContract.Model model, SincerityLogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The network call runs on io; showLoading and the reply run on the main thread, and
     * hideLoading runs once the stream ends or is disposed; each call starts a fresh request,
     * because nothing is cached.
     */
    public void getSincerityLog() {
        mModel.getSincerityLog()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SincerityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SincerityBean> res) {
                        // The response is passed on unchecked, so a refused reply still reaches
                        // cbDataMessage.
                        mRootView.cbDataMessage(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
