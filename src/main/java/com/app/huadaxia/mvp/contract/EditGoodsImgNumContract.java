/*
 * Contract for uploading one image: uploadImg takes the image as a base64 string and emits a
 * wrapped UploadImgResBean, which cbUploadImgResData receives in the same wrapper.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.UploadImgResBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 商户编辑数字编号-契约
 */
public interface EditGoodsImgNumContract {
    interface View extends IView {
        void cbUploadImgResData(BaseResponse<UploadImgResBean> uploadImgResBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UploadImgResBean>> uploadImg(String base64);
    }
}
