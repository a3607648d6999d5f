/*
 * Declares an order picture screen. uploadImg sends a local file path and yields an
 * UploadImgResBean. uploadPictureByShop takes an order id, a type and an indexImg string and
 * returns an untyped BaseResponse.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.UploadImgResBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ShopUploadOrderPicContract {
    interface View extends IView {

        void cbUploadImgResData(BaseResponse<UploadImgResBean> response);

        void  cbDataShopUploadImg(BaseResponse addOrderBase);

    }

    interface Model extends IModel {


        Observable<BaseResponse<UploadImgResBean>> uploadImg(String filePath);


        /**
         * type is a String here, while ShopVerifyDetailContract's uploadImg takes an int type.
         */
        Observable<BaseResponse> uploadPictureByShop(String orderId, String type, String indexImg);
    }
}
