/*
 * Sends the requested top-up amount to the server and, on a successful reply, gives the view only
 * the order string from the returned payment data. The request runs off the main thread with the
 * loading state covering it, and errors reach the injected RxErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.AliPayBean;
import com.app.huadaxia.mvp.contract.ChargeActivtyContract;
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
 * 充值: asks the server for an Alipay order and hands its order string to the screen.
 */
@ActivityScope
public class ChargeActivityPresenter extends BasePresenter<ChargeActivtyContract.Model, ChargeActivtyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChargeActivityPresenter(ChargeActivtyContract.Model model, ChargeActivtyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * money is sent as the text the caller supplied; the presenter does not parse or bound it.
     */
    public void charge(String money) {
        mModel.charge(money)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AliPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AliPayBean> res) {
                        // Unlike presenters that forward the whole response, this one unwraps it.
                        // A refused reply calls nothing on the view, and a successful one passes
                        // just getOrderInfo of its data.
                        if (res.isSuccess()) {
                            mRootView.cbDataBaseStr(res.getData().getOrderInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clearing mErrorHandler means charge must not be called once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
