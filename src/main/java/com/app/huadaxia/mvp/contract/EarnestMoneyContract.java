/*
 * Contract whose only Model call, getWallet, emits a wrapped WalletBean, the same type the View's
 * cbDataWallet accepts.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.WalletBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 保证金-契约
 */
public interface EarnestMoneyContract {
    interface View extends IView {
        void cbDataWallet(BaseResponse<WalletBean> baseRes);
    }

    interface Model extends IModel {
        Observable<BaseResponse<WalletBean>> getWallet();
    }
}
