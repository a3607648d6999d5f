/*
 * Contract for reading one order's appeal info: getOrderAppealInfo takes an order number and emits
 * a wrapped OrderAppealInfoBean, which the View receives unwrapped in cbDataOrderAppealInfo.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.OrderAppealInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface AfterSaleStatusContract {
    interface View extends IView {
        void cbDataOrderAppealInfo(OrderAppealInfoBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<OrderAppealInfoBean>> getOrderAppealInfo(String orderNo);
    }
}
