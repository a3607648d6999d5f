/*
 * Contract for submitting a shop application: applyShop sends an
 * ApplyShopActivity.AddShopApplyBean and emits a raw BaseResponse, which cbDataBase accepts as is,
 * so neither side sees a typed payload.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.mvp.ui.activity.user.store.ApplyShopActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 商户入驻-契约
 */
public interface ApplyShopContract {
    interface View extends IView {
        void cbDataBase(BaseResponse baseRes);
    }

    interface Model extends IModel {
        Observable<BaseResponse> applyShop(ApplyShopActivity.AddShopApplyBean addApplyBean);
    }
}
