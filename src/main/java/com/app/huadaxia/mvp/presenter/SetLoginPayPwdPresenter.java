/*
 * Serves the screen that sets either the login password or the pay password. One request sends an
 * SMS code to a phone, one changes the login password, and one sets the pay password using a phone
 * code. All three show loading on the main thread from subscription until the end, call the model
 * on an io thread and deliver on the main thread. Each passes the raw BaseResponse to its own view
 * callback. A failed request goes only to mErrorHandler, and the view gets no callback for it.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.mvp.contract.SetLoginPayPwdContract;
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
 * 登录密码/支付密码: the SMS code and the new password.
 */
@ActivityScope
public class SetLoginPayPwdPresenter extends BasePresenter<SetLoginPayPwdContract.Model, SetLoginPayPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SetLoginPayPwdPresenter(SetLoginPayPwdContract.Model model, SetLoginPayPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The reply goes to setDataGetCode unchecked, so the view reads the success flag and the
     * message itself.
     */
    public void getCode(String phone) {
        mModel.getCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.setDataGetCode(res);
                    }
                });
    }

    /**
     * The two strings go to the model in the order pwd then newPwd. Swapping them at the call site
     * would send the new value in place of the old one.
     */
    public void setLoginPwd(String pwd, String newPwd) {
        mModel.setLoginPwd(pwd, newPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.setDataLoginPwd(res);
                    }
                });
    }

    /**
     * Here the first argument is the phone code rather than a password. The reply, successful or
     * not, goes to setDataPayPwd.
     */
    public void setPayPwd(String phoneCode, String newPwd) {
        mModel.setPayPwd(phoneCode, newPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.setDataPayPwd(res);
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
