/*
 * Declares a screen for a store's push count and send area. getPushCount and getSendArea load
 * typed beans, while setPushCount and setDistance save String values and return an untyped
 * BaseResponse.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.StorePushCountBean;
import com.app.huadaxia.bean.StoreSendAreaBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface StoreMannageSetAreaAndPushContract {
    interface View extends IView {

        void cbStorePushData(BaseResponse<StorePushCountBean> storePushCountBeanBase);

        /**
         * The only untyped callback, matching both setPushCount and setDistance, so on its own it
         * does not show which save it answers.
         */
        void cbDataBase(BaseResponse storePushCountBeanBase);


        void cbStoreSendAreaData(BaseResponse<StoreSendAreaBean> sendAreaBeanBaseResponse);


    }

    interface Model extends IModel {




        /**
         * orderCount is a String, so any numeric check happens outside this contract.
         */
        Observable<BaseResponse> setPushCount(String orderCount);

        Observable<BaseResponse<StorePushCountBean>> getPushCount();

        Observable<BaseResponse<StoreSendAreaBean>> getSendArea();

        Observable<BaseResponse> setDistance(String provinceCode, String cityCode);


    }
}
