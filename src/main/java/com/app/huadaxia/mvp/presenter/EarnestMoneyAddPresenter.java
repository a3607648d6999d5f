/*
 * Handles the bond screen's requests: reading the bond level, paying the bond from the balance or
 * starting an Alipay payment for it, and moving bond back to the balance. Every request runs on
 * the io scheduler, returns on the main thread and shows the view's loading state while it runs,
 * with errors handled by the injected RxErrorHandler. The two balance operations close the screen
 * themselves on success, while the level and Alipay calls only deliver data for the view to act
 * on.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.AliPayBean;
import com.app.huadaxia.bean.EarnestMoneyLevelBean;
import com.app.huadaxia.mvp.contract.EarnestMoneyAddContract;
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
 * 保证金缴纳/追加/提现: the shop's level and minimum bond, paying the bond from the balance or by
 * Alipay, and returning it to the balance.
 */
@ActivityScope
public class EarnestMoneyAddPresenter extends BasePresenter<EarnestMoneyAddContract.Model, EarnestMoneyAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EarnestMoneyAddPresenter(EarnestMoneyAddContract.Model model, EarnestMoneyAddContract.View rootView) {
        super(model, rootView);
    }

    public void getEarnestMoneyLevel() {
        // The level response is passed whole, so cbDataEarnestMoneyLevel must check isSuccess
        // before reading its data.
        mModel.getEarnestMoneyLevel()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EarnestMoneyLevelBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EarnestMoneyLevelBean> res) {
                        mRootView.cbDataEarnestMoneyLevel(res);
                    }
                });
    }

    public void addBond(String money, String payPwd) {
        // money and payPwd are forwarded as the caller's strings; the presenter checks neither
        // before sending.
        mModel.addBond(money, payPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // A refusal's message is shown by the global http handler. Success closes
                        // the screen; the bond screen reloads the wallet when it is back on top.
                        if (res.isSuccess()) {
                            // The message comes from the server reply and is shown before
                            // killMyself, while the screen is still open.
                            mRootView.showMessage(res.getMsg());
                            mRootView.killMyself();
                        }
                    }
                });
    }

    public void addBondByAliPay(String money) {
        // Only the Alipay order string of a successful reply reaches the view. Unlike the two
        // balance operations, the screen stays open here.
        mModel.addBondByAliPay(money)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AliPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AliPayBean> res) {
                        if (res.isSuccess()) {
                            mRootView.cbDataAliPay(res.getData().getOrderInfo());
                        }
                    }
                });
    }

    public void getBondToBalance(String money, String payPwd) {
        // Same handling as addBond: success shows the server message and closes the screen, and a
        // refused reply produces no view call from this subscriber.
        mModel.getBondToBalance(money, payPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        if (res.isSuccess()) {
                            mRootView.showMessage(res.getMsg());
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clearing mErrorHandler here means none of the four requests may be started afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
