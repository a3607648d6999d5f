/*
 * Handles the two network steps of order evaluation. uploadImg sends one picture file as multipart
 * data. evaluateOrder posts the ratings, description and optional picture references from an
 * EvaluteOrderActivity.EvaluateOrderParam as a string map. Both go through the ApiService obtained
 * from the repository manager and return Observables for the caller to subscribe to. The two calls
 * are independent here; any link between an upload's result and the pictures or picCacheKey fields
 * is made by the caller.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.EvaluteOrderContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.app.huadaxia.mvp.ui.activity.order.EvaluteOrderActivity;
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
public class EvaluteOrderModel extends BaseModel implements EvaluteOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EvaluteOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UploadImgResBean>> uploadImg(String path) {
        Map<String, Object> param = new HashMap<>();
        // Same upload steps as EditGoodsImgNumModel apart from this type value and the file
        // itself.
        param.put("type",18);
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImg(param, part);
    }

    @Override
    public Observable<BaseResponse> evaluateOrder(EvaluteOrderActivity.EvaluateOrderParam param) {
        Map<String, String> map = new HashMap<>();
        //服务类名
        map.put("service", "service.appOrderService.evaluateOrder");
        // The version travels with the service name. The rating and description fields below are
        // copied as given, with no validation or defaults, and a null value is kept as a null
        // entry in the HashMap.
        map.put("version","1.0.2");
        map.put("orderCode",param.orderCode);
        map.put("total",param.total);
        map.put("weight",param.weight );
        map.put("speed",param.speed );
        map.put("attitude",param.attitude);
        map.put("desc",param.desc );
        // The two picture keys are added only when StringUtil.isNotEmpty accepts them, so an
        // evaluation without images sends neither key at all.
        if(StringUtil.isNotEmpty(param.pictures)) {
            map.put("pictures", param.pictures);
        }
        if(StringUtil.isNotEmpty(param.picCacheKey)) {
            map.put("picCacheKey", param.picCacheKey);
        }
        // Uses the generic getBaseResponse call, so the result carries no typed payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }
}
