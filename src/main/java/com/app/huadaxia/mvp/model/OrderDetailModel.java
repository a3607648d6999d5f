/*
 * Turns order-detail actions into network requests. Each method builds a fresh string map whose
 * "service" entry names the remote operation, adds the order code and any action parameters, and
 * hands the map to an ApiService obtained from the repository manager. It returns that Observable
 * without subscribing. The two reads, order info and offer list, send no version entry. Payment,
 * cancel, added price, confirm, delete and choose-shop all send version 1.0.2. Replies come back
 * as BaseResponse holding a string, no payload type or a typed bean, depending on which ApiService
 * method is called.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.app.huadaxia.mvp.contract.OrderDetailContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 订单详情-数据model
 */
@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup, so later reads of mGson or
     * mApplication see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取订单信息
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfoBean>> getOrderDetailInfo(String orderCode) {
        // A new map per call keeps each request's parameters separate from every other request.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appQueryOrderService.getOrderInfo");
        map.put("orderCode", orderCode);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getOrderDetailInfo(map);
    }


    /**
     * 付款
     * service.appOrderService.payOrder
     *
     * @param orderCode 订单code
     * @param payPwd    支付密码
     */
    @Override
    public Observable<BaseResponse<String>> payOrder(String orderCode, String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.payOrder");
        map.put("version", "1.0.2");
        map.put("payPwd", payPwd);
        map.put("orderCode", orderCode);

        // payOrder, cancelOrder, appendAmountPrice and confirmOrder all go through
        // getBaseResponseStr, so their replies are typed as BaseResponse<String>.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponseStr(map);
    }

    @Override
    public Observable<BaseResponse<String>> cancelOrder(String orderCode, String cancelTypeCode, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.cancelOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        map.put("cancelTypeCode", cancelTypeCode);
        // Arguments are put in unchecked. A null reason is kept as a null value under its key
        // rather than dropped.
        map.put("reason", reason);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponseStr(map);
    }

    @Override
    public Observable<BaseResponse<String>> appendAmountPrice(String orderCode, String price, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.appendAmountPrice");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        map.put("price", price);
        // The password key here is "pwd", while payOrder, confirmOrder and chooseShop use
        // "payPwd". Each key has to match the name the remote operation reads.
        map.put("pwd", pwd);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponseStr(map);
    }

    @Override
    public Observable<BaseResponse<String>> confirmOrder(String orderCode, String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.confirmOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        map.put("payPwd", payPwd);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponseStr(map);
    }

    /**
     * 删除订单
     */
    @Override
    public Observable<BaseResponse> deleteOrder(String orderCode) {

        Map<String, String> map = new HashMap<>();
        // Deletion uses the service.orderService prefix, unlike the service.appOrderService prefix
        // of the other write actions. Its reply is a raw BaseResponse with no payload type.
        map.put("service", "service.orderService.deleteOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }

    /**
     * Same map shape as getOrderDetailInfo, but the ApiService call parses the data as a list of
     * OfferOrderListBean.
     */
    @Override
    public Observable<BaseResponse<List<OfferOrderListBean>>> getOfferList(String orderCode) {

        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appQueryOrderService.getOfferList");
        map.put("orderCode", orderCode);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getOfferList(map);
    }

    /**
     * Chooses one offer, identified by offerCode, and sends the payment password along with it.
     * The reply is a raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse> chooseShop(String orderCode, String offerCode, String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.chooseShop");
        map.put("version", "1.0.2");//业务版本号
        map.put("orderCode", orderCode);
        map.put("offerCode", offerCode);
        map.put("payPwd", payPwd);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }

}
