/*
 * Builds three account requests: asking for a mobile verification code, changing the login
 * password and changing the payment password. Each method starts a new map keyed by service name,
 * adds its own fields and sends it through the shared getBaseResponse endpoint of the ApiService
 * obtained from the repository manager. No state passes between the methods. Gson and Application
 * are injected after construction and nulled in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.mvp.contract.SetLoginPayPwdContract;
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
public class SetLoginPayPwdModel extends BaseModel implements SetLoginPayPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetLoginPayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getCode(String mobileNumber) {
        // Only the service name and the number are sent. The number is placed in the map exactly
        // as given, with no check of its format or emptiness.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.verificationCodeService.getMobileVerificationCode");
        map.put("mobileNumber", mobileNumber);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse> setLoginPwd(String pwd, String rePwd) {
        // pwd is sent once, and rePwd is sent twice, under rePwd and under newPwd. For example,
        // setLoginPwd("a1", "b2") sends pwd=a1, rePwd=b2 and newPwd=b2.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.user.updatePwd");
        map.put("pwd", pwd);
        map.put("rePwd", rePwd);
        map.put("newPwd", rePwd);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse> setPayPwd(String phoneCode, String rePwd) {
        // This request carries the phone code in place of a pwd key, and again copies rePwd into
        // newPwd. Its map therefore holds service, phoneCode, rePwd and newPwd.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.user.updatePayPwd");
        map.put("phoneCode", phoneCode);
        map.put("rePwd", rePwd);
        map.put("newPwd", rePwd);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }
}
