/*
 * Serves the paged list of a shop's order pictures and adds or removes a like on an order. Each
 * method builds a new string map whose service entry selects the backend operation, adds its
 * arguments, and passes the map to the matching ApiService method from the repository manager. The
 * resulting Observable goes straight back to the caller.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.app.huadaxia.mvp.contract.StoreDetailInfoImgsContract;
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
public class StoreDetailInfoImgsModel extends BaseModel implements StoreDetailInfoImgsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreDetailInfoImgsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopFabulousBean>> updateShopFabulous(String orderCode, String isAddOrSub) {
        Map<String, String> map = new HashMap<>();
        // Same service and keys as StoreDetailInfoModel.updateShopFabulous, so both screens send
        // identical like updates.
        map.put("service", "service.queryShopInfo.updateShopFabulous");
        map.put("orderCode", orderCode);
        map.put("isAddOrSub", isAddOrSub);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateShopFabulous(map);
    }

    @Override
    public Observable<BaseResponse<ShopFrontInfoImgBean>> qryOrderPictureList(String shopCode, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopService.qryOrderPictureList");
        // Version is fixed and matches what StoreDetailInfoModel sends for the same picture
        // service.
        map.put("version", "1.0.1");
        // page is converted with String.valueOf, so page 2 is sent as "2".
        map.put("page", String.valueOf(page));
        // Row count always comes from AppConstant.PageSize, so callers choose only the page
        // number, not its size.
        map.put("rows", String.valueOf(AppConstant.PageSize));
        map.put("shopCode", shopCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).qryOrderPictureList(map);
    }
}
