/*
 * Handles deposit operations through the ApiService proxy, each built as a string map whose
 * "service" entry names the operation. These are a level lookup, a pair of password-protected
 * calls that share getBaseResponse and one key set, and a third-party payment route that reuses
 * the charge endpoint used for top-ups. Gson and Application are field-injected after the
 * repository-manager constructor and nulled in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.AliPayBean;
import com.app.huadaxia.bean.EarnestMoneyLevelBean;
import com.app.huadaxia.mvp.contract.EarnestMoneyAddContract;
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
public class EarnestMoneyAddModel extends BaseModel implements EarnestMoneyAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EarnestMoneyAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<EarnestMoneyLevelBean>> getEarnestMoneyLevel() {
        // Sends only the operation name and fixed version, with no shop or user entry in the map.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopService.getShopMinBond");
        map.put("version", "1.0.1");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEarnestMoneyLevel(map);
    }

    @Override
    public Observable<BaseResponse> addBond(String times, String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.bondService.addBond");
        map.put("version", "1.0.1");
        map.put("expenditureAmount", times);
        map.put("payPwd", payPwd);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse<AliPayBean>> addBondByAliPay(String times) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "finance.bond.addBond");
        map.put("type", "2");
        map.put("bondMoney", times);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).charge(map);
    }

    @Override
    public Observable<BaseResponse> getBondToBalance(String balance, String psw) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.bondService.getBond");
        map.put("version", "1.0.1");
        map.put("expenditureAmount", balance);
        map.put("payPwd", psw);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }
}
