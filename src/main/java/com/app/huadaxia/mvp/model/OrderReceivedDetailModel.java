/*
 * Builds the requests for actions on a received order: loading its details, offering a price,
 * refusing it, answering an appeal, delivering it and accepting it. Each method fills a flat
 * string map whose "service" entry names the backend operation, then hands the map to the
 * ApiService taken from the repository manager. Every call except the detail query also adds a
 * fixed version entry. Dagger builds the model through its constructor and then sets the Gson and
 * Application fields; onDestroy clears both.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.app.huadaxia.mvp.contract.OrderReceivedDetailContract;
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
public class OrderReceivedDetailModel extends BaseModel implements OrderReceivedDetailContract.Model {
    /**
     * The field is package-visible so the members injector in this package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderReceivedDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderDetailInfoBean>> getOrderDetailInfo(boolean isWaitReceived, String orderCode) {

        Map<String, String> map = new HashMap<>();
        map.put("service", isWaitReceived ? "service.appQueryOrderService.getWaitReceiveOrderInfo" : "service.appQueryOrderService.getShopOrderInfo");
        map.put("orderCode", orderCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrderDetailInfo(map);
    }

    @Override
    public Observable<BaseResponse> offerOrder(String orderCode, String offerAmount) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appReceiptService.offerOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        map.put("offerAmount", offerAmount);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);

    }

    @Override
    public Observable<BaseResponse> refusedOrder(String orderCode) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appReceiptService.refusedOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse> orderAppealHandle(boolean isAgree, String orderCode) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.orderAppealService.orderAppealHandle");
        map.put("orderCode", orderCode);
        map.put("version", "1.0.2");
        // 1:同意；2:拒绝
        map.put("isAgree", isAgree ? "1" : "2");

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse> deliveryOrder(String orderCode, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appReceiptService.deliveryOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        map.put("type", type);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse> receiptOrder(boolean isSendNowOrder, String orderCode) {
        Map<String, String> map = new HashMap<>();
        map.put("service", isSendNowOrder ? "service.appReceiptService.appointReceiptOrder" : "service.appReceiptService.receiptOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponse(map);

    }
}
