/*
 * Drives the order-detail screen: it loads the order, loads the offers made for it, and runs the
 * actions that change it. Each request runs on io, opens the loading dialog on the main thread,
 * closes it in doFinally and registers with addDispose. The six order actions share doAction,
 * which reduces every outcome to one boolean for cbDataRes. Any failure is passed to the global
 * RxErrorHandler before the local handler sees it.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.app.huadaxia.mvp.contract.OrderDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单详情: the order with its log, its offers, and the publisher's actions on it.
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getOrderDetailInfo(String orderCode) {
        // orderCode goes to the model unchanged.
        mModel.getOrderDetailInfo(orderCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetailInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailInfoBean> res) {
                        // The reply is passed on unchecked, and there is no onError override, so
                        // on failure the view gets no call.
                        mRootView.cbDataOrderDetailInfo(res);
                    }
                });
    }

    /**
     * 指定代发: the offers go to the screen with the order code and the amount it asked for.
     */
    public void getOfferList(String orderCode, String amountPrice) {
        // Only orderCode is sent to the server. amountPrice is captured by the subscriber below
        // and returned with the offers, so the view gets back the exact values it asked with.
        mModel.getOfferList(orderCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OfferOrderListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OfferOrderListBean>> res) {
                        // A refused reply produces no callback; only the loading dialog closes,
                        // through doFinally.
                        if (res.isSuccess()) {
                            mRootView.cbDataOfferOrderList(orderCode, amountPrice, res.getData());
                        }
                    }
                });
    }

    /**
     * @param offerCode the chosen offer
     * @param payPwd    支付密码
     */
    public void chooseShop(String orderCode, String offerCode, String payPwd) {
        // The arguments go to the model in the order order code, offer code, pay password.
        doAction(mModel.chooseShop(orderCode, offerCode, payPwd));
    }

    public void payOrder(String orderCode, String payPwd) {
        doAction(mModel.payOrder(orderCode, payPwd));
    }

    /**
     * 确认完成
     */
    public void confirmOrder(String orderCode, String payPwd) {
        doAction(mModel.confirmOrder(orderCode, payPwd));
    }

    /**
     * @param reason         the reason text the cancel popup gives
     * @param cancelTypeCode the code of the reason ("1" to "4")
     */
    public void cancelOrder(String orderCode, String reason, String cancelTypeCode) {
        // The model receives the type code before the reason text, the reverse of this method's
        // own parameter order.
        doAction(mModel.cancelOrder(orderCode, cancelTypeCode, reason));
    }

    /**
     * 追加: the added amount and the pay password.
     */
    public void appendAmountPrice(String orderCode, String price, String payPwd) {
        doAction(mModel.appendAmountPrice(orderCode, price, payPwd));
    }

    public void deleteOrder(String orderCode) {
        // Deleting needs no pay password; only the order code is sent.
        doAction(mModel.deleteOrder(orderCode));
    }

    /**
     * An action on the order: the screen closes its password popup either way, and on success
     * tells the order lists to reload and closes. A refusal's message is shown by the app's
     * global http handler.
     */
    private void doAction(Observable<? extends BaseResponse> observable) {
        // The wildcard lets model calls returning any parameterization of BaseResponse share this
        // one subscriber. Only isSuccess is read, so the payload is ignored.
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // A reply that arrives but reports failure becomes false, the same as a
                        // request that failed.
                        mRootView.cbDataRes(res.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError goes first so the global handler still sees the error;
                        // then the view gets false.
                        mRootView.cbDataRes(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base teardown, so no action may be started
        // after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
