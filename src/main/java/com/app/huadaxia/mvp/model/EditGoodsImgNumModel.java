/*
 * Sends one local image for EditGoodsImgNumContract. uploadImg turns the file at the given path
 * into a multipart part and passes it, with a one-entry parameter map, to ApiService.uploadImg.
 * The returned Observable goes back to the caller, and the request runs when it is subscribed.
 * Injected Gson and Application fields are cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.mvp.contract.EditGoodsImgNumContract;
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
public class EditGoodsImgNumModel extends BaseModel implements EditGoodsImgNumContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditGoodsImgNumModel(IRepositoryManager repositoryManager) {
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
        // EvaluteOrderModel calls the same uploadImg with type 18; here the value is 8, and it is
        // the only map entry.
        param.put("type",8);
        File file = new File(path);
        // The path is not checked here. OkHttp reads the file only when the body is written, so a
        // missing or unreadable file shows up as an error on the returned Observable.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part is named "files" and uses the last path segment as its filename, e.g.
        // "/sdcard/a/pic.jpg" gives "pic.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImg(param, part);
    }
}
