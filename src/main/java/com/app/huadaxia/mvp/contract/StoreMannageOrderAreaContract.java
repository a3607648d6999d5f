/*
 * Declares a screen that reads a store's order area and saves it as a city id and an order scope.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.StoreOrderAreaBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface StoreMannageOrderAreaContract {
    interface View extends IView {
        void setStoreOrderAreaData(BaseResponse<StoreOrderAreaBean> response);

        void setStoreOrderArea(BaseResponse baseResponse);


    }

    interface Model extends IModel {




        Observable<BaseResponse<StoreOrderAreaBean>> getStoreOrderArea();
        /**
         * Both arguments are Strings, so scope values are not checked here; the untyped result
         * matches setStoreOrderArea.
         */
        Observable<BaseResponse> setStoreOrderArea(String cityId,String orderScope);


    }
}
