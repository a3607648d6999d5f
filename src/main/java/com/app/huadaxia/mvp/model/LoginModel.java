/*
 * Sends the login-related requests: signing in, requesting a mobile verification code, and
 * resetting a forgotten password. Each method puts the service name and its arguments into a
 * string map and passes it to the ApiService from the repository manager. It returns the reply as
 * an Observable that is typed for login and untyped for the other two.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.LoginBean;
import com.app.huadaxia.mvp.contract.LoginContract;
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
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(String mobileNumber, String code, String type) {
        Map<String,String> map = new HashMap<>();
        map.put("service","service.appLoginService.login");
        map.put("mobileNumber",mobileNumber);
        // The code argument goes under a different key depending on type. For example, login(m,
        // "abc", "1") sends password=abc, while any other type, including null, sends smsCode=abc.
        if ("1".equals(type))
            map.put("password",code);
        else
            map.put("smsCode",code);

        // type is sent exactly as given, even when it is null, since HashMap accepts null values.
        map.put("type",type);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(map);
    }

    @Override
    public Observable<BaseResponse> getCode(String mobileNumber, boolean isLogin) {
        Map<String,String> map = new HashMap<>();
        map.put("service","service.verificationCodeService.getMobileVerificationCode");
        map.put("mobileNumber",mobileNumber);
        // Only login requests add the cacheKey entry; with isLogin false, the map holds just the
        // service name and the mobile number.
        if(isLogin)
        map.put("cacheKey","login:by:mobile");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse> forgetPwd(String mobileNumber, String code, String smsCode) {
        Map<String,String> map = new HashMap<>();
        map.put("service","service.appLoginService.forgotPwd");
        map.put("mobileNumber",mobileNumber);
        // Here code is sent under the password key and smsCode under its own key, and both keys
        // are set on every call, even when a value is null.
        map.put("password", code);
        map.put("smsCode", smsCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }
}
