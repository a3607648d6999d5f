/*
 * Builds the backend requests for the store management screen. Each method fills a new string map
 * whose "service" entry names the remote operation, obtains ApiService through the repository
 * manager, and returns that call's Observable without subscribing. Store info and images come back
 * as typed BaseResponse payloads, while the name and description updates return a plain
 * BaseResponse.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.StoreInfoBean;
import com.app.huadaxia.mvp.contract.StoreMannageContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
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
public class StoreMannageModel extends BaseModel implements StoreMannageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreMannageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields; none of the request methods below read mGson or mApplication, so
     * they do not depend on these fields after this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<StoreInfoBean>> getStoreInfo() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("service", "service.shopApplyIntall.getShopIndex");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStoreInfo(paramMap);
    }

    @Override
    public Observable<BaseResponse> updateShopIndexNameOrArea(StoreMannageActivity.UpdateShopParam shopParam) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("service", "service.shopApplyIntall.updateShopIndexNameOrArea");
        // The flag is fixed at "1" and only shopName is added, so this call never sends an area
        // value.
        paramMap.put("isNameOrArea", "1");
        // A null shopName is stored as a null map value; no check is made here.
        paramMap.put("shopName", shopParam.shopName);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(paramMap);
    }

    @Override
    public Observable<BaseResponse<ShopImgBean>> getImg() {
        Map<String, String> paramMap = new HashMap<>();
        // Uses the same service name as StoreStuffUploadPicModel.getImg, so both screens get the
        // same ShopImgBean data.
        paramMap.put("service", "service.shopApplyIntall.getIndexShopInstallAll");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getShopImg(paramMap);
    }

    @Override
    public Observable<BaseResponse> updateShopExplain(String shopExplain) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("service", "service.shopApplyIntall.updateShopExplain");
        // The text is sent as given, with no trimming or length check.
        paramMap.put("shopExplain", shopExplain);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(paramMap);
    }
}
