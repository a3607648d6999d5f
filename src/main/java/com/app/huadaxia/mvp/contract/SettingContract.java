/*
 * Declares a settings screen that loads the user's info and turns push messages on or off.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface SettingContract {
    interface View extends IView {
        void cbUserInfoData(BaseResponse<UserInfoBean> response);

        /**
         * Takes the open flag next to the response because editPushMsg returns an untyped
         * BaseResponse with no declared field for the requested state.
         */
        void cbDataPushMsg(BaseResponse addOrderBase, boolean open);
    }

    interface Model extends IModel {

        Observable<BaseResponse<UserInfoBean>> getUserInfo();

        Observable<BaseResponse> editPushMsg(boolean open);
    }
}
