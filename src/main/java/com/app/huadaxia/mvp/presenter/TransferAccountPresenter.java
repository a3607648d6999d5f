/*
 * Handles the transfer screen with three independent server calls: read the available balance,
 * look up the receiving account by user name, and submit the transfer. Each call runs the same
 * chain. The request goes to an IO thread, loading is shown on subscribe and hidden when the
 * stream ends either way, and the reply goes to one view callback on the main thread. Errors are
 * passed to the injected RxErrorHandler. The methods share no state and the presenter enforces no
 * order between them, so doing the lookup before the transfer is left to the view.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.TransferAccountBean;
import com.app.huadaxia.mvp.contract.TransferAccountContract;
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
 * 转账: the available balance, the receiving account and the transfer.
 */
@ActivityScope
public class TransferAccountPresenter extends BasePresenter<TransferAccountContract.Model, TransferAccountContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below, so failed requests are handled by it and no view
     * callback runs; onDestroy sets it to null.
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
    public TransferAccountPresenter(TransferAccountContract.Model model, TransferAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The balance comes back as a string inside the response and is handed unchanged to
     * cbDataBaseStr, with no parsing or formatting here.
     */
    public void getAvailableBalance() {
        // The second subscribeOn follows doOnSubscribe(showLoading), so the indicator appears on
        // the main thread while the call itself stays on IO.
        mModel.getAvailableBalance()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> res) {
                        mRootView.cbDataBaseStr(res);
                    }
                });
    }

    /**
     * userName is not checked here, and an empty value is sent as is. Whatever account the server
     * returns is passed to cbDataTransferAccount.
     */
    public void queryTransferAccount(String userName) {
        mModel.queryTransferAccount(userName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TransferAccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TransferAccountBean> res) {
                        mRootView.cbDataTransferAccount(res);
                    }
                });
    }

    /**
     * All four values are strings sent straight to the model. money keeps whatever text the view
     * supplies, and payPwd is not changed here. Only a successful reply reaches cbDataBase.
     */
    public void transferMoney(String accountCode, String money, String explain, String payPwd) {
        mModel.transferMoney(accountCode, money, explain, payPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        mRootView.cbDataBase(res);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the four injected helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
