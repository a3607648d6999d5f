/*
 * Wraps three server calls for moving money between accounts: looking up a target account,
 * confirming a transfer and reading the available balance. Each call builds a string map whose
 * service key picks the operation, passes it to the ApiService from the repository manager, and
 * returns the Observable untouched. Dagger fills mGson and mApplication after construction, and
 * onDestroy clears them.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.TransferAccountBean;
import com.app.huadaxia.mvp.contract.TransferAccountContract;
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
public class TransferAccountModel extends BaseModel implements TransferAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TransferAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TransferAccountBean>> queryTransferAccount(String mAccount) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.app.playerTransferService.getTransferAccount");
        params.put("username", mAccount);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryTransferAccount(params);
    }

    @Override
    public Observable<BaseResponse> transferMoney(String transferAccount, String mAmount, String explain, String mPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.app.playerTransferService.confirmTransfer");
        params.put("trAccountCode", transferAccount);
        params.put("trAmount", mAmount);
        //传说中的未备注
        params.put("trExplain", explain == null || explain.isEmpty() ? "未备注" : explain);
        params.put("payPwd", mPwd);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(params);
    }

    @Override
    public Observable<BaseResponse<String>> getAvailableBalance() {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.getAvailableBalance");
        // The version is a fixed string, and the balance comes back as a String inside the
        // response rather than as a number.
        map.put("version", "1.0.2");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponseStr(map);
    }


}
