/*
 * Links a store account to Alipay: it fetches an authorization URL, binds with an auth code,
 * unbinds, and reads the current binding. getAuthUrl and getUserAlipayInfo share the getAlipayData
 * endpoint method and both yield AlipayAuthBean. Bind and unbind go through getBaseResponse and
 * return an untyped BaseResponse. Every request is a fresh map whose service entry selects the
 * backend operation.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.AlipayAuthBean;
import com.app.huadaxia.mvp.contract.StoreMannageBindAlipayContract;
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
public class StoreMannageBindAlipayModel extends BaseModel implements StoreMannageBindAlipayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreMannageBindAlipayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AlipayAuthBean>> getAuthUrl() {
        Map<String, String> map = new HashMap<>();
        // The service name alone separates this call from getUserAlipayInfo, since both go through
        // getAlipayData.
        map.put("service", "service.app.user.getAliPayAuthorUrl");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAlipayData(map);
    }

    @Override
    public Observable<BaseResponse> bindAlipay(String authCode) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.user.bindAliPay");
        // The auth code is the only argument and is sent unchecked; callers receive just the
        // response envelope with no typed payload.
        map.put("authCode", authCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse> unbindAlipay() {
        Map<String, String> map = new HashMap<>();
        // No account or code is sent; the map holds only the service name.
        map.put("service", "service.app.user.unbindAlipay");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse<AlipayAuthBean>> getUserAlipayInfo() {
        Map<String, String> map = new HashMap<>();
        // Uses the same endpoint method and result type as getAuthUrl; only this service entry
        // differs.
        map.put("service", "service.app.user.getUserAlipayInfo");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAlipayData(map);
    }
}
