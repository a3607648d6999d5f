/*
 * Declares a money transfer screen. It fetches the balance as a String, looks up a payee by phone
 * as a TransferAccountBean, and sends payee, amount, password and remark through transferMoney.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.TransferAccountBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface TransferAccountContract {
    interface View extends IView {
        void cbDataTransferAccount(BaseResponse<TransferAccountBean> response);

        void cbDataBase(BaseResponse addOrderBase);
        /**
         * cbDataBaseStr matches the BaseResponse<String> of getAvailableBalance, and cbDataBase
         * matches the untyped result of transferMoney.
         */
        void cbDataBaseStr(BaseResponse<String> addOrderBase);

    }

    interface Model extends IModel {

        Observable<BaseResponse<String>> getAvailableBalance();

        Observable<BaseResponse<TransferAccountBean>> queryTransferAccount(String phone);

        /**
         * amount is a String, so parsing and range checks fall outside this contract.
         */
        Observable<BaseResponse> transferMoney(String payee, String amount, String password, String remark);
    }
}
