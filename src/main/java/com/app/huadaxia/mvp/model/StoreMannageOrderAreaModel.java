/*
 * Reads and saves the store's order area through two backend requests. Each method builds a string
 * map keyed by "service", gets ApiService from the repository manager and returns the call's
 * Observable unsubscribed; the injected Gson and Application are not used by either request and
 * are cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.StoreOrderAreaBean;
import com.app.huadaxia.mvp.contract.StoreMannageOrderAreaContract;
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
public class StoreMannageOrderAreaModel extends BaseModel implements StoreMannageOrderAreaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreMannageOrderAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<StoreOrderAreaBean>> getStoreOrderArea() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("service", "service.shopService.qryUserAreaList");
        // Only this read request carries a version entry, fixed at "1.0.1"; the save request sends
        // none.
        paramMap.put("version", "1.0.1");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStoreOrderArea(paramMap);
    }

    @Override
    public Observable<BaseResponse> setStoreOrderArea(String areaAddress, String regionCode) {
        Map<String, String> paramMap = new HashMap<>();
        // The save goes to a shopApplyIntall operation while the read uses shopService;
        // areaAddress and regionCode are put in unchecked, so a null becomes a null map value.
        paramMap.put("service", "service.shopApplyIntall.updateShopLngArea");
        paramMap.put("areaAddress", areaAddress);
        paramMap.put("regionCode", regionCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(paramMap);
    }
}
