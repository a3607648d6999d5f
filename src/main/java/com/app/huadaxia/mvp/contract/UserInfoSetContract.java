/*
 * Declares a profile screen that loads user info, uploads a local image to get an
 * UploadImgResBean, and saves a head image or the nickname, sex and birthday.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.bean.UserInfoSetBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface UserInfoSetContract {
    interface View extends IView {

        void  setUserInfoData(BaseResponse<UserInfoSetBean> userInfoSetBeanBase);

        /**
         * saveUserHead and saveUserInfoData take the untyped BaseResponse returned by saveHeadImg,
         * saveImg and saveUserInfo, so the types alone do not link a result to its call.
         */
        void  saveUserHead(BaseResponse addOrderBase);
        void  saveUserInfoData(BaseResponse addOrderBase);
        void setUploadImgResData(BaseResponse<UploadImgResBean> response);

    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfoSetBean>> getUserInfo();

        Observable<BaseResponse<UploadImgResBean>> uploadImg(String filePath);


        Observable<BaseResponse> saveHeadImg(String type,String headImg);

        Observable<BaseResponse> saveImg(String headImg);

        /**
         * sex and birthday are plain Strings, and no format is fixed here.
         */
        Observable<BaseResponse> saveUserInfo(String nickname,String sex,String birthday);

    }
}
