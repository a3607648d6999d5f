/*
 * Declares a store detail screen that loads store info and order pictures by shop id and updates a
 * ShopFabulousBean by shop id and a String type.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface StoreDetailInfoContract {
    interface View extends IView {


        /**
         * Unlike the Model results, these callbacks take beans already unwrapped from
         * BaseResponse, so unwrapping happens before the View is called.
         */
        void cbStoreInfoData(ShopFrontInfoBean bean);

        void cbDataShopFrontInfoImg(ShopFrontInfoImgBean bean);
        /**
         * Carries a list position that updateShopFabulous does not take, so the caller must keep
         * it to know which entry the result updates.
         */
        void cbDataBase(int position, ShopFabulousBean fabulousBean);

    }

    interface Model extends IModel {
        Observable<BaseResponse<ShopFrontInfoBean>> getShopFrontInfo(String shopId);
        Observable<BaseResponse<ShopFabulousBean>> updateShopFabulous(String shopId,String type);
        Observable<BaseResponse<ShopFrontInfoImgBean>> qryOrderPictureList(String shopId);


    }
}
