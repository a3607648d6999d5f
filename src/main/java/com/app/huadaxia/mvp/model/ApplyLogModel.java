/*
 * Activity-scoped model for the shop application log that fetches the list of application records
 * through the repository manager's Retrofit service. The type argument is the only filter the
 * caller supplies, and it travels as text alongside the fixed service name and version. Nothing is
 * sent until the returned Observable is subscribed.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.ApplyLogBean;
import com.app.huadaxia.mvp.contract.ApplyLogContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ApplyLogModel extends BaseModel implements ApplyLogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyLogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 店铺申请记录列表
     */
    @Override
    public Observable<BaseResponse<List<ApplyLogBean>>> getApplyLog(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopService.getShopApplyInfo");
        map.put("version", "1.0.1");
        // The int is converted to a string because the map only holds strings, so type 2 is sent
        // as "2".
        map.put("type", String.valueOf(type));

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getApplyLog(map);
    }
}
