/*
 * Contract for rating an order: uploadImg sends a base64 image and emits a wrapped
 * UploadImgResBean for cbUploadImgResData. evaluateOrder submits an
 * EvaluteOrderActivity.EvaluateOrderParam and emits a raw BaseResponse.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.ui.activity.order.EvaluteOrderActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 评价订单-契约
 */
public interface EvaluteOrderContract {
    interface View extends IView {
        void cbUploadImgResData(BaseResponse<UploadImgResBean> uploadImgResBean);
        /**
         * Takes no arguments, so only the fact of success reaches the View.
         */
        void cbDataEvaluateSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UploadImgResBean>> uploadImg(String base64);
        Observable<BaseResponse> evaluateOrder(EvaluteOrderActivity.EvaluateOrderParam param);
    }
}
