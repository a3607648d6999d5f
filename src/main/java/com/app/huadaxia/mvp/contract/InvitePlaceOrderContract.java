/*
 * Contract whose Model call getShopInfo takes no arguments and emits a wrapped ShopInfoBean, which
 * matches the parameter of the View's cbDataShopInfo.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.ShopInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 主动邀约下单-契约
 */
public interface InvitePlaceOrderContract {
    interface View extends IView {
        void cbDataShopInfo(BaseResponse<ShopInfoBean> shopInfoBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ShopInfoBean>> getShopInfo();
    }
}
