/*
 * Loads the data a user center needs and changes the shop's business status, using ApiService
 * calls from the repository manager. The model is fragment scoped. Each method puts a service key
 * into a fresh map, adds any arguments, and returns the Observable from ApiService unchanged.
 * Dagger fills mGson and mApplication after the constructor, and onDestroy nulls them after the
 * base cleanup.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.OrderCountInfoBean;
import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.app.huadaxia.bean.UserCenterBean;
import com.app.huadaxia.mvp.contract.UserContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class UserModel extends BaseModel implements UserContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserCenterBean>> getUserCenterBean() {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.shopMyInfo.getShopMyInfo");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserData(params);
    }

    @Override
    public Observable<BaseResponse<OrderCountInfoBean>> getMyOrderCountInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.appQueryOrderService.getMyOrderCountInfo");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyOrderCountInfo(params);
    }

    @Override
    public Observable<BaseResponse<ShopRecordStatusBean>> getShopRecordStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.shopService.getUserShopInfo");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getShopRecordStatus(params);
    }

    @Override
    public Observable<BaseResponse> updateOrderNumStatus(String status) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.shopMyInfo.updateBusinessStatus");
        params.put("businessStatus", status);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(params);
    }

    @Override
    public Observable<BaseResponse<String>> getAvailableBalance() {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.getAvailableBalance");
        map.put("version", "1.0.2");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponseStr(map);
    }

}
