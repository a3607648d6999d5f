/*
 * Serves the main screen's two requests: fetching version information and sending a cid value.
 * Both methods put a service name and fixed or given values into a map, pass it to the ApiService
 * from the repository manager, and return the result as an Observable. The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.VersionBean;
import com.app.huadaxia.mvp.contract.MainContract;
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
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this point, both injected fields are null for any later reader.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<VersionBean>> getVersion() {
        Map<String,String> map = new HashMap<>();
        map.put("service","service.system.getVersion");
        // type is a constant rather than an argument, so every call to getVersion sends an
        // identical request map.
        map.put("type","1");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVersion(map);
    }

    @Override
    public Observable<BaseResponse> setCid(String cid) {
        Map<String,String> map = new HashMap<>();
        map.put("service","service.appLoginService.setUserCid");
        // cid is forwarded unchanged, with no check for null or empty before the request is built.
        map.put("cid",cid);
        // This fixed entry accompanies every setCid request.
        map.put("mobileSystem","1");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }
}
