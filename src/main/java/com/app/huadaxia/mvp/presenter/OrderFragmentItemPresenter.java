/*
 * Drives one order-list page and the actions on orders in it. Three loaders fetch a page from one
 * of three lists and share showOrderList, which always answers through cbDataOrderList, with null
 * on failure. Eleven actions share doAction, which sends cbDataRes the reply's success flag, or
 * false when the request fails. getOfferList returns the offers for one order with the values the
 * caller passed. Every request runs on io, opens the loading dialog on the main thread and closes
 * it in doFinally. Every request is registered with addDispose so the base presenter can dispose
 * of it.
 */
package com.app.huadaxia.mvp.presenter;

import android.app.Application;

import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderListBean;
import com.app.huadaxia.mvp.contract.OrderFragmentItemContract;
import com.jess.arms.di.scope.FragmentScope;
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
 * 订单列表: the three kinds of order list and the actions on an order in the list.
 */
@FragmentScope
public class OrderFragmentItemPresenter extends BasePresenter<OrderFragmentItemContract.Model, OrderFragmentItemContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderFragmentItemPresenter(OrderFragmentItemContract.Model model, OrderFragmentItemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 个人订单列表
     */
    public void getOrderList(String qryCode, int listType, int page, int rows) {
        // The personal and shop lists take the same four arguments and differ only in which model
        // call they use.
        showOrderList(mModel.getOrderList(qryCode, listType, page, rows));
    }

    /**
     * 店铺订单列表
     */
    public void getShopOrderList(String qryCode, int listType, int page, int rows) {
        showOrderList(mModel.getShopOrderList(qryCode, listType, page, rows));
    }

    /**
     * 待接单列表
     */
    public void getWaitReceiveOrderList(String orderOption, int page, int rows) {
        // This list takes an option string instead of a query code and list type.
        showOrderList(mModel.getWaitReceiveOrderList(orderOption, page, rows));
    }

    public void payOrder(String orderCode, String payPwd) {
        doAction(mModel.payOrder(orderCode, payPwd));
    }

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

    public void appendAmountPrice(String orderCode, String addAmount, String ext) {
        // The three strings go to the model unchanged and in the same order.
        doAction(mModel.appendAmountPrice(orderCode, addAmount, ext));
    }

    public void deleteOrder(String orderCode) {
        doAction(mModel.deleteOrder(orderCode));
    }

    public void chooseShop(String orderCode, String shopCode, String freightPrice) {
        // The shop code and freight price go to the model as given; no pay password is sent.
        doAction(mModel.chooseShop(orderCode, shopCode, freightPrice));
    }

    /**
     * 请求涨价
     */
    public void offerOrder(String orderCode, String price) {
        doAction(mModel.offerOrder(orderCode, price));
    }

    /**
     * @param type "1" 开始配送, "2" 完成配送
     */
    public void deliveryOrder(String orderCode, String type) {
        // type goes to the model unchanged, and the shared callback does not say which step was
        // taken.
        doAction(mModel.deliveryOrder(orderCode, type));
    }

    /**
     * 接单; appoint picks the appointed-order acceptance.
     */
    public void receiptOrder(boolean appoint, String orderCode) {
        // The boolean comes first, as in the model call; the order code follows.
        doAction(mModel.receiptOrder(appoint, orderCode));
    }

    public void refusedOrder(String orderCode) {
        doAction(mModel.refusedOrder(orderCode));
    }

    /**
     * 同意/不同意退款
     */
    public void orderAppealHandle(boolean isAgree, String orderCode) {
        // Agreeing and refusing share one call; isAgree alone tells them apart.
        doAction(mModel.orderAppealHandle(isAgree, orderCode));
    }

    /**
     * 指定代发: the offers go to the screen with the order code and amount it asked for.
     */
    public void getOfferList(String orderCode, String amountPrice) {
        // Only orderCode is sent. amountPrice is captured by the subscriber and returned with the
        // offers, so the view gets back what it asked with.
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
                        // A refused reply gets no callback; only the loading dialog closes,
                        // through doFinally.
                        if (res.isSuccess()) {
                            mRootView.cbDataOfferOrderList(orderCode, amountPrice, res.getData());
                        }
                    }
                });
    }

    /**
     * Shared by the three list loaders, so all of them answer through cbDataOrderList in the same
     * way.
     */
    private void showOrderList(Observable<BaseResponse<OrderListBean>> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderListBean> res) {
                        // A reply with a failure code arrives here non-null; only a request that
                        // fails gives null.
                        mRootView.cbDataOrderList(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The screen stops its refresh and load-more spinners on a null reply.
                        mRootView.cbDataOrderList(null);
                    }
                });
    }

    /**
     * An action on one order: the screen closes its password popup either way and reloads the
     * list when the server took the action. A refusal's message is shown by the app's global
     * http handler.
     */
    private void doAction(Observable<? extends BaseResponse> observable) {
        // The wildcard lets model calls returning any parameterization of BaseResponse share one
        // subscriber; only isSuccess is read.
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
                        // super.onError goes first so the global handler still sees the error
                        // before the view gets false.
                        mRootView.cbDataRes(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown the injected helpers are dropped; no list load or action may
        // start after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
