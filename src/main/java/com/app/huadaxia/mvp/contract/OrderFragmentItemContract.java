/*
 * Declares an order list screen as a View that receives results and a Model whose fifteen calls
 * each return an RxJava Observable of BaseResponse. The View has only three callbacks.
 * cbDataOrderList takes the same BaseResponse<OrderListBean> that getOrderList, getShopOrderList
 * and getWaitReceiveOrderList emit.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface OrderFragmentItemContract {
    interface View extends IView {

        void cbDataOrderList(BaseResponse<OrderListBean> orderListBase);

        void cbDataRes(boolean res);

        /**
         * Takes the list already unwrapped from the BaseResponse that getOfferList emits, along
         * with a status that getOfferList does not take, so the caller must carry that status
         * separately.
         */
        void cbDataOfferOrderList(String status, String id, List<OfferOrderListBean> data);

    }

    interface Model extends IModel {


        /**
         * getShopOrderList has the same parameters and result type; page and pageSize are plain
         * ints with no bound declared here.
         */
        Observable<BaseResponse<OrderListBean>> getOrderList(String status, int page, int pageSize, int orderType);

        Observable<BaseResponse<OrderListBean>> getShopOrderList(String status, int page, int pageSize, int orderType);

        /**
         * Among the action calls, only payOrder, confirmOrder, cancelOrder and appendAmountPrice
         * declare a String payload; the rest return an untyped BaseResponse.
         */
        Observable<BaseResponse> deleteOrder(String orderNo);

        Observable<BaseResponse<String>> payOrder(String orderNo, String payPassword);

        Observable<BaseResponse<String>> confirmOrder(String orderNo, String payPassword);

        Observable<BaseResponse<String>> cancelOrder(String orderNo, String cancelReason, String cCancelReason);

        Observable<BaseResponse<String>> appendAmountPrice(String outTradeNo, String totalAmount, String assistantName);

        Observable<BaseResponse<List<OfferOrderListBean>>> getOfferList(String orderId);


        Observable<BaseResponse> offerOrder(String orderNo, String orderAmount);

        Observable<BaseResponse> deliveryOrder(String orderNo, String expressInfo);


        Observable<BaseResponse> receiptOrder(boolean delivery, String orderId);

        Observable<BaseResponse> orderAppealHandle(boolean delivery, String orderId);

        Observable<BaseResponse> refusedOrder(String orderId);

        Observable<BaseResponse<OrderListBean>> getWaitReceiveOrderList(String provinceId, int page, int pageSize);

        Observable<BaseResponse> chooseShop(String orderId, String userId, String isUrgent);

    }
}
