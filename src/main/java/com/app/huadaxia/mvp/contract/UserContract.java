/*
 * Declares a user centre screen with five Model calls, four loads and one status update, whose
 * result types are each taken by exactly one View callback. getUserCenterBean,
 * getMyOrderCountInfo, getShopRecordStatus and getAvailableBalance each match the same-named
 * setter or callback by type.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.OrderCountInfoBean;
import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.app.huadaxia.bean.UserCenterBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface UserContract {
    interface View extends IView {
        void setUserCenterData(BaseResponse<UserCenterBean> response);

        void setMyOrderCountInfo(BaseResponse<OrderCountInfoBean> response);


        void setShopRecordStatus(BaseResponse<ShopRecordStatusBean> response);

        void cbDataAvailableBalance(BaseResponse<String> baseResponse);

        /**
         * Takes a type string next to the response because updateOrderNumStatus returns an untyped
         * BaseResponse with nothing declared about which status was sent.
         */
        void cbOrderNumStatus(BaseResponse response, String type);


    }

    interface Model extends IModel {

        Observable<BaseResponse<UserCenterBean>> getUserCenterBean();
        Observable<BaseResponse<OrderCountInfoBean>> getMyOrderCountInfo();
        Observable<BaseResponse<ShopRecordStatusBean>> getShopRecordStatus();

        Observable<BaseResponse<String>> getAvailableBalance();

        /**
         * status is a free String, and this interface fixes no accepted values.
         */
        Observable<BaseResponse> updateOrderNumStatus(String status);

    }
}
