/*
 * Contract with four Model calls: getEarnestMoneyLevel emits a wrapped EarnestMoneyLevelBean for
 * cbDataEarnestMoneyLevel, and addBondByAliPay emits a wrapped AliPayBean, though cbDataAliPay
 * takes a String. getBondToBalance and addBond each take a string plus a password and emit a raw
 * BaseResponse that no View callback accepts.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.AliPayBean;
import com.app.huadaxia.bean.EarnestMoneyLevelBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 增加保证金-契约
 */
public interface EarnestMoneyAddContract {
    interface View extends IView {
        void cbDataEarnestMoneyLevel(BaseResponse<EarnestMoneyLevelBean> baseRes);

        void cbDataAliPay(String dataStr);
    }

    interface Model extends IModel {
        Observable<BaseResponse<EarnestMoneyLevelBean>> getEarnestMoneyLevel();

        Observable<BaseResponse> getBondToBalance(String amount,String pwd);

        Observable<BaseResponse<AliPayBean>> addBondByAliPay(String amount);

        Observable<BaseResponse> addBond(String type,String pwd);
    }
}
