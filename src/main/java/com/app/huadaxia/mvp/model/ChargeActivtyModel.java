/*
 * Sends a top-up request for a given amount through the ApiService proxy and returns the reply
 * typed with AliPayBean. Gson and Application are field-injected after the repository-manager
 * constructor runs, and onDestroy sets them to null.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.AliPayBean;
import com.app.huadaxia.mvp.contract.ChargeActivtyContract;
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
public class ChargeActivtyModel extends BaseModel implements ChargeActivtyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChargeActivtyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AliPayBean>> charge(String money) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "finance.recharge.onlineRecharge");
        map.put("rechargeMoney", money);
        map.put("type", "2");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).charge(map);
    }
}
