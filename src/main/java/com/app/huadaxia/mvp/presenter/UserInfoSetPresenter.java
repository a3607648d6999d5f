/*
 * Handles the profile screen: loading the user's details, uploading a picture file, and saving the
 * user's head picture, the shop's head picture or the contact fields. Each method runs one model
 * call on an IO thread and shows the loading indicator on subscribe. The indicator is hidden when
 * the stream completes or fails, and the reply goes to a single view callback on the main thread.
 * Errors go to the RxErrorHandler. uploadImg and the save methods are not linked here, so any url
 * taken from the upload reply must be passed back in by the view.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.bean.UserInfoSetBean;
import com.app.huadaxia.mvp.contract.UserInfoSetContract;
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
 * 修改用户/店铺头像: the user's details, the picture upload, and saving the head pictures and contact fields.
 */
@ActivityScope
public class UserInfoSetPresenter extends BasePresenter<UserInfoSetContract.Model, UserInfoSetContract.View> {
    /**
     * Given to every ErrorHandleSubscriber below, so failed calls never reach the view callbacks;
     * cleared in onDestroy.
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
    public UserInfoSetPresenter(UserInfoSetContract.Model model, UserInfoSetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the details, and the whole response goes to setUserInfoData as received.
     */
    public void getUserInfo() {
        // Because the second subscribeOn sits after doOnSubscribe(showLoading), the indicator is
        // shown on the main thread while the request still runs on the IO scheduler set first.
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoSetBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoSetBean> res) {
                        mRootView.setUserInfoData(res);
                    }
                });
    }

    /**
     * filePath is passed to the model unchanged. The upload result, which the view needs for a
     * later save, reaches it through setUploadImgResData.
     */
    public void uploadImg(String filePath) {
        mModel.uploadImg(filePath)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadImgResBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadImgResBean> res) {
                        mRootView.setUploadImgResData(res);
                    }
                });
    }

    /**
     * Calls the model's saveHeadImg with both url and picCacheKey, and a successful reply goes to
     * saveUserHead.
     */
    public void saveUserHeadImg(String url, String picCacheKey) {
        mModel.saveHeadImg(url, picCacheKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.saveUserHead(res);
                    }
                });
    }

    /**
     * Uses the model's saveImg, not saveHeadImg. It reports through saveUserInfoData, the same
     * callback saveUserInfo uses, so the view cannot tell the two replies apart by callback alone.
     */
    public void saveShopHeadImg(String url) {
        mModel.saveImg(url)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.saveUserInfoData(res);
                    }
                });
    }

    /**
     * The three contact fields go in one request, each unchanged, with empty strings included.
     * Success goes to saveUserInfoData.
     */
    public void saveUserInfo(String spareNumber, String qq, String airlineNumber) {
        mModel.saveUserInfo(spareNumber, qq, airlineNumber)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.saveUserInfoData(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected helpers once the base presenter has been torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
