/*
 * Declares a registration screen whose Model sends a code to a phone and registers with a phone, a
 * code, two password fields and a referral code, both as untyped BaseResponse.
 */
package com.app.huadaxia.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface RegisterContract {
    interface View extends IView {

        void  setDataGetCode(BaseResponse addOrderBase);

        void  setDataResetPwd(BaseResponse addOrderBase);
    }

    interface Model extends IModel {



        Observable<BaseResponse> getCode(String phone);

        /**
         * pwd1 and pwd2 are separate parameters, so any check that they match falls outside this
         * interface.
         */
        Observable<BaseResponse> register(String phone, String code, String pwd1, String pwd2,String referralCode);

    }
}
