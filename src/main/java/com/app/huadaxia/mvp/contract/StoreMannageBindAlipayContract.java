/*
 * Declares a screen that binds or unbinds an Alipay account. getAuthUrl and getUserAlipayInfo both
 * yield an AlipayAuthBean, bindAlipay sends an auth code, and unbindAlipay takes no arguments.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.AlipayAuthBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface StoreMannageBindAlipayContract {
    interface View extends IView {
        void cbUserAlipayInfo(BaseResponse<AlipayAuthBean> authBeanBaseResponse);
        void cbAuthData(BaseResponse<AlipayAuthBean> authBeanBaseResponse);

        /**
         * The bind flag tells the View whether the response came from bindAlipay or unbindAlipay,
         * because both return the same untyped BaseResponse.
         */
        void cbBindAlipay(BaseResponse baseResponse, boolean bind);


    }

    interface Model extends IModel {


        Observable<BaseResponse<AlipayAuthBean>> getAuthUrl();
        Observable<BaseResponse<AlipayAuthBean>> getUserAlipayInfo();

        Observable<BaseResponse> bindAlipay(String authCode);

        Observable<BaseResponse> unbindAlipay();

    }
}
