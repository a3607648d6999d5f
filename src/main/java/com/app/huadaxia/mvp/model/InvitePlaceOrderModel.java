/*
 * Loads shop information for the invite-to-order screen. It builds a parameter map, sends it
 * through the ApiService taken from the repository manager, and returns the reply as an
 * Observable. The Gson and Application fields are injected after construction and cleared in
 * onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.ShopInfoBean;
import com.app.huadaxia.mvp.contract.InvitePlaceOrderContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InvitePlaceOrderModel extends BaseModel implements InvitePlaceOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InvitePlaceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, and from then on both fields read as null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopInfoBean>> getShopInfo() {
        Map<String,String> map = new HashMap<>();
        map.put("service","service.shopService.getShopInfo");
        // A fixed version entry is sent along with the service name, and the map carries no shop
        // identifier or other caller-supplied value.
        map.put("version","1.0.1");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getShopInfo(map);
    }
}
