/*
 * Builds request maps for a withdrawal request and a user-profile lookup, sends each through the
 * ApiService proxy taken from the repository manager, and returns the reply as an RxJava
 * Observable. The repository manager arrives through the constructor. The Gson and Application
 * fields are filled in afterwards by field injection, so they are still null inside the
 * constructor, and onDestroy sets them back to null.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.UserInfoBean;
import com.app.huadaxia.mvp.contract.CashOutActivityContract;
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
public class CashOutActivityModel extends BaseModel implements CashOutActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CashOutActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> cashOut(String money,String psw) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.applyWithdrawService.withdrawApply");
        map.put("withdrawAmount", money);
        map.put("payPwd", psw);
        map.put("version", "1.0.1");
        // The Observable from the service proxy is returned unchanged, so threading and error
        // handling are left to the caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        // Only the operation name is put in the map, with no user id or version entry.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.user.getUser");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserInfo(map);
    }
}
