/*
 * Runs three network calls for the after-sale application screen through the model and reports
 * each result back to the view. Each call subscribes on the io scheduler and delivers on the main
 * thread. The category and appeal calls show and hide the view's loading state around the request,
 * while picture uploads leave progress to the screen. Errors reach the injected RxErrorHandler
 * through ErrorHandleSubscriber. Request methods must be called before onDestroy, because
 * onDestroy nulls the mErrorHandler that each subscriber is built with.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.AfterSaleBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.AfterSaleApplyContract;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleApplyActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 售后申请: the after-sale categories, the pictures (one at a time) and the appeal.
 */
@ActivityScope
public class AfterSaleApplyPresenter extends BasePresenter<AfterSaleApplyContract.Model, AfterSaleApplyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AfterSaleApplyPresenter(AfterSaleApplyContract.Model model, AfterSaleApplyContract.View rootView) {
        super(model, rootView);
    }

    public void afterSaleCategory(String orderCode) {
        // The later subscribeOn(mainThread) governs the doOnSubscribe above it, so showLoading
        // runs on the main thread, while the first subscribeOn still moves the request to io.
        // doFinally then hides loading after success, error or disposal.
        mModel.afterSaleCategory(orderCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AfterSaleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AfterSaleBean>> res) {
                        // A reply that is not successful reaches no view callback here, so the
                        // category list is left as it was.
                        if (res.isSuccess()) {
                            mRootView.cbDataAfterSaleCategory(res.getData());
                        }
                    }
                });
    }

    /**
     * @param path the picture's file on the device
     */
    public void uploadImg(String path) {
        mModel.uploadImg(path)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImgResBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImgResBean> res) {
                        // The whole response goes to the view whether or not it succeeded, so
                        // cbUploadImgResData must check isSuccess itself.
                        mRootView.cbUploadImgResData(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so RxErrorHandler still handles the failure
                        // before loading is hidden.
                        super.onError(t);
                        // The screen shows its own "上传n/m" progress; it is closed when an upload fails.
                        mRootView.hideLoading();
                    }
                });
    }

    public void orderAppeal(AfterSaleApplyActivity.AppealParam param) {
        mModel.orderAppeal(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // Only a successful appeal triggers cbDataAppealSuccess. A refused one
                        // produces no callback, so the view must not wait for one.
                        if (res.isSuccess()) {
                            mRootView.cbDataAppealSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
