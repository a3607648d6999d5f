/*
 * Activity-scoped model that submits a shop application by copying the fields of the screen's
 * application bean into one string map sent to the generic getBaseResponse endpoint. The name,
 * phone, region, area, address and coordinates are always copied as they are, while the two level
 * fields are added only when present. The request starts only when the returned Observable is
 * subscribed.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.mvp.contract.ApplyShopContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.app.huadaxia.mvp.ui.activity.user.store.ApplyShopActivity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.xlibs.util.StringUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ApplyShopModel extends BaseModel implements ApplyShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 店铺申请
     */
    @Override
    public Observable<BaseResponse> applyShop(ApplyShopActivity.AddShopApplyBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.shopService.addShopApply");
        map.put("version", "1.0.1");
        // The coordinates are already strings in the bean, so they are sent here without any
        // formatting.
        map.put("shopName", bean.shopName);
        map.put("mobileNumber", bean.mobileNumber);
        map.put("regionCodes", bean.regionCodes);
        map.put("areaName", bean.areaName);
        map.put("address", bean.address);
        map.put("lng", bean.lng);
        map.put("lat", bean.lat);
        // Either level may be missing, and an empty value leaves its key out of the request rather
        // than sending a blank entry.
        if (StringUtil.isNotEmpty(bean.shopLevel)) {
            map.put("shopLevel", bean.shopLevel);
        }
        if (StringUtil.isNotEmpty(bean.cakeShopLevel)) {
            map.put("cakeShopLevel", bean.cakeShopLevel);
        }

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }
}
