/*
 * Builds the order-list queries and the actions offered from list items. Each method fills a fresh
 * string map with a "service" name and its parameters, sends it through an ApiService obtained
 * from the repository manager, and returns the Observable unsubscribed. The three list queries,
 * for user orders, shop orders and orders waiting to be taken, all go through
 * ApiService.getOrderList and differ only in service name and parameters. Every write action sends
 * version 1.0.2, while the list queries and getOfferList send none.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderListBean;
import com.app.huadaxia.mvp.contract.OrderFragmentItemContract;
import com.app.huadaxia.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 订单列表-数据model
 */
@FragmentScope
public class OrderFragmentItemModel extends BaseModel implements OrderFragmentItemContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderFragmentItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup, so later reads of mGson or mApplication
     * see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * service.appQueryOrderService.getOrderList
     * <p>
     * 获取店铺订单列表+获取用户订单列表
     *
     * @param qryCode  用户/维修工 编码
     * @param listType 订单类型 用户
     * @param page     当前页码
     * @param rows     每页显示行数
     */
    @Override
    public Observable<BaseResponse<OrderListBean>> getOrderList(String qryCode, int listType, int page, int rows) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appQueryOrderService.getOrderList");
        map.put("qryCode", qryCode);
        // The int list type is sent as its decimal text, so 2 becomes "2".
        map.put("listType", String.valueOf(listType));
        map.put("page", String.valueOf(page));
        // Page and page size both come from the caller here, unlike MoreNewsModel, which fixes the
        // size from AppConstant.PageSize.
        map.put("rows", String.valueOf(rows));

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getOrderList(map);
    }


    /**
     * service.appQueryOrderService.getShopOrderList
     * <p>
     * 获取店铺订单
     *
     * @param qryCode   店铺/维修工 编码
     * @param shopOrder 订单类型
     * @param page      当前页码
     * @param rows      每页显示行数
     */
    @Override
    public Observable<BaseResponse<OrderListBean>> getShopOrderList(String qryCode, int shopOrder, int page, int rows) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appQueryOrderService.getShopOrderList");
        // shopOrder is sent under the key "listType", the same key getOrderList uses, so only the
        // service name tells the two queries apart.
        map.put("listType", String.valueOf(shopOrder));
        map.put("qryCode", qryCode);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(rows));

        // Reuses ApiService.getOrderList, so shop orders are parsed into the same OrderListBean as
        // user orders.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getOrderList(map);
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
        // payOrder through chooseShop build exactly the same maps as the same-named methods in
        // OrderDetailModel. A change to one of these requests has to be made in both classes.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appOrderService.payOrder");
        map.put("version", "1.0.2");
        map.put("payPwd", payPwd);
        map.put("orderCode", orderCode);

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
        // The password key is "pwd" here, not "payPwd" as in payOrder, confirmOrder and
        // chooseShop.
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
        // Deletion goes to service.orderService, not the service.appOrderService prefix that
        // payment, cancel, confirm and choose-shop use.
        map.put("service", "service.orderService.deleteOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }

    @Override
    public Observable<BaseResponse<List<OfferOrderListBean>>> getOfferList(String orderCode) {

        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appQueryOrderService.getOfferList");
        map.put("orderCode", orderCode);

        // The offer list has its own ApiService method and is parsed as a List of
        // OfferOrderListBean.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getOfferList(map);
    }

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


    /**
     * 接单/报价
     * <p>
     * service.appReceiptService.offerOrder
     */
    @Override
    public Observable<BaseResponse> offerOrder(String orderCode, String offerAmount) {

        // The offer amount is passed through as text, unparsed and unchecked, so it arrives in
        // whatever format the caller supplies.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appReceiptService.offerOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        map.put("offerAmount", offerAmount);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }

    /**
     * 拒绝接单
     * service.appReceiptService.refusedOrder
     */
    @Override
    public Observable<BaseResponse> refusedOrder(String orderCode) {
        // Only the order code identifies the refusal. Unlike cancelOrder, no reason or type is
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appReceiptService.refusedOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }

    /**
     * 跟单/修单
     * service.app.orderAppealService.orderAppealHandle
     *
     * @param isAgree   是否同意
     * @param orderCode 订单code
     */
    @Override
    public Observable<BaseResponse> orderAppealHandle(boolean isAgree, String orderCode) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.app.orderAppealService.orderAppealHandle");
        map.put("orderCode", orderCode);
        map.put("version", "1.0.2");
        // The boolean becomes the service's code: true sends "1" and false sends "2", never "0".
        map.put("isAgree", isAgree ? "1" : "2");
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }


    /**
     * 获取待接单列表
     * service.appQueryOrderService.getWaitReceiveOrderList
     *
     * @param orderOption 设备排序值  发布时间less/unset 升序 great 降序
     * @param page        当前页码
     * @param rows        分页大小
     */
    @Override
    public Observable<BaseResponse<OrderListBean>> getWaitReceiveOrderList(String orderOption, int page, int rows) {
        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appQueryOrderService.getWaitReceiveOrderList");
        // A null option leaves the key out of the map entirely, so no orderOption entry is sent at
        // all. Any non-null value is sent as given.
        if (orderOption != null) {
            map.put("orderOption", orderOption);//设备排序值  发布时间less/unset 升序 great 降序
        }
        // Unlike the other two list queries, no qryCode is sent.
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(rows));

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getOrderList(map);
    }

    /**
     * 发件/挂件
     * service.appReceiptService.deliveryOrder
     */
    @Override
    public Observable<BaseResponse> deliveryOrder(String orderCode, String type) {

        Map<String, String> map = new HashMap<>();
        map.put("service", "service.appReceiptService.deliveryOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);
        // The type is passed through as given, with no check against the two values noted inline.
        map.put("type", type);//1 挂件 2发件

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }

    /**
     * 取/挂
     * 取件/收件  维修工
     * 挂件/发件   店铺
     *
     * @param appointReceipt 是否取/挂
     * @param orderCode      订单code
     */
    @Override
    public Observable<BaseResponse> receiptOrder(boolean appointReceipt, String orderCode) {

        Map<String, String> map = new HashMap<>();
        // The flag picks the service: true calls appointReceiptOrder and false calls receiptOrder.
        // The version and order code entries are the same either way.
        map.put("service", appointReceipt ? "service.appReceiptService.appointReceiptOrder" : "service.appReceiptService.receiptOrder");
        map.put("version", "1.0.2");
        map.put("orderCode", orderCode);

        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getBaseResponse(map);
    }
}
