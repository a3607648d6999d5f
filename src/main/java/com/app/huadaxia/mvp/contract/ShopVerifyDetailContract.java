/*
 * Declares a shop verification screen in which images are uploaded one at a time with an int type.
 * The details are submitted as ShopVerifyDetailActivity.AuthParams, either first through
 * addAuthentication or again through addAuthenticationAgain with the same parameter type.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.ui.activity.user.storeVerify.ShopVerifyDetailActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ShopVerifyDetailContract {
    interface View extends IView {


        void cbDataAuthentication(BaseResponse addOrderResBase);

        /**
         * Receives the same type and filePath that uploadImg was given, so the View can match each
         * result to the image slot it belongs to.
         */
        void cbDataUploadImg(BaseResponse<UploadImgResBean> response, int type, String filePath);


    }

    interface Model extends IModel {
        Observable<BaseResponse<UploadImgResBean>> uploadImg(String filePath, int type);

        /**
         * Both submit calls return an untyped BaseResponse, the type cbDataAuthentication takes.
         */
        Observable<BaseResponse> addAuthentication(ShopVerifyDetailActivity.AuthParams codeParam);

        Observable<BaseResponse> addAuthenticationAgain(ShopVerifyDetailActivity.AuthParams authParam);

    }
}
