/*
 * Builds the shop verification requests: a first submission through addAuthentication, a
 * resubmission through addAuthenticationAgain, and an image upload. Both submissions read fields
 * from ShopVerifyDetailActivity.AuthParams and always send a fixed set of keys. Six licence and
 * registration keys are added only when StringUtil.isNotEmpty accepts them, so absent values are
 * left out of the map instead of being sent blank. Every request goes through the ApiService from
 * the repository manager, and Gson and Application are injected after construction and nulled in
 * onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.ShopVerifyDetailContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.app.huadaxia.mvp.ui.activity.user.storeVerify.ShopVerifyDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.xlibs.util.StringUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ShopVerifyDetailModel extends BaseModel implements ShopVerifyDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopVerifyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> addAuthenticationAgain(ShopVerifyDetailActivity.AuthParams params) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopService.addAuthenticationAgain");
        map.put("version", "1.0.1");
        map.put("applyType", params.applyType);
        map.put("shopLevel", params.shopLevel);
        // Each optional key is checked on its own. For example, params with only registerNo and
        // foodLicenseNo filled give a map of service, version, applyType, shopLevel, registerNo
        // and foodLicenseNo.
        if (StringUtil.isNotEmpty(params.licenseImgUrl)) {
            map.put("licenseImgUrl", params.licenseImgUrl);
        }
        if (StringUtil.isNotEmpty(params.registerNo)) {
            map.put("registerNo", params.registerNo);
        }
        if (StringUtil.isNotEmpty(params.foodLicenseUrl)) {
            map.put("foodLicenseUrl", params.foodLicenseUrl);
        }
        if (StringUtil.isNotEmpty(params.businessLicenseUrl)) {
            map.put("businessLicenseUrl", params.businessLicenseUrl);
        }
        if (StringUtil.isNotEmpty(params.businessLicenseNo)) {
            map.put("businessLicenseNo", params.businessLicenseNo);
        }
        if (StringUtil.isNotEmpty(params.foodLicenseNo)) {
            map.put("foodLicenseNo", params.foodLicenseNo);
        }

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse> addAuthentication(ShopVerifyDetailActivity.AuthParams params) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopService.addAuthentication");
        map.put("version", "1.0.1");
        // These fixed fields are put into the map as given, with no emptiness check, unlike the
        // optional keys below.
        map.put("cardPositive", params.cardPositive);
        map.put("cardNegative", params.cardNegative);
        map.put("legalCardPositive", params.legalCardPositive);
        map.put("legalCardNegative", params.legalCardNegative);
        map.put("legalName", params.legalName);
        map.put("legalIDCard", params.legalIDCard);
        map.put("applyType", params.applyType);
        // The same six optional keys and the same checks as in addAuthenticationAgain follow, so
        // the two maps differ only in their fixed keys.
        if (StringUtil.isNotEmpty(params.licenseImgUrl)) {
            map.put("licenseImgUrl", params.licenseImgUrl);
        }
        if (StringUtil.isNotEmpty(params.registerNo)) {
            map.put("registerNo", params.registerNo);
        }
        if (StringUtil.isNotEmpty(params.foodLicenseUrl)) {
            map.put("foodLicenseUrl", params.foodLicenseUrl);
        }
        if (StringUtil.isNotEmpty(params.businessLicenseUrl)) {
            map.put("businessLicenseUrl", params.businessLicenseUrl);
        }
        if (StringUtil.isNotEmpty(params.businessLicenseNo)) {
            map.put("businessLicenseNo", params.businessLicenseNo);
        }
        if (StringUtil.isNotEmpty(params.foodLicenseNo)) {
            map.put("foodLicenseNo", params.foodLicenseNo);
        }

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse<UploadImgResBean>> uploadImg(String filePath, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        File file = new File(filePath);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData(
                        "files", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImg(map, filePart);
    }
}
