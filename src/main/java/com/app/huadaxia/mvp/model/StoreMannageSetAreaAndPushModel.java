/*
 * Loads and updates the store's delivery distance and push frequency settings. Each method builds
 * a fresh string map whose "service" entry names the backend operation, gets ApiService from the
 * repository manager and returns the call's Observable without subscribing. The two reads return
 * typed payloads; the two writes return a plain BaseResponse. The injected Gson and Application
 * fields are unused by these requests and are cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.StorePushCountBean;
import com.app.huadaxia.bean.StoreSendAreaBean;
import com.app.huadaxia.mvp.contract.StoreMannageSetAreaAndPushContract;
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
public class StoreMannageSetAreaAndPushModel extends BaseModel implements StoreMannageSetAreaAndPushContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreMannageSetAreaAndPushModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<StoreSendAreaBean>> getSendArea() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("service", "service.shopApplyIntall.getKilometre");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSendArea(paramMap);
    }

    @Override
    public Observable<BaseResponse<StorePushCountBean>> getPushCount() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("service", "service.shopApplyIntall.getPushSize");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPushCount(paramMap);
    }

    @Override
    public Observable<BaseResponse> setPushCount(String pushFrequencyCode) {
        Map<String, String> paramMap = new HashMap<>();
        // Sends only the frequency code; the distance is left out of this request.
        paramMap.put("service", "service.shopApplyIntall.updatePushUser");
        paramMap.put("pushFrequencyCode", pushFrequencyCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(paramMap);
    }

    @Override
    public Observable<BaseResponse> setDistance(String meter, String pushFrequencyCode) {
        Map<String, String> paramMap = new HashMap<>();
        // The caller's meter string goes out under the key "kilometre" unchanged; no unit
        // conversion is done here.
        paramMap.put("service", "service.shopApplyIntall.updateKilometre");
        paramMap.put("kilometre", meter);
        // The frequency code is sent with every distance update too, so the caller must supply one
        // whenever it changes the distance.
        paramMap.put("pushFrequencyCode", pushFrequencyCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(paramMap);
    }
}
