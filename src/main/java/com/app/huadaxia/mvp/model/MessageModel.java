/*
 * Requests one page of system messages of a given type. It builds a map holding the service name,
 * the type, the page number and the page size, passes it to the ApiService from the repository
 * manager, and returns the reply as an Observable. The injected Gson and Application fields are
 * cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.MessageBean;
import com.app.huadaxia.mvp.contract.MessageContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Once this runs, both injected fields read as null.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MessageBean>> getMessage(String type, int pageIndex) {
        Map<String,String> map = new HashMap<>();
        map.put("service","service.systemNewsService.getMessagerieList");
        // type is sent as given, including null, since HashMap accepts null values.
        map.put("sysNewsType",type);

        // Each call asks for a single page. For example, getMessage(t, 3) sends page=3 with rows
        // set to AppConstant.PageSize, so callers advance pageIndex themselves to load more.
        map.put("page",String.valueOf(pageIndex));
        map.put("rows", String.valueOf(AppConstant.PageSize));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMessage(map);
    }
}
