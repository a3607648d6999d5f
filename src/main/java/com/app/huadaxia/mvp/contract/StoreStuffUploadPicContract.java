/*
 * Declares a store picture screen that loads current images, uploads a local file to get an
 * UploadImgResBean, and saves an image string with an int type.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface StoreStuffUploadPicContract {
    interface View extends IView {
        void cbDataShopImg(ShopImgBean data);


        void cbUploadImgResData(BaseResponse<UploadImgResBean> response);


    }

    interface Model extends IModel {


        Observable<BaseResponse<ShopImgBean>> getImg();

        Observable<BaseResponse<UploadImgResBean>> uploadImg(String filePath);

        /**
         * Sends the image as a single String rather than the UploadImgResBean that uploadImg
         * yields.
         */
        Observable<BaseResponse> saveImg(String imgStr,int type);



    }
}
