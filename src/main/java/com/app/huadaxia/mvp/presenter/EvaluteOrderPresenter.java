/*
 * Backs the order-evaluation screen with two requests: uploadImg sends one picture file and
 * evaluateOrder posts the finished evaluation. Both run the model call on the io scheduler and
 * deliver the reply on the main thread. Both pass the subscription to addDispose, so the base
 * presenter can dispose of a request that is still running when the screen goes away. Any failure
 * is first handed to the injected RxErrorHandler through ErrorHandleSubscriber before a local
 * onError override runs.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.EvaluteOrderContract;
import com.app.huadaxia.mvp.ui.activity.order.EvaluteOrderActivity;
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
 * 评价订单: uploads the pictures one at a time and sends the evaluation.
 */
@ActivityScope
public class EvaluteOrderPresenter extends BasePresenter<EvaluteOrderContract.Model, EvaluteOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EvaluteOrderPresenter(EvaluteOrderContract.Model model, EvaluteOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param path the picture's file on the device
     */
    public void uploadImg(String path) {
        // Only the subscribeOn nearest the source decides where the upload runs, so it runs on io.
        // observeOn brings the reply and any error back to the main thread. No loading dialog is
        // opened here.
        mModel.uploadImg(path)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImgResBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImgResBean> res) {
                        // The whole response is passed on whether or not the server reports
                        // success; the view has to check it.
                        mRootView.cbUploadImgResData(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The screen shows its own "上传n/m" progress; it is closed when an upload fails.
                        mRootView.hideLoading();
                    }
                });
    }

    public void evaluateOrder(EvaluteOrderActivity.EvaluateOrderParam param) {
        // The showLoading in doOnSubscribe sits above the mainThread subscribeOn, so it runs on
        // the main thread before the io subscribeOn moves the request off it.
        mModel.evaluateOrder(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // A refused evaluation gets no callback; only the doFinally hide runs.
                        if (res.isSuccess()) {
                            mRootView.cbDataEvaluateSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are dropped after the base teardown. A request method called after
        // this would build its subscriber with a null error handler, so none may run once
        // onDestroy has been called.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
