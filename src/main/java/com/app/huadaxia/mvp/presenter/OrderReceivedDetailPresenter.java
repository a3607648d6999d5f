/*
 * Drives the received-order detail screen. One request loads the order's details, and five order
 * actions (receipt, offer, delivery, appeal handling and refusal) all run through the shared
 * doAction pipeline. Every request calls the model on an io thread, shows the view's loading from
 * subscription until it ends, delivers on the main thread and registers its subscription with the
 * presenter. The detail reply reaches the view as it is, while an action reaches it only as a
 * success flag.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.app.huadaxia.mvp.contract.OrderReceivedDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderReceivedDetailPresenter extends BasePresenter<OrderReceivedDetailContract.Model, OrderReceivedDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderReceivedDetailPresenter(OrderReceivedDetailContract.Model model, OrderReceivedDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The detail reply goes to the view whether or not the server marks it a success. A network or
     * parse failure goes only to mErrorHandler, and doFinally still hides the loading.
     */
    public void getOrderDetailInfo(boolean isWaitReceived, String orderCode) {
        // The subscribeOn(mainThread) placed after doOnSubscribe makes showLoading run on the main
        // thread, while the first subscribeOn(io) keeps the model call itself on an io thread.
        mModel.getOrderDetailInfo(isWaitReceived, orderCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailInfoBean> res) {
                        mRootView.cbDataOrderDetailInfo(res);
                    }
                });
    }

    /**
     * Each action method only builds the model's request and passes it to doAction, so all five
     * share the same loading, threading and result handling.
     */
    public void receiptOrder(boolean isSendNowOrder, String orderCode) {
        doAction(mModel.receiptOrder(isSendNowOrder, orderCode));
    }

    public void offerOrder(String orderCode, String offerAmount) {
        doAction(mModel.offerOrder(orderCode, offerAmount));
    }

    public void deliveryOrder(String orderCode, String type) {
        doAction(mModel.deliveryOrder(orderCode, type));
    }

    public void orderAppealHandle(boolean isAgree, String orderCode) {
        doAction(mModel.orderAppealHandle(isAgree, orderCode));
    }

    public void refusedOrder(String orderCode) {
        doAction(mModel.refusedOrder(orderCode));
    }

    /**
     * Sends one order action. A refusal shows the server's message; the view hears whether the
     * action went through.
     */
    private void doAction(Observable<BaseResponse> request) {
        // A refused action first shows res.getMsg() and then reports false. A failed request never
        // reaches cbDataRes, because ErrorHandleSubscriber routes it to mErrorHandler.
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        if (!res.isSuccess()) {
                            mRootView.showMessage(res.getMsg());
                        }
                        mRootView.cbDataRes(res.isSuccess());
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
