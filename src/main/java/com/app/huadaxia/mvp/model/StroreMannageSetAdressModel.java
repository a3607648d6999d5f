/*
 * Sends a shop's new location to the server through the ApiService that the repository manager
 * supplies, and returns the reply as an RxJava Observable of the base response. Dagger builds the
 * model through its constructor and then fills mGson and mApplication. onDestroy drops both
 * references after the base cleanup has run.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.mvp.contract.StroreMannageSetAdressContract;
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
public class StroreMannageSetAdressModel extends BaseModel implements StroreMannageSetAdressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StroreMannageSetAdressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updateShopIndexNameOrArea(StoreMannageActivity.UpdateShopParam updateShopParam) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.shopApplyIntall.updateShopIndexNameOrArea");
        params.put("isNameOrArea", "2");
        params.put("area", updateShopParam.area);
        params.put("areaAddress", updateShopParam.areaAddress);
        params.put("address", updateShopParam.address);
        params.put("lng", updateShopParam.lng);
        params.put("lat", updateShopParam.lat);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(params);
    }
}
