/*
 * Contract for transaction details and the wallet: getTransactionDetailList emits a wrapped
 * DealDetailBean and getWallet emits a wrapped WalletBean. Each View callback accepts exactly the
 * type its Model call emits.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.DealDetailBean;
import com.app.huadaxia.bean.WalletBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 交易详情-契约
 */
public interface DealDetailActivityContract {
    interface View extends IView {
        void cbDataDetailList(BaseResponse<DealDetailBean> dealDetailBean);

        void cbDataWallet(BaseResponse<WalletBean> baseRes);
    }

    interface Model extends IModel {
        /**
         * The page is an int and the type is a free-form String; nothing here restricts their
         * values.
         */
        Observable<BaseResponse<DealDetailBean>> getTransactionDetailList(int page, String type);

        Observable<BaseResponse<WalletBean>> getWallet();
    }
}
