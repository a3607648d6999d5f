/*
 * Fetches the home screen's data. It builds a parameter map, hands it to the ApiService obtained
 * from the repository manager, and returns the response as an Observable. The constructor takes
 * only the repository manager. The Gson and Application fields are injected after construction and
 * cleared again in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.HomeBean;
import com.app.huadaxia.mvp.contract.HomeContract;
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
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base teardown runs, so any later code that reads
        // these fields will find null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeBean>> getHome() {
        Map<String,String> map = new HashMap<>();
        // The service name is the only entry, and it selects the remote operation; no paging or
        // filter values are sent.
        map.put("service","service.app.rotationPictureService.getRotationPictureList");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHome(map);
    }
}
