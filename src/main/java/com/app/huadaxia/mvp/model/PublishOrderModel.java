/*
 * Builds the requests for publishing an order: reading the available balance, listing delivery
 * time slots for a date, paying an order with a password, and submitting a new order. Each method
 * fills a string map whose "service" entry names the backend operation and passes it to the
 * ApiService from the repository manager. The balance, payment and order calls add a fixed version
 * entry; the time-slot call does not. addOrder is the only method that branches, deciding which
 * optional fields go into the request.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.TimeCodeBean;
import com.app.huadaxia.mvp.contract.PublishOrderContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.app.huadaxia.mvp.ui.activity.order.PublishOrderActivity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.Logger;
import com.solnevel.xlibs.util.StringUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PublishOrderModel extends BaseModel implements PublishOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<String>> getAvailableBalance() {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.getAvailableBalance");
        map.put("version", "1.0.2");

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponseStr(map);
    }

    @Override
    public Observable<BaseResponse<List<TimeCodeBean>>> getTimeInterval(String time) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.Deliverytime.getTimeInterval");
        map.put("dateTime", time);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTimeList(map);

    }

    @Override
    public Observable<BaseResponse<String>> payOrder(String orderCode, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.payOrder");
        map.put("version", "1.0.2");
        map.put("payPwd", password);
        map.put("orderCode", orderCode);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponseStr(map);
    }

    @Override
    public Observable<BaseResponse<String>> addOrder(PublishOrderActivity.AddOrderParam addOrderParam) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.addOrder");
        map.put("version", "1.0.2");

        map.put("goodsType", addOrderParam.goodsType);
        map.put("sendDate", addOrderParam.sendDate);
        map.put("sendTimeCode", addOrderParam.sendTimeCode);
        // For a timed order, isTiming is sent together with a blank timeIntervalCode; otherwise
        // isTiming is omitted and the chosen slot code is sent. For example, isTiming "1" gives
        // isTiming=1 with an empty timeIntervalCode, while an empty isTiming with timeIntervalCode
        // "A" gives only timeIntervalCode=A.
        if (StringUtil.isNotEmpty(addOrderParam.isTiming)) {

            map.put("isTiming", addOrderParam.isTiming);
            map.put("timeIntervalCode", "");
        } else {

            map.put("timeIntervalCode", addOrderParam.timeIntervalCode);
        }
        map.put("regionCode", addOrderParam.regionCode);
        map.put("address", addOrderParam.address);
        map.put("mark", addOrderParam.mark);
        map.put("receiverName", addOrderParam.receiverName);
        map.put("receiverTel", addOrderParam.receiverTel);

        // The key is omitted rather than sent blank.
        if (StringUtil.isNotEmpty(addOrderParam.sendName)) {
            map.put("sendName", addOrderParam.sendName);
        }
        if (StringUtil.isNotEmpty(addOrderParam.sendTel)) {

            map.put("sendTel", addOrderParam.sendTel);
        }
        map.put("greetingCard", addOrderParam.greetingCard);
        if (StringUtil.isNotEmpty(addOrderParam.receiptLevel)) {
            map.put("receiptLevel", addOrderParam.receiptLevel);
        }
        map.put("flowerMaterial", addOrderParam.flowerMaterial);
        map.put("amountPrice", addOrderParam.amountPrice);
        map.put("orderPictures", addOrderParam.orderPictures);
        map.put("picCacheKey", addOrderParam.picCacheKey);
        map.put("amount", addOrderParam.amount);
        map.put("orderFlag", addOrderParam.orderFlag);
        map.put("orderMark", addOrderParam.orderMark);
        map.put("orderInvoice", addOrderParam.orderInvoice);
        // Both checks must pass, so when isPublishOrder is true the code is dropped even if it is
        // set.
        if (!addOrderParam.isPublishOrder && StringUtil.isNotEmpty(addOrderParam.receiptAccountCode)) {

            map.put("receiptAccountCode", addOrderParam.receiptAccountCode);
        }

        Logger.e(map.toString());

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseResponseStr(map);
    }
}
