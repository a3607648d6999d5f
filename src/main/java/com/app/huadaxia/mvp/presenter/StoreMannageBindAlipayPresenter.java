/*
 * Reads the store's current Alipay binding, fetches authorisation data, and binds or unbinds the
 * account. bindAlipay takes an auth code from the caller and reports through the same view
 * callback as unbindAlipay. The boolean flag on that callback tells the two apart. Every request
 * runs on the io scheduler, shows and hides the view's loading state, and passes the whole
 * response to the view on the main thread without checking isSuccess. Failed requests go to
 * mErrorHandler instead.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.AlipayAuthBean;
import com.app.huadaxia.mvp.contract.StoreMannageBindAlipayContract;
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
 * 绑定支付宝: the store's Alipay binding; cbBindAlipay's flag is true for a bind, false for an unbind.
 */
@ActivityScope
public class StoreMannageBindAlipayPresenter extends BasePresenter<StoreMannageBindAlipayContract.Model, StoreMannageBindAlipayContract.View> {
    /**
     * Each subscriber reports failures through this handler, so a failed call never reaches the cb
     * methods.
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
    public StoreMannageBindAlipayPresenter(StoreMannageBindAlipayContract.Model model, StoreMannageBindAlipayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The response goes to the view unchecked, refusals included, so the view decides what a
     * refused reply shows.
     */
    public void getUserAlipayInfo() {
        mModel.getUserAlipayInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayAuthBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlipayAuthBean> res) {
                        mRootView.cbUserAlipayInfo(res);
                    }
                });
    }

    /**
     * This returns the same bean type as getUserAlipayInfo, but its reply arrives through
     * cbAuthData, so the view tells the two replies apart by callback.
     */
    public void getAuthUrl() {
        mModel.getAuthUrl()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlipayAuthBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlipayAuthBean> res) {
                        mRootView.cbAuthData(res);
                    }
                });
    }

    /**
     * authCode is handed to the model as given, with no null or empty check here.
     */
    public void bindAlipay(String authCode) {
        mModel.bindAlipay(authCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // true marks this reply as coming from a bind.
                        mRootView.cbBindAlipay(res, true);
                    }
                });
    }

    public void unbindAlipay() {
        mModel.unbindAlipay()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // false marks an unbind, so one view callback serves both requests.
                        mRootView.cbBindAlipay(res, false);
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
