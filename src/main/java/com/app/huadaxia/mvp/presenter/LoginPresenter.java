/*
 * Runs the three requests of the login screen, each built the same way. The model call runs on io,
 * a loading dialog opens on the main thread before subscribing, and doFinally closes it. The
 * subscription is registered with addDispose, and the reply reaches the view on the main thread.
 * login returns the full LoginBean response through setData, while getCode and forgetPwd share
 * setDataBaseRes and differ only in the boolean they pass. No method checks isSuccess, and
 * failures end at the global RxErrorHandler with no view call.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.LoginBean;
import com.app.huadaxia.mvp.contract.LoginContract;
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
 * 登录: password or SMS-code login, the verification code and the password reset.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param type "1" sends pwd as the password, "2" as the SMS code
     */
    public void login(String phone, String pwd, String type) {
        // type is not checked here; it reaches the model exactly as given.
        mModel.login(phone, pwd, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> res) {
                        // Passed on unchecked: the view must test success before reading the
                        // LoginBean data.
                        mRootView.setData(res);
                    }
                });
    }

    /**
     * The reply goes to setDataBaseRes with false: a code request starts the countdown only.
     */
    public void getCode(String phone, boolean isLogin) {
        // phone and isLogin go to the model unchanged; this presenter does not validate the
        // number.
        mModel.getCode(phone, isLogin)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.setDataBaseRes(res, false);
                    }
                });
    }

    /**
     * The reply goes to setDataBaseRes with true: after a reset the screen logs in with the new
     * password.
     */
    public void forgetPwd(String phone, String pwd, String smsCode) {
        // The new password and the SMS code go to the model as given, in the order phone,
        // password, code.
        mModel.forgetPwd(phone, pwd, smsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.setDataBaseRes(res, true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are dropped after the base teardown, so no login request may start
        // after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
