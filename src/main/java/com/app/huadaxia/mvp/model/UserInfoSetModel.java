/*
 * Serves user settings: it uploads an image file as a multipart request, reads and saves user
 * details, and saves a shop logo or a head image reference. Each method builds a parameter map,
 * picks an ApiService call from the repository manager, and returns its Observable without
 * subscribing. Dagger sets mGson and mApplication after construction, and onDestroy clears them.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.bean.UserInfoSetBean;
import com.app.huadaxia.mvp.contract.UserInfoSetContract;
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
public class UserInfoSetModel extends BaseModel implements UserInfoSetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInfoSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UploadImgResBean>> uploadImg(String imagePath) {
        //声明参数map，存放网络获取数据集合
        Map<String, Object> params = new HashMap<>();
        //文件类型:4
        params.put("type", 4);
        //创建 RequestBody，用于封装构建RequestBody
        File file = new File(imagePath);
        // The file is not read here. OkHttp reads it when the request body is written, so a
        // missing or unreadable path fails only at that point, not in this method.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        //MultipartBody.Part  和后端约定好Key
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImg(params, body);
    }

    @Override
    public Observable<BaseResponse<UserInfoSetBean>> getUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.app.user.getUserInfo");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSetUserInfo(params);
    }

    @Override
    public Observable<BaseResponse> saveUserInfo(String spareNumber, String qq, String airlineNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.app.user.updateUser");
        params.put("spareNumber", spareNumber);
        params.put("qq", qq);
        params.put("airlineNumber", airlineNumber);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(params);
    }

    @Override
    public Observable<BaseResponse> saveImg(String shopLogo) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.shopApplyIntall.updateLogPictures");
        params.put("shopLogo",shopLogo);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(params);
    }

    @Override
    public Observable<BaseResponse> saveHeadImg(String picInfo, String picCacheKey) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "service.app.user.uploadHeadImg");
        params.put("files", picInfo);
        params.put("picCacheKey", picCacheKey);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(params);
    }
}
