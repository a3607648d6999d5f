/*
 * Sends the registration requests: asking for an SMS code for a phone number and submitting a new
 * account. Its nested ShopRecordStatusModel fetches shop information for the contract nested in
 * HomeContract. Both classes put a "service" entry naming the backend operation into a string map,
 * pass it to the ApiService from the repository manager, and add no version entry. Dagger
 * constructs each class, then sets its Gson and Application fields; onDestroy clears them.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.app.huadaxia.mvp.contract.HomeContract;
import com.app.huadaxia.mvp.contract.RegisterContract;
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
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse> getCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.verificationCodeService.getMobileVerificationCode");
        map.put("mobileNumber", phone);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);

    }

    @Override
    public Observable<BaseResponse> register(String account, String password, String phone, String code, String mobile_code) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appRegisterService.register");
        map.put("mobileNumber", phone);
        map.put("username", account);
        map.put("password", password);
        map.put("smsCode", code);
        map.put("invitees", mobile_code);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    /**
     * It is static so its factory can construct it without a RegisterModel instance. It has its
     * own injected fields and its own onDestroy.
     */
    @ActivityScope
    public static class ShopRecordStatusModel extends BaseModel implements HomeContract.ShopRecordStatusContract.Model {
        @Inject
        Gson mGson;
        @Inject
        Application mApplication;

        @Inject
        public ShopRecordStatusModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            this.mGson = null;
            this.mApplication = null;
        }

        @Override
        public Observable<BaseResponse<ShopRecordStatusBean>> getShopRecordStatus() {
            Map<String, String> map = new HashMap<>();
            map.put("service", "service.shopService.getUserShopInfo");

            return mRepositoryManager.obtainRetrofitService(ApiService.class).getShopRecordStatus(map);
        }


    }

}
