/*
 * Contract for one order's detail and actions. The Model loads the order's info and its offer
 * list, and declares confirmOrder, chooseShop, cancelOrder, appendAmountPrice, deleteOrder and
 * payOrder. These emit either BaseResponse<String> or a raw BaseResponse, and the View receives
 * the info wrapped, the offers unwrapped, and action results only as a flag.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 订单详情-契约
 */
public interface OrderDetailContract {
    interface View extends IView {
        /**
         * Receives the bare list from getOfferList together with an orderId and a shopId, so the
         * wrapper is removed before this call.
         */
        void cbDataOfferOrderList(String orderId, String shopId, List<OfferOrderListBean> list);
        void cbDataOrderDetailInfo(BaseResponse<OrderDetailInfoBean> orderDetailInfoBean);
        /**
         * Only a boolean arrives here, so no response body from the triggering action reaches the
         * View.
         */
        void cbDataRes(boolean isForChooseShop);
    }

    interface Model extends IModel {
        Observable<BaseResponse<OrderDetailInfoBean>> getOrderDetailInfo(String orderId);

        /**
         * Like cancelOrder, appendAmountPrice and payOrder, this emits BaseResponse<String>, so
         * any payload it carries is a String.
         */
        Observable<BaseResponse<String>> confirmOrder(String orderId, String pwd);

        /**
         * Unlike the other actions, this also takes a groupId and emits a raw, untyped
         * BaseResponse.
         */
        Observable<BaseResponse> chooseShop(String orderId, String shopId, String groupId);

        Observable<BaseResponse<List<OfferOrderListBean>>> getOfferList(String orderId);

        Observable<BaseResponse<String>> cancelOrder(String orderId, String reason, String remark);
        Observable<BaseResponse<String>> appendAmountPrice(String orderId, String type, String changePrice);
        /**
         * This is the only call here keyed by orderNo rather than orderId.
         */
        Observable<BaseResponse> deleteOrder(String orderNo);

        Observable<BaseResponse<String>> payOrder(String orderId, String payType);
    }
}
