/*
 * Declares a store management screen that loads store images and store info. It sends updates
 * through updateShopIndexNameOrArea, whose parameter type is nested in StoreMannageActivity, and
 * through updateShopExplain.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.StoreInfoBean;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface StoreMannageContract {
    interface View extends IView {
        /**
         * Takes ShopImgBean already unwrapped, unlike the other two callbacks.
         */
        void cbDataShopImg(ShopImgBean data);

        /**
         * cbDataBase and setStoreInfoData both take BaseResponse<StoreInfoBean>, which only
         * getStoreInfo yields here.
         */
        void cbDataBase(BaseResponse<StoreInfoBean> data);

        void setStoreInfoData(BaseResponse<StoreInfoBean> response);


    }

    interface Model extends IModel {


        Observable<BaseResponse<ShopImgBean>> getImg();

        Observable<BaseResponse<StoreInfoBean>> getStoreInfo();

        Observable<BaseResponse> updateShopIndexNameOrArea(StoreMannageActivity.UpdateShopParam upShopParam);

        Observable<BaseResponse> updateShopExplain(String shopExplain);


    }
}
