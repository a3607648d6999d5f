/*
 * Serves two independent requests for the withdrawal screen: reading the user's account
 * information, and submitting a withdrawal of an amount with the payment password. Both run on the
 * io scheduler, report back on the main thread and show the view's loading state for their whole
 * duration. Each hands the full server response to the view, so the view decides how to react to a
 * refusal.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.UserInfoBean;
import com.app.huadaxia.mvp.contract.CashOutActivityContract;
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
 * 提现: the user's Alipay account and the withdrawal request.
 */
@ActivityScope
public class CashOutActivityPresenter extends BasePresenter<CashOutActivityContract.Model, CashOutActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CashOutActivityPresenter(CashOutActivityContract.Model model, CashOutActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * money and payPwd are sent as the caller's strings; the presenter neither parses the amount
     * nor checks the password.
     */
    public void cashOut(String money, String payPwd) {
        mModel.cashOut(money, payPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // cbDataBase receives the response even when the withdrawal is refused, so
                        // the view must check isSuccess.
                        mRootView.cbDataBase(res);
                    }
                });
    }

    public void getUserInfo() {
        // If this overlaps a running cashOut, each doFinally calls hideLoading, so the first
        // request to finish hides the indicator while the other may still be running.
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> res) {
                        // The account response is forwarded whole, successful or not, leaving the
                        // view to read the data only after checking isSuccess.
                        mRootView.cbUserInfoData(res);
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
