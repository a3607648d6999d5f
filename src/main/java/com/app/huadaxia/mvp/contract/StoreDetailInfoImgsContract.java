/*
 * Declares a store pictures screen whose qryOrderPictureList takes an int type as well as the shop
 * id, unlike the one-argument version in StoreDetailInfoContract.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface StoreDetailInfoImgsContract {
    interface View extends IView {

        void cbDataShopFrontInfoImg(BaseResponse<ShopFrontInfoImgBean> response);

        /**
         * Has the same position and bean shape as StoreDetailInfoContract.View.cbDataBase, and the
         * position again has to come from the caller.
         */
        void cbDataBase(int position, ShopFabulousBean data);



    }

    interface Model extends IModel {

        Observable<BaseResponse<ShopFrontInfoImgBean>> qryOrderPictureList(String shopId, int type);

        Observable<BaseResponse<ShopFabulousBean>> updateShopFabulous(String shopId,String type);

    }
}
