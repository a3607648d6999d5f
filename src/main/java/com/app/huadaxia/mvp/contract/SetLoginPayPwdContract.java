/*
 * Declares a screen that sets the login password and the pay password, each together with an SMS
 * code, and that can request a code for a phone.
 */
package com.app.huadaxia.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface SetLoginPayPwdContract {
    interface View extends IView {

        /**
         * Each of the three callbacks takes a raw BaseResponse, the same type as each Model call,
         * so the types alone do not tie a result to its call.
         */
        void  setDataLoginPwd(BaseResponse addOrderBase);

        void  setDataPayPwd(BaseResponse addOrderBase);

        void  setDataGetCode(BaseResponse addOrderBase);

    }

    interface Model extends IModel {

        Observable<BaseResponse> setLoginPwd(String newPwd,String smsCode);


        Observable<BaseResponse> setPayPwd(String newPwd,String smsCode);

        Observable<BaseResponse> getCode(String phone);


    }
}
