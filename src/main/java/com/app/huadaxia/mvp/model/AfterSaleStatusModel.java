/*
 * Activity-scoped model for the after-sale status screen with a single query, which fetches the
 * appeal information for one order code through the repository manager's Retrofit service. The
 * returned Observable runs the request only when the presenter subscribes.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.OrderAppealInfoBean;
import com.app.huadaxia.mvp.contract.AfterSaleStatusContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AfterSaleStatusModel extends BaseModel implements AfterSaleStatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AfterSaleStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询申诉单信息
     */
    @Override
    public Observable<BaseResponse<OrderAppealInfoBean>> getOrderAppealInfo(String orderCode) {
        // The service and version entries select the remote operation, and the order code is the
        // only argument sent with it.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.orderAppealService.getOrderAppealInfo");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getOrderAppealInfo(map);
    }
}
