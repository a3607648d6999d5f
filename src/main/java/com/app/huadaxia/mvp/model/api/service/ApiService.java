/*
 * Retrofit interface for the app's backend: each method maps to one POST and returns an RxJava
 * Observable of the shared BaseResponse envelope, typed with the bean expected in its data. Nearly
 * every call posts form fields from a caller-built map to the same api/web/execute path, so the
 * map contents carry the difference between requests. One charge call goes to a separate finance
 * path, and two multipart calls upload a picture.
 */
package com.app.huadaxia.mvp.model.api.service;

import com.app.huadaxia.bean.AfterSaleBean;
import com.app.huadaxia.bean.AliPayBean;
import com.app.huadaxia.bean.AlipayAuthBean;
import com.app.huadaxia.bean.ApplyLogBean;
import com.app.huadaxia.bean.DealDetailBean;
import com.app.huadaxia.bean.EarnestMoneyLevelBean;
import com.app.huadaxia.bean.HomeBean;
import com.app.huadaxia.bean.LoginBean;
import com.app.huadaxia.bean.MessageBean;
import com.app.huadaxia.bean.NewsBean;
import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderAppealInfoBean;
import com.app.huadaxia.bean.OrderCountInfoBean;
import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.app.huadaxia.bean.OrderListBean;
import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.ShopInfoBean;
import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.app.huadaxia.bean.SincerityBean;
import com.app.huadaxia.bean.StoreInfoBean;
import com.app.huadaxia.bean.StoreListBean;
import com.app.huadaxia.bean.StoreOrderAreaBean;
import com.app.huadaxia.bean.StorePushCountBean;
import com.app.huadaxia.bean.StoreSendAreaBean;
import com.app.huadaxia.bean.TimeCodeBean;
import com.app.huadaxia.bean.TransferAccountBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.bean.UserCenterBean;
import com.app.huadaxia.bean.UserInfoBean;
import com.app.huadaxia.bean.UserInfoSetBean;
import com.app.huadaxia.bean.VersionBean;
import com.app.huadaxia.bean.WalletBean;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {
    String HEADER_GZIP = "Accept-Encoding: gzip";

    /**
     * Uses the raw BaseResponse with no payload type, so the data part is not read into any bean;
     * the generic variants below differ only in the type the converter reads the data into.
     * Retrofit rejects a null map, or a null key or value inside it, with IllegalArgumentException
     * when the request is built.
     */
    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse> getBaseResponse(@FieldMap Map<String, String> maps);

    /**
     * Same request shape as getBaseResponse, but the data is expected to be a plain string.
     */
    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<String>> getBaseResponseStr(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<UserCenterBean>> getUserData(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<MessageBean>> getMessage(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<HomeBean>> getHome(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<NewsBean>> getNews(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<WalletBean>> getWallet(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<DealDetailBean>> getTransactionDetailList(@FieldMap Map<String, String> maps);

    /**
     * The two annotations appear in the reverse order from their neighbours, which changes nothing
     * in Retrofit; the parameter is still the full form field map.
     */
    @POST("api/web/execute")
    @FormUrlEncoded
    Observable<BaseResponse<LoginBean>> login(@FieldMap Map<String, String> paramsMap);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<UserInfoSetBean>> getSetUserInfo(@FieldMap Map<String, String> maps);

    /**
     * Expects the data to be a JSON array, read into a List of AfterSaleBean; getApplyLog,
     * getTimeList and getOfferList follow the same pattern.
     */
    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<List<AfterSaleBean>>> afterSaleCategory(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<StorePushCountBean>> getPushCount(@FieldMap Map<String, String> maps);


    /**
     * The only form call aimed at api/hdx-finance/execute instead of api/web/execute; it still
     * returns the common envelope, here holding an AliPayBean.
     */
    @FormUrlEncoded
    @POST("api/hdx-finance/execute")
    Observable<BaseResponse<AliPayBean>> charge(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<AlipayAuthBean>> getAlipayData(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<List<ApplyLogBean>>> getApplyLog(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<EarnestMoneyLevelBean>> getEarnestMoneyLevel(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<OrderListBean>> getOrderList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<ShopInfoBean>> getShopInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<ShopImgBean>> getShopImg(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<ShopFabulousBean>> updateShopFabulous(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<SincerityBean>> getSincerityLog(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<StoreInfoBean>> getStoreInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<List<TimeCodeBean>>> getTimeList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<List<OfferOrderListBean>>> getOfferList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<OrderDetailInfoBean>> getOrderDetailInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<OrderAppealInfoBean>> getOrderAppealInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<StoreOrderAreaBean>> getStoreOrderArea(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<StoreListBean>> getShopList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<StoreSendAreaBean>> getSendArea(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<ShopRecordStatusBean>> getShopRecordStatus(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<ShopFrontInfoBean>> getShopFrontInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<ShopFrontInfoImgBean>> qryOrderPictureList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<OrderCountInfoBean>> getMyOrderCountInfo(@FieldMap Map<String, String> maps);

    @Multipart
    @POST("api/web/execute?service=service.uploadService.uploadSinglePic")
    Observable<BaseResponse<UploadImgResBean>> uploadImg(@PartMap Map<String, Object> maps, @Part MultipartBody.Part file);

    /**
     * Identical to uploadImg in URL, parts and result type, so any difference between the two
     * uploads lies entirely in the map and file the caller passes.
     */
    @Multipart
    @POST("api/web/execute?service=service.uploadService.uploadSinglePic")
    Observable<BaseResponse<UploadImgResBean>> uploadOrderImg(@PartMap Map<String, Object> maps, @Part MultipartBody.Part file);

    /**
     * As with the other calls, nothing is sent until the Observable is subscribed, and each new
     * subscription sends the request again.
     */
    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<VersionBean>> getVersion(@FieldMap Map<String, String> maps);

    /**
     * Last form call on the shared path; its data is read as a TransferAccountBean.
     */
    @FormUrlEncoded
    @POST("api/web/execute")
    Observable<BaseResponse<TransferAccountBean>> queryTransferAccount(@FieldMap Map<String, String> maps);
}
