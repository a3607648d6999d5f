/*
 * Declares a store selection screen with one Model call and one View callback, both carrying
 * BaseResponse<StoreListBean>.
 */
package com.app.huadaxia.mvp.contract;

import com.app.huadaxia.bean.StoreListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface SelectStoreContract {
    interface View extends IView {
        void cbDataShopList(BaseResponse<StoreListBean> shopLuistBase);


    }

    interface Model extends IModel {

        /**
         * The query is a free-form String map, so keys and values are not checked at compile time.
         */
        Observable<BaseResponse<StoreListBean>> getShopList(Map<String, String> param);

    }
}
