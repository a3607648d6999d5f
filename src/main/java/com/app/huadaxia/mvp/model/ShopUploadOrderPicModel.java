/*
 * Handles photo uploads for a shop's order. uploadImg sends a local file as a multipart part, and
 * uploadPictureByShop submits the order code together with a picture cache key and a flower flag.
 * The two methods share no state, so any value carried from one call to the other passes through
 * the caller. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.ShopUploadOrderPicContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ShopUploadOrderPicModel extends BaseModel implements ShopUploadOrderPicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopUploadOrderPicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UploadImgResBean>> uploadImg(String filePath) {
        // The map holds Object values, so the integer 18 goes in as a number rather than a string.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 18);
        // Nothing checks that the path exists. With OkHttp's file body, a missing or unreadable
        // file only shows up when the request body is written.
        File file = new File(filePath);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part is named files and keeps only the local file name. For example, /sdcard/a.jpg
        // is sent in part files with the filename a.jpg.
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData(
                        "files", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImg(map, filePart);
    }

    @Override
    public Observable<BaseResponse> uploadPictureByShop(String orderCode, String picCacheKey, String haveFlower) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appReceiptService.uploadPictureByShop");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        map.put("picCacheKey", picCacheKey);
        map.put("returnFlowerPicture", haveFlower);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }
}
