/*
 * Loads the user's wallet data for the bond screen and forwards the full response to the view. The
 * request runs on the io scheduler, delivers on the main thread and wraps the view's loading
 * indicator around itself. Errors are left to the injected RxErrorHandler.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.WalletBean;
import com.app.huadaxia.mvp.contract.EarnestMoneyContract;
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
 * 保证金: the wallet, whose bond the screen shows.
 */
@ActivityScope
public class EarnestMoneyPresenter extends BasePresenter<EarnestMoneyContract.Model, EarnestMoneyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EarnestMoneyPresenter(EarnestMoneyContract.Model model, EarnestMoneyContract.View rootView) {
        super(model, rootView);
    }

    public void getWallet() {
        // No result is cached; each call performs a fresh request, so calling it again reloads the
        // wallet.
        mModel.getWallet()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBean> res) {
                        // Refused replies are forwarded too, so cbDataWallet must check isSuccess
                        // before reading the bond.
                        mRootView.cbDataWallet(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are cleared only after the base teardown, after which getWallet must not be
        // called.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
