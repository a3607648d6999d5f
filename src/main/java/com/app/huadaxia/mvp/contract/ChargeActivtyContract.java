/*
 * Contract for a charge request: charge emits a BaseResponse<AliPayBean>, but the View's only
 * callback takes a plain String, so the response has to be turned into a String before
 * cbDataBaseStr is called.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.AliPayBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 保证金充值-契约
 */
public interface ChargeActivtyContract {
    interface View extends IView {
        void cbDataBaseStr(String dataStr);
    }

    interface Model extends IModel {
       Observable<BaseResponse<AliPayBean>> charge(String amount);
    }
}
