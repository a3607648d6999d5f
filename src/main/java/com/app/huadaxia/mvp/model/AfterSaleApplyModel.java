/*
 * Activity-scoped model for the after-sale request screen that turns presenter calls into Retrofit
 * requests through the repository manager. It uploads one image as multipart data, lists the
 * after-sale reason types for an order, and submits the after-sale request. Each method builds its
 * parameters fresh and returns the Observable without subscribing, so nothing is sent until the
 * caller subscribes.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.AfterSaleBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.AfterSaleApplyContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleApplyActivity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.xlibs.util.StringUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class AfterSaleApplyModel extends BaseModel implements AfterSaleApplyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AfterSaleApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 上传图片
     */
    @Override
    public Observable<BaseResponse<UploadImgResBean>> uploadImg(String mediaPath) {
        Map<String, Object> params = new HashMap<>();
        // This value is stored as an Integer, unlike the string-only maps used by the other
        // requests in this class.
        params.put("type", 18);

        File file = new File(mediaPath);
        // The file is sent as generic binary data. Its existence is not checked here, so a bad
        // path only surfaces when the request body is written.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field is named files and the part keeps only the file's own name, so
        // /sdcard/a/b.jpg is sent as b.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), fileBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .uploadImg(params, part);
    }

    /**
     * 订单售后
     */
    @Override
    public Observable<BaseResponse> orderAppeal(AfterSaleApplyActivity.AppealParam param) {
        // Every value here is a string. The service and version entries pick the remote operation,
        // and the generic getBaseResponse endpoint carries it.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.orderAppealService.orderAppeal");
        map.put("version", "1.0.2");
        map.put("orderCode", param.orderCode);
        map.put("afterSaleCode", param.afterSaleCode);
        map.put("appealReason", param.appealReason);
        // When the image value is empty the key is left out entirely, so the request carries no
        // appealImg entry rather than a blank one.
        if (StringUtil.isNotEmpty(param.appealImg)) {
            map.put("appealImg", param.appealImg);
        }

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }

    /**
     * 订单售后原因类型列表
     */
    @Override
    public Observable<BaseResponse<List<AfterSaleBean>>> afterSaleCategory(String orderCode) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.orderAppealService.afterSaleCategory");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .afterSaleCategory(map);
    }
}
