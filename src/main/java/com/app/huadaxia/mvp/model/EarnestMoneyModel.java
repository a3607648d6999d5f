/*
 * Implements EarnestMoneyContract.Model by building a request map and calling getWallet on the
 * ApiService that the repository manager supplies. Gson and Application are injected into fields
 * after construction and released in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.WalletBean;
import com.app.huadaxia.mvp.contract.EarnestMoneyContract;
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
public class EarnestMoneyModel extends BaseModel implements EarnestMoneyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EarnestMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped; anything reading them
     * afterwards gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWallet() {
        // The map carries only the service name; this request sends no other parameters.
        Map<String, String> map = new HashMap<>();
        //服务类名
        map.put("service", "service.app.allRechargeService.getWallet");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWallet(map);
    }
}
