/*
 * Uploads store photos and saves their references for the store picture screens. uploadImg sends
 * one local file as a multipart part; saveImg stores a value under the store or team picture field
 * chosen by pageType; getImg reads the current images. Every method returns the ApiService call's
 * Observable from the repository manager without subscribing, and none uses the injected Gson or
 * Application.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.StoreStuffUploadPicContract;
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
public class StoreStuffUploadPicModel extends BaseModel implements StoreStuffUploadPicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreStuffUploadPicModel(IRepositoryManager repositoryManager) {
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
        // Object values are allowed here because "type" is sent as the integer 18, not a string.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", 18);
        //处理图片上传
        File file = new File(path);
        // The body is streamed from the file when the request is written, so a missing or
        // unreadable path is not caught here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Each upload carries exactly one file under the form name "files", keeping its original
        // file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImg(paramMap, part);
    }

    @Override
    public Observable<BaseResponse> saveImg(String value, int pageType) {
        Map<String, String> paramMap = new HashMap<>();
        // pageType 1 saves into the store picture field and 2 into the team picture field; any
        // other value sends an empty map.
        if (pageType == 1) {//店面照片
            paramMap.put("service", "service.shopApplyIntall.updateShopPictures");
            paramMap.put("environmentPictures", value);
        }
        else if (pageType == 2) //团队剪影
        {
            paramMap.put("service", "service.shopApplyIntall.updateStaffPictures");
            paramMap.put("teamShowPictures", value);
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(paramMap);
    }

    @Override
    public Observable<BaseResponse<ShopImgBean>> getImg() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("service", "service.shopApplyIntall.getIndexShopInstallAll");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getShopImg(paramMap);
    }
}
