/*
 * Contract for cashing out: cashOut takes an amount and a password, both as strings, and emits a
 * raw BaseResponse for cbDataBase. getUserInfo emits a wrapped UserInfoBean for cbUserInfoData.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 提现-契约
 */
public interface CashOutActivityContract {
    interface View extends IView {
        void cbDataBase(BaseResponse baseRes);
        void cbUserInfoData(BaseResponse<UserInfoBean> userInfoRes);
    }

    interface Model extends IModel {
        Observable<BaseResponse> cashOut(String amount,String pwd);
        Observable<BaseResponse<UserInfoBean>> getUserInfo();
    }
}
