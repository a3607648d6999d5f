/*
 * Shows a paged, filterable list of stores and lets the user pick one to receive an order. The
 * filters (store type, level, sort by order count, sort by distance, a region chosen in a
 * province/city picker, and a search key) are kept in fields. Each change calls
 * getQueryData(true), which builds a request map for the presenter; its cbDataShopList callback
 * then replaces or extends dataBeans and advances page. A location client started in onCreate
 * fills latLonPoint, which the distance sort needs. Choosing a store either returns it as the
 * activity result or opens PublishOrderActivity, depending on an intent flag.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.StoreListBean;
import com.app.huadaxia.bean.cityPicker.GetJsonDataUtil;
import com.app.huadaxia.bean.cityPicker.ProvinceBean;
import com.app.huadaxia.di.component.DaggerSelectStoreComponent;
import com.app.huadaxia.mvp.contract.SelectStoreContract;
import com.app.huadaxia.mvp.presenter.SelectStorePresenter;
import com.app.huadaxia.view.PopupMaxFiveRows;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.mvpframe.utils.XStatusBar;
import com.solnevel.xlibs.utils.XDensityUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 选择门店page
 */
public class SelectStoreActivity extends BaseActivity<SelectStorePresenter> implements SelectStoreContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.vCity)
    View vCity;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.etSearchKey)
    EditText etSearchKey;
    @BindView(R.id.tvSearch)
    View tvSearch;


    /**
     * Backing list shared with the adapter: cbDataShopList clears or appends to it and then
     * notifies the adapter, so the adapter must be created with this same instance.
     */
    List<StoreListBean.ListBean> dataBeans = new ArrayList<>();
    CommonAdapter<StoreListBean.ListBean> xRecyclerViewAdapter;
    @BindView(R.id.v_no_data)
    View v_no_data;
    /**
     * Next page to request: reset to the first index on every refresh and incremented after each
     * successful response.
     */
    private int page = AppConstant.PageFirstIndex;
    /**
     * Set when a response reaches the last page; it blocks load-more until a later successful
     * response clears it.
     */
    private boolean noMoreData = false;
    @BindView(R.id.vStoreType)
    View vStoreType;
    @BindView(R.id.vStoreLevel)
    View vStoreLevel;
    @BindView(R.id.vStoreOrderNum)
    View vStoreOrderNum;
    @BindView(R.id.vStoreDistance)
    View vStoreDistance;

    OptionsPickerView pickerView;
    @BindView(R.id.tvStoreType)
    TextView tvStoreType;

    /**
     * Picker data filled by initJsonData: options2Items.get(i) holds the cities of
     * options1Items.get(i), and options3Items holds their areas in the same order. The picker only
     * uses the first two levels.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Region filter: null sends no regionCode, otherwise it holds the region code of the city
     * picked in the picker.
     */
    String qRegionCode = null;

    private boolean isNotSignType = true;//未指定店铺类型时可切换类型
    private boolean isFromPublishOrder = true;//是否从发单页面发起，是：返回选择结果

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectStoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCurrentLocationLatLng();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing or zero "int" extra leaves the type switchable and starts it at 1 (flower
        // shop). For example, an extra of 2 locks the type to cake shop, sets the label, and makes
        // the type popup do nothing.
        isNotSignType = (qStoreType = getIntent().getIntExtra("int", 0)) == 0;
        if (isNotSignType)
            qStoreType = 1;

        isFromPublishOrder = getIntent().getBooleanExtra("bool", true);
        if (qStoreType == 2) {
            tvStoreType.setText("蛋糕店");
        }

        // Preselected level from "int2". The default 0 sends no shopLevel filter.
        qStoreLevel = getIntent().getIntExtra("int2", 0);
        setOnClick();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerViewAdapter = new CommonAdapter<StoreListBean.ListBean>(this, R.layout.activity_select_store_item, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, StoreListBean.ListBean o, int position) {
                ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
                imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(o.getShopLogo())
                        .isCircle(false)
                        .imageRadius(5)
                        .placeholder(R.mipmap.ic_placeholder_loading)
                        .errorPic(R.mipmap.ic_placeholder_loading)
                        .fallback(R.mipmap.ic_placeholder_loading)
                        .imageView(holder.getView(R.id.ivPic)).build());

                holder.setText(R.id.tvAddress, o.getAddress());
                holder.setText(R.id.tvArea, o.getArea());
                holder.setText(R.id.tvStoreName, o.getShopName());


                // Star level is checked before cake-shop level, so a store with starLevel 1 to 3
                // always gets a flower-shop label. If neither level is 1 to 3, the label stays
                // empty and is hidden.
                String level = "";
                if (o.getStarLevel() == 1) {
                    level = "大众花店";
                } else if (o.getStarLevel() == 2) {
                    level = "精品花店";
                } else if (o.getStarLevel() == 3) {
                    level = "高端花店";
                } else if (o.getCakeShopLevel() == 1) {
                    level = "大众蛋糕店";
                } else if (o.getCakeShopLevel() == 2) {
                    level = "精品蛋糕店";
                } else if (o.getCakeShopLevel() == 3) {
                    level = "高端蛋糕店";
                }
                holder.setText(R.id.tvStarLevel, level);
                holder.getView(R.id.tvStarLevel).setVisibility(level.length() == 0 ? View.GONE : View.VISIBLE);

                String businessStatus = "";
                // Any state other than 0 or 1 (for example 2 or -1) falls through to the last
                // label.
                if (o.getBusinessState() == 0) {
                    businessStatus = "暂时不接单";
                } else if (o.getBusinessState() == 1) {
                    businessStatus = "少量接单";
                } else {
                    businessStatus = "大量接单";
                }
                holder.setText(R.id.tvBusinessStatus, businessStatus);
                holder.setText(R.id.tvBond, "￥" + o.getBond());
                holder.setText(R.id.tvRate, o.getRate());
                holder.setText(R.id.tvReceiptAmount, o.getReceiptAmount() + "单");

                holder.setOnClickListener(R.id.vPhone, view ->
                        CommonUtils.callPhone(mContext, o.getMobileNumber()));
                // The extras are the same on both paths and receiptLevel is always "1". From the
                // publish page they go back as RESULT_OK data, otherwise they start
                // PublishOrderActivity. This page finishes either way.
                holder.setOnClickListener(R.id.vOrderHim, view -> {
                    Intent intent;
                    if (isFromPublishOrder) {
                        intent = new Intent();
                    } else {
                        intent = new Intent(mContext, PublishOrderActivity.class);
                    }
                    intent.putExtra("receiptAccountCode", o.getAccountCode());
                    intent.putExtra("receiptLevel", 1 + "");
                    intent.putExtra("storeLabel", o.getShopName());
                    intent.putExtra("storeType", o.getShopType());
                    if (isFromPublishOrder) {
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        launchActivity(intent);
                    }
                    finish();
                });
                // Only stores with source 2 open a detail page, which receives the shop code as
                // "str". All others show an error message.
                holder.itemView.setOnClickListener(view -> {
                    //查看店铺
                    if (o.getSource() == 2) {
                        Intent intent = new Intent(mContext, StoreDetailInfoActivity.class);
                        intent.putExtra("str", o.getShopCode());
                        launchActivity(intent);
                    } else {
                        showMessage("店铺数据有误，无法查看");
                    }

                });
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        // Pull-to-refresh reloads from the first page, while load-more asks for the current value
        // of page.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getQueryData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getQueryData(true);
            }
        });

        // Picker data is read from the province.json asset before the first query is sent.
        initJsonData();
        getQueryData(true);
    }

    @Override
    public void showLoading() {
        CommonUtils.showAppLoading(this);
    }

    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_store;
    }


    public void setOnClick() {
        // Each control reacts at most once per second, so rapid taps do not send duplicate
        // queries.
        RxView.clicks(vCity).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showPickerView());
        RxView.clicks(tvSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            getQueryData(true);
        });

        RxView.clicks(vStoreOrderNum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Each tap flips the order-count sort and reloads from page one.
            qStoreOrderNum = qStoreOrderNum ? false : true;
            getQueryData(true);
        });
        RxView.clicks(vStoreDistance).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The distance sort needs a location fix. Without one, the location client is rebuilt
            // and the sort flag is left as it is.
            if (latLonPoint == null) {
                showMessage("定位获取失败，稍后再试");
                getCurrentLocationLatLng();
            } else {
                qStoreDistance = qStoreDistance ? false : true;
                getQueryData(true);
            }
        });
        RxView.clicks(vStoreType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The popup is offset down by two item heights plus the status bar height.
            if (isNotSignType) {//只有未指定店铺类型时才能切换
                String TrafficTypes[] = {"鲜花店", "蛋糕店"};
                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .offsetY((int) getResources().getDimension(R.dimen.common_item_height) * 2 + XStatusBar.getStatusBarHeight(mContext))
                        .asCustom(new PopupMaxFiveRows(mContext, -1, TrafficTypes, view -> {
                            // Any id other than v0 or v1 leaves the type unchanged, but the list
                            // still reloads.
                            switch (view.getId()) {
                                case R.id.v0:
                                    qStoreType = 1;
                                    tvStoreType.setText("鲜花店");
                                    break;
                                case R.id.v1:
                                    tvStoreType.setText("蛋糕店");
                                    qStoreType = 2;
                                    break;
                            }
                            getQueryData(true);
                        })).show();
            }
        });
        RxView.clicks(vStoreLevel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Level labels follow the current type: a type of 1 gives flower-shop names and any
            // other value gives cake-shop names. The popup only sets levels 1 to 3, so it offers
            // no way back to "no level filter".
            String TrafficTypes[] = {"大众" + (qStoreType == 1 ? "花店" : "蛋糕店"),
                    "精品" + (qStoreType == 1 ? "花店" : "蛋糕店"),
                    "高端" + (qStoreType == 1 ? "花店" : "蛋糕店")};
            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .offsetX(XDensityUtils.getScreenWidth() / 4 - 50)
                    .offsetY((int) getResources().getDimension(R.dimen.common_item_height) * 2 + XStatusBar.getStatusBarHeight(mContext))
                    .asCustom(new PopupMaxFiveRows(mContext, -1, TrafficTypes, view -> {
                        switch (view.getId()) {
                            case R.id.v0:
                                qStoreLevel = 1;
                                break;
                            case R.id.v1:
                                qStoreLevel = 2;
                                break;
                            case R.id.v2:
                                qStoreLevel = 3;
                                break;
                        }
                        getQueryData(true);
                    })).show();
        });
    }

    /**
     * A value of 0 means no shopType parameter, but initData always replaces it with 1 or the
     * value from the intent.
     */
    int qStoreType = 0;//店铺类型 1:鲜花店 2：蛋糕店
    int qStoreLevel = 0;
    boolean qStoreOrderNum = false;
    boolean qStoreDistance = false;
    private LatLonPoint latLonPoint;

    /**
     * Builds the query from the filter fields and sends it through the presenter. A load-more
     * after the last page stops both spinners and sends no request. For example, type 2, key
     * "abc", distance sort on and page 1 give shopType=2, qryCode=abc, distance=1, lat, lng,
     * page=1 and rows=PageSize.
     */
    private void getQueryData(boolean isFromRefresh) {
        if (!isFromRefresh && noMoreData) {
            showMessage("暂无更多数据");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        if (isFromRefresh)
            page = AppConstant.PageFirstIndex;
        Map<String, String> map = new HashMap<>();
        if (qStoreType != 0) {//店铺类型 1:鲜花店 2：蛋糕店
            map.put("shopType", String.valueOf(qStoreType));//店铺类型 1:鲜花店 2：蛋糕店
        }
        // The search key is trimmed, so a key made only of spaces sends no qryCode.
        String key = etSearchKey.getText().toString().trim();
        if (key.length() > 0) {
            map.put("qryCode", key);
        }
        if (qStoreOrderNum) {
            map.put("receiptAmount", "1");//按接单量排序
        }
        if (qStoreLevel != 0) {//商家等级
            map.put("shopLevel", String.valueOf(qStoreLevel));//商家等级 1,2,3
        }
        // The distance sort can only be turned on while latLonPoint is set, and the listener never
        // resets it to null, so the coordinates are present here.
        if (qStoreDistance) {
            map.put("distance", "1");//按距离排序
            map.put("lat", String.valueOf(latLonPoint.getLatitude()));
            map.put("lng", String.valueOf(latLonPoint.getLongitude()));
        }
        if (qRegionCode != null) {
            map.put("regionCode", qRegionCode);
        }
        map.put("page", page + "");
        map.put("rows", String.valueOf(AppConstant.PageSize));
        mPresenter.getShopList(map);
    }

    @Override
    public void cbDataShopList(BaseResponse<StoreListBean> baseResponse) {
        // Both spinners stop even for a null or failed response. A failure leaves the list, page
        // and noMoreData unchanged.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (null == baseResponse) {
            return;
        }
        if (baseResponse.isSuccess()) {
            noMoreData = false;
            // When page is at the first index, this response answers a refresh, so the list
            // scrolls to the top and is cleared before the new rows are added.
            if (page == AppConstant.PageFirstIndex) {
                if (dataBeans.size() > 0)
                    mRecyclerView.scrollToPosition(0);
                dataBeans.clear();
            }
            dataBeans.addAll(baseResponse.getData().getList());
            xRecyclerViewAdapter.notifyDataSetChanged();

            // For example, with pages=3 and page=3, noMoreData becomes true and page moves to 4.
            // Only the next refresh resets page.
            if (page >= baseResponse.getData().getPages()) {//已到最后一页
                noMoreData = true;
                showMessage("暂无更多数据");
            }
            page++;
            // The empty-state view is shown only when no rows are left after merging.
            if (dataBeans.size() > 0) {
                v_no_data.setVisibility(View.GONE);
            } else {
                v_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showPickerView() {// 弹出选择器
        // The picker is built once, on first use, and reused afterwards, so it keeps the lists
        // passed to setPicker here.
        if (null == pickerView) {
            pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置，只显示城市名
                    String tx = "";

                    if (options1Items.size() > 0) {
                        options1Items.get(options1).getPickerViewText();
                    }

                    // The label shows only the city name, not the province.
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        tx = options2Items.get(options1).get(option2).getPickerViewText();
                    }

                    tvCity.setText(tx);

                    // The list reloads only when the region code changes, so picking the same city
                    // again sends no request.
                    if (!options2Items.get(options1).get(option2).getRegionCode().equals(qRegionCode)) {
                        qRegionCode = options2Items.get(options1).get(option2).getRegionCode();
                        getQueryData(true);
                    }
                }
            }).setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            pickerView.setPicker(options1Items, options2Items);//二级选择器

        }
        pickerView.show();
    }

    /**
     * Flattens the parsed provinces into the parallel picker lists, keeping the index order so
     * that province i matches cities i and areas i.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//读取province.json数据

        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<ProvinceBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ProvinceBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // Areas are copied into a new list for each city, so options3Items does not share
            // lists with the parsed beans.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCityList().get(c));//添加城市
                ArrayList<ProvinceBean.AreaBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getAreaList());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses the top-level JSON array one province at a time. Any exception stops parsing and
     * returns the provinces read so far, which may be none, leaving the picker empty.
     */
    private ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }


    /**
     * Client owned by this page: it is replaced by getCurrentLocationLatLng and released in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only a result with error code 0 updates latLonPoint. A failed fix keeps the previous
            // point.
            if (location != null && location.getErrorCode() == 0) {
                location.getLocationType();//获取当前定位结果来源
                double lat = location.getLatitude();//获取纬度
                double lng = location.getLongitude();//获取经度
                latLonPoint = new LatLonPoint(lat, lng);
                location.getAccuracy();//获取精度信息
            }
        }
    };


    /**
     * Creates and starts the location client in high-accuracy mode. Any previous client is
     * destroyed first, so only one runs at a time.
     */
    private void getCurrentLocationLatLng() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Updates repeat every 3500 ms while the client is started. onResume starts it and onPause
        // stops it.
        mLocationOption.setInterval(3500);//设置定位间隔
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a page torn down before any client was created.
        if (null != mLocationClient) {
            //销毁定位
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The client is restarted on return so that latLonPoint keeps updating while the page is
        // visible.
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location updates stop while the page is not in the foreground.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }
}
