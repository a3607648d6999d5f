/*
 * Backs a shop's detail page: it loads the shop's front info and a short first page of its order
 * pictures, and sends like or unlike updates for an order. Each method fills a fresh string map
 * with the backend service name and its arguments. It passes the map to the matching ApiService
 * method from the repository manager and returns that Observable to the caller.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.app.huadaxia.mvp.contract.StoreDetailInfoContract;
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
public class StoreDetailInfoModel extends BaseModel implements StoreDetailInfoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreDetailInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after base cleanup; none of the request methods here read
        // them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopFrontInfoBean>> getShopFrontInfo(String shopCode) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopService.getShopFrontInfo");
        // Both shop queries send version 1.0.1 alongside the service name.
        map.put("version", "1.0.1");
        map.put("shopCode", shopCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getShopFrontInfo(map);
    }

    @Override
    public Observable<BaseResponse<ShopFrontInfoImgBean>> qryOrderPictureList(String shopCode) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopService.qryOrderPictureList");
        map.put("version", "1.0.1");
        // Page and row count are fixed, so this always asks for the first six pictures as a
        // preview. StoreDetailInfoImgsModel uses the same service with caller-chosen pages of
        // AppConstant.PageSize rows.
        map.put("page", "1");
        map.put("rows", "6");
        map.put("shopCode", shopCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).qryOrderPictureList(map);
    }

    @Override
    public Observable<BaseResponse<ShopFabulousBean>> updateShopFabulous(String orderCode, String isAddOrSub) {
        Map<String, String> map = new HashMap<>();
        // No version entry is sent here, unlike the two shop queries; isAddOrSub is forwarded
        // unchecked.
        map.put("service", "service.queryShopInfo.updateShopFabulous");
        map.put("orderCode", orderCode);
        map.put("isAddOrSub", isAddOrSub);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateShopFabulous(map);
    }
}
