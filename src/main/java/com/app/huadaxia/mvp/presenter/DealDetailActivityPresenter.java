/*
 * Fetches a page of transactions filtered by trade type, and separately the wallet summary, for
 * the transaction details screen. Both requests run on the io scheduler with results on the main
 * thread and the loading state around them, and both pass the full response to the view. A failed
 * page request also reports null to the view, so the list callback is reached on success and on
 * failure alike.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.DealDetailBean;
import com.app.huadaxia.bean.WalletBean;
import com.app.huadaxia.mvp.contract.DealDetailActivityContract;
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
 * 交易详情: the wallet summary and the transaction list, a page at a time.
 */
@ActivityScope
public class DealDetailActivityPresenter extends BasePresenter<DealDetailActivityContract.Model, DealDetailActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DealDetailActivityPresenter(DealDetailActivityContract.Model model, DealDetailActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page and tradeType go to the model unchanged; keeping track of the next page number is up to
     * the caller.
     */
    public void getTransactionDetailList(int page, String tradeType) {
        mModel.getTransactionDetailList(page, tradeType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DealDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DealDetailBean> res) {
                        // A refused reply is forwarded too, so cbDataDetailList must look at
                        // isSuccess as well as handle null.
                        mRootView.cbDataDetailList(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler handle the failure before the view
                        // gets its null callback.
                        super.onError(t);
                        // The screen stops its refresh spinners on a null reply
                        mRootView.cbDataDetailList(null);
                    }
                });
    }

    public void getWallet() {
        // The wallet request has no error override, so on failure cbDataWallet is never called and
        // only hideLoading reaches the view.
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
                        mRootView.cbDataWallet(res);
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
