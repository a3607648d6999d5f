/*
 * Sends the shop verification, either as a first submission or again, and uploads the pictures it
 * needs. Each of the three methods starts one model request whose network call runs on the io
 * scheduler, and the reply reaches the view on the main thread. Every request shows the view's
 * loading state when it subscribes and hides it when the stream ends, whether it succeeds, fails
 * or is disposed. Each subscription is handed to the base presenter through addDispose. The
 * presenter keeps no state between calls apart from its injected fields.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.ui.activity.user.storeVerify.ShopVerifyDetailActivity;
import com.app.huadaxia.mvp.contract.ShopVerifyDetailContract;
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
 * 店铺认证: uploads the licence and identity pictures and sends the verification.
 */
@ActivityScope
public class ShopVerifyDetailPresenter extends BasePresenter<ShopVerifyDetailContract.Model, ShopVerifyDetailContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, so a failed request is reported through this handler
     * and never reaches onNext.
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
    public ShopVerifyDetailPresenter(ShopVerifyDetailContract.Model model, ShopVerifyDetailContract.View rootView) {
        super(model, rootView);
    }

    public void addAuthentication(ShopVerifyDetailActivity.AuthParams params) {
        // The request runs on io, set by the first subscribeOn, while showLoading runs on the main
        // thread because the second subscribeOn governs the doOnSubscribe above it; observeOn
        // moves the reply to the main thread, and doFinally hides the loading after success, error
        // or disposal.
        mModel.addAuthentication(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // The whole response goes to the view, refusals included, so the view has
                        // to check isSuccess itself.
                        mRootView.cbDataAuthentication(res);
                    }
                });
    }

    /**
     * Uses the same chain as addAuthentication but calls the model's resubmit request; both
     * replies land in cbDataAuthentication, so the callback alone does not show which request
     * answered.
     */
    public void addAuthenticationAgain(ShopVerifyDetailActivity.AuthParams params) {
        mModel.addAuthenticationAgain(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.cbDataAuthentication(res);
                    }
                });
    }

    /**
     * The subscriber captures type and filePath and hands them back with the reply, so the view
     * can match each upload result to the picture it sent.
     */
    public void uploadImg(String filePath, int type) {
        mModel.uploadImg(filePath, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImgResBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImgResBean> res) {
                        mRootView.cbDataUploadImg(res, type, filePath);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; the request methods read
        // mErrorHandler, so none of them may be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
