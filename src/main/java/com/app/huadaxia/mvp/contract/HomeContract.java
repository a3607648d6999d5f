/*
 * Declares two contracts: the outer View and Model pass a wrapped HomeBean from getHome to
 * setHomeData. The nested ShopRecordStatusContract pairs getShopRecordStatus with
 * setShopRecordStatus for a wrapped ShopRecordStatusBean.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.HomeBean;
import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface HomeContract {
    interface View extends IView {
        void setHomeData(BaseResponse<HomeBean> homeBean);
    }

    interface Model extends IModel {
       Observable<BaseResponse<HomeBean>> getHome();
    }
    /**
     * As a member of an interface it is implicitly public and static, and its parts are referenced
     * as HomeContract.ShopRecordStatusContract.View and .Model.
     */
    interface ShopRecordStatusContract {
        interface View extends IView {
            void setShopRecordStatus(BaseResponse<ShopRecordStatusBean> shopRecordStatusRes);
        }

        interface Model extends IModel {
            Observable<BaseResponse<ShopRecordStatusBean>> getShopRecordStatus();
        }
    }
}
