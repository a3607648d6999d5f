/*
 * Declares a single-order detail screen whose View takes the BaseResponse<OrderDetailInfoBean>
 * that getOrderDetailInfo emits, plus a boolean outcome. The five action methods after it match
 * the same-named methods in OrderFragmentItemContract.Model signature for signature.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface OrderReceivedDetailContract {
    interface View extends IView {
        void cbDataOrderDetailInfo(BaseResponse<OrderDetailInfoBean> baseInfo);

        void cbDataRes(boolean res);

    }

    interface Model extends IModel {

        /**
         * The shop flag is passed through as is, and the implementation decides what it selects.
         */
        Observable<BaseResponse<OrderDetailInfoBean>> getOrderDetailInfo(boolean shop, String orderId);

        Observable<BaseResponse> offerOrder(String orderNo, String orderAmount);

        Observable<BaseResponse> deliveryOrder(String orderNo, String expressInfo);

        Observable<BaseResponse> receiptOrder(boolean delivery, String orderId);

        Observable<BaseResponse> orderAppealHandle(boolean delivery, String orderId);

        Observable<BaseResponse> refusedOrder(String orderId);

    }

}
