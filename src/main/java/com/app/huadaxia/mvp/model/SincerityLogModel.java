/*
 * Supplies the sincerity log screen with that log from the backend and drops its injected
 * references when destroyed. The request map holds only the service name, so no shop or paging
 * argument is sent from this class.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.SincerityBean;
import com.app.huadaxia.mvp.contract.SincerityLogContract;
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
public class SincerityLogModel extends BaseModel implements SincerityLogContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SincerityLogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both injected fields after the base cleanup so the destroyed model no longer
        // holds the Gson or Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SincerityBean>> getSincerityLog() {
        // A fresh map per call; the service entry selects the backend operation and the whole map
        // goes to ApiService.getSincerityLog.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopMyInfo.getShopMyInfoSincerityUser");
        // The Observable from the repository manager's ApiService instance is returned as is,
        // without subscribing or scheduling here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSincerityLog(map);
    }
}
