/*
 * Fetches wallet data and a paged list of transactions through the ApiService proxy. Each request
 * is a string map whose "service" entry names the operation. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.DealDetailBean;
import com.app.huadaxia.bean.WalletBean;
import com.app.huadaxia.mvp.contract.DealDetailActivityContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.xlibs.util.StringUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DealDetailActivityModel extends BaseModel implements DealDetailActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WalletBean>> getWallet() {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.allRechargeService.getWallet");
        // Sends only the operation name, with no version, paging or user entry.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWallet(map);
    }

    @Override
    public Observable<BaseResponse<DealDetailBean>> getTransactionDetailList(int page,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.transactionDetailService.getTransactionDetailList");
        map.put("page", String.valueOf(page));
        // tradeType is added only when StringUtil.isNotEmpty accepts type; otherwise the key is
        // left out of the map rather than sent with a blank value.
        if (StringUtil.isNotEmpty(type))
            map.put("tradeType", String.valueOf(type));
        map.put("rows", String.valueOf(AppConstant.PageSize));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTransactionDetailList(map);
    }
}
