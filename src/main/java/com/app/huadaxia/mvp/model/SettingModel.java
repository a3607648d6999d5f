/*
 * Gives the settings screen two requests: loading the current user's profile and turning push
 * notices on or off. Each builds a new map with a service name and sends it through the ApiService
 * from the repository manager. Only getUserInfo is typed with a UserInfoBean body. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.UserInfoBean;
import com.app.huadaxia.mvp.contract.SettingContract;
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
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        // The map holds nothing but the service key; no user id or other field is added here.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.user.getUser");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserInfo(map);
    }

    @Override
    public Observable<BaseResponse> editPushMsg(boolean isPushNotice) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.user.editPushMsg");
        // The flag is sent as the string 1 for true and 0 for false. For example,
        // editPushMsg(false) sends isPushNotice=0.
        map.put("isPushNotice", isPushNotice ? "1" : "0");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }
}
