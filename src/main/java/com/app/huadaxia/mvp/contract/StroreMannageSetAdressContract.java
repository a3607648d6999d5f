/*
 * Declares an address setting screen with one update call. The call reuses
 * StoreMannageActivity.UpdateShopParam, the same parameter that StoreMannageContract.Model passes
 * to its method of the same name, and returns an untyped BaseResponse.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.StoreInfoBean;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface StroreMannageSetAdressContract {
    interface View extends IView {


        void cbDataBase(BaseResponse<StoreInfoBean> data);


    }

    interface Model extends IModel {

        Observable<BaseResponse> updateShopIndexNameOrArea(StoreMannageActivity.UpdateShopParam upShopParam);




    }
}
