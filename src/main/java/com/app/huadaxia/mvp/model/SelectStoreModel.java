/*
 * Supplies the store-list request for the store selection screen. The repository manager hands out
 * the ApiService proxy, and getShopList tags the caller's parameters with a service name and
 * version before sending them. The injected Gson and Application fields are filled after
 * construction and cleared in onDestroy.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.StoreListBean;
import com.app.huadaxia.mvp.contract.SelectStoreContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SelectStoreModel extends BaseModel implements SelectStoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<StoreListBean>> getShopList(Map<String, String> map) {
        map.put("service","service.shopService.qryShopList");
        map.put("version","1.0.1");
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getShopList(map);
    }
}
