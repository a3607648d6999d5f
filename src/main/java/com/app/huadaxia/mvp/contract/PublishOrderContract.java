/*
 * Declares an order publishing screen in which each View callback takes the BaseResponse type of
 * one Model call: addOrder with cbDataAddOrder, getTimeInterval with cbDataTimeInterval,
 * getAvailableBalance with cbDataAvailableBalance and payOrder with cbDataPayOrder.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.TimeCodeBean;
import com.app.huadaxia.mvp.ui.activity.order.PublishOrderActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface PublishOrderContract {
    interface View extends IView {


        void cbDataTimeInterval(BaseResponse<List<TimeCodeBean>> timeCodeBeanBase);


        void cbDataAddOrder(BaseResponse<String> addOrderResBase);


        void cbDataAvailableBalance(BaseResponse<String> BalanceBase);

        void cbDataPayOrder(BaseResponse<String> payOrderBase);


    }

    interface Model extends IModel {
        /**
         * Takes a parameter type nested in PublishOrderActivity, so this contract depends on that
         * activity class.
         */
        Observable<BaseResponse<String>> addOrder(PublishOrderActivity.AddOrderParam codeParam);


        Observable<BaseResponse<List<TimeCodeBean>>> getTimeInterval(String orderId);

        Observable<BaseResponse<String>> getAvailableBalance();

        /**
         * Both arguments are Strings, so passing them in swapped order still compiles.
         */
        Observable<BaseResponse<String>> payOrder(String orderId,String payPassword);


    }
}
