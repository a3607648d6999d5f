/*
 * Contract for signing in and resetting a password: login sends a phone, a password and a cid and
 * emits a wrapped LoginBean for setData, while getCode and forgetPwd emit raw BaseResponse values.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 登录-契约
 */
public interface LoginContract {
    interface View extends IView {
        void setData(BaseResponse<LoginBean> loginBean);
        /**
         * This is the View's only callback for a raw BaseResponse, so the boolean is its sole
         * means of telling getCode and forgetPwd results apart.
         */
        void setDataBaseRes(BaseResponse res, boolean isGetCodeOrSubForget);
    }

    interface Model extends IModel {
       Observable<BaseResponse<LoginBean>> login(String phone, String pwd, String cid);

       Observable<BaseResponse> getCode(String phone, boolean isRegister);

        Observable<BaseResponse> forgetPwd(String code, String phone, String pwd);
    }
}
