/*
 * Contract for an after-sale application: the Model loads after-sale categories for a type string,
 * uploads an image given as base64 and submits an AfterSaleApplyActivity.AppealParam, each
 * returning an Observable of BaseResponse. The upload callback takes the same wrapper the Model
 * emits, while the category callback takes the bare list, so the wrapper must be removed first.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.AfterSaleBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleApplyActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AfterSaleApplyContract
{
    interface View extends IView
    {
        void cbDataAfterSaleCategory(List<AfterSaleBean> list);

        void cbUploadImgResData(BaseResponse<UploadImgResBean> uploadImgResBean);

        /**
         * Takes no arguments, so only the fact that the appeal succeeded reaches the View.
         */
        void cbDataAppealSuccess();
    }

    interface Model extends IModel
    {
        Observable<BaseResponse<List<AfterSaleBean>>> afterSaleCategory(String type);

        Observable<BaseResponse<UploadImgResBean>> uploadImg(String base64);

        /**
         * Emits a raw BaseResponse, so any payload it carries is untyped to callers.
         */
        Observable<BaseResponse> orderAppeal(AfterSaleApplyActivity.AppealParam bean);
    }
}
