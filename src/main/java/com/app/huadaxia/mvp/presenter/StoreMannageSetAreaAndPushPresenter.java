/*
 * Reads and saves the store's delivery range and push frequency. getSendArea and getPushCount
 * fetch the current values into two separate view callbacks. setDistance and setPushCount save,
 * and both answer through cbDataBase. setDistance also sends a push frequency code with the range,
 * so a range save carries whatever frequency the caller passes. Every request runs its call on the
 * io scheduler, shows the view's loading state while open and delivers the whole response on the
 * main thread; failed requests go to mErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.StorePushCountBean;
import com.app.huadaxia.bean.StoreSendAreaBean;
import com.app.huadaxia.mvp.contract.StoreMannageSetAreaAndPushContract;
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
 * 配送范围 / 推送次数: the store's delivery range and push count.
 */
@ActivityScope
public class StoreMannageSetAreaAndPushPresenter extends BasePresenter<StoreMannageSetAreaAndPushContract.Model, StoreMannageSetAreaAndPushContract.View> {
    /**
     * Given to every subscriber, so failed requests end here and no view callback runs.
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
    public StoreMannageSetAreaAndPushPresenter(StoreMannageSetAreaAndPushContract.Model model, StoreMannageSetAreaAndPushContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The response reaches cbStoreSendAreaData unchecked, so a refusal arrives there too.
     */
    public void getSendArea() {
        mModel.getSendArea()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreSendAreaBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreSendAreaBean> res) {
                        mRootView.cbStoreSendAreaData(res);
                    }
                });
    }

    /**
     * The response goes to its own callback, cbStorePushData, so the view can load the range and
     * the push count independently and in either order.
     */
    public void getPushCount() {
        mModel.getPushCount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StorePushCountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StorePushCountBean> res) {
                        mRootView.cbStorePushData(res);
                    }
                });
    }

    /**
     * kilometre and pushFrequencyCode are strings handed to the model as they are; no range or
     * number check happens here.
     */
    public void setDistance(String kilometre, String pushFrequencyCode) {
        mModel.setDistance(kilometre, pushFrequencyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // The whole response goes to the view, refusals included.
                        mRootView.cbDataBase(res);
                    }
                });
    }

    /**
     * Saves only the push frequency; its reply shares cbDataBase with setDistance, so the view
     * cannot tell from the callback which save answered.
     */
    public void setPushCount(String pushFrequencyCode) {
        mModel.setPushCount(pushFrequencyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // Refusals also arrive here, so the view has to check isSuccess.
                        mRootView.cbDataBase(res);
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
