/*
 * Edits a region and a detailed address, with a province/city/district picker and an optional map
 * pick. The "bool" intent extra sets the mode. In store mode (the default) the button validates
 * the input and sends region codes, text and coordinates to the presenter, and a successful reply
 * closes the screen. In the other mode it returns the region codes and address to the caller with
 * setResult. Picker data comes from a bundled province.json and is held in three nested lists
 * indexed by province, city and district. Every change to the address field starts an asynchronous
 * geocode query for the current city.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.app.huadaxia.R;
import com.app.huadaxia.bean.StoreInfoBean;
import com.app.huadaxia.bean.cityPicker.GetJsonDataUtil;
import com.app.huadaxia.bean.cityPicker.ProvinceBean;
import com.app.huadaxia.di.component.DaggerStroreMannageSetAdressComponent;
import com.app.huadaxia.mvp.contract.StroreMannageSetAdressContract;
import com.app.huadaxia.mvp.presenter.StroreMannageSetAdressPresenter;
import com.app.huadaxia.mvp.ui.activity.common.AMapActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.mvpframe.utils.Logger;
import com.solnevel.xlibs.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * <p>
 * 经营地区
 */
public class StoreMannageSetAddressActivity extends BaseActivity<StroreMannageSetAdressPresenter> implements StroreMannageSetAdressContract.View {


    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.btn)
    View btn;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.vLocate)
    View vLocate;

    @BindView(R.id.vEditTips)
    View vEditTips;

    private OptionsPickerView pickerView;
    /**
     * These lists run in parallel: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the districts of city c of that province.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();


    private GeocodeSearch geocoderSearch;

    /**
     * The coordinates are kept as strings and stay "0" until they are read from the "latLng" extra
     * or set by a map result.
     */
    private String lat = "0";
    private String lng = "0";

    /**
     * This city is the one used for geocode queries until the picker sets another.
     */
    private String city = "成都市";


    private boolean isSetStoreAddress = true;


    /**
     * Holds the comma-joined region codes. It starts from the "area" extra and is replaced by each
     * picker selection; the store-mode save refuses an empty value.
     */
    private String area = "";


    /**
     * Request code for the map screen; onActivityResult reads a result only when this code comes
     * back.
     */
    private final int LOCATE_CODE = 123;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStroreMannageSetAdressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //true是修改门店经营地址,false是普通选择地址并返回结果
        isSetStoreAddress = getIntent().getBooleanExtra("bool", true);

        // The extra is read as "lat,lng", and a missing or empty value becomes "0,0". For "30.6",
        // which has no comma, lat becomes "30.6"; reading index 1 then throws, the exception is
        // caught, and lng keeps "0".
        String AddressLat = getIntent().getStringExtra("latLng");
        area = getIntent().getStringExtra("area");


        tvArea.setText(getIntent().getStringExtra("areaAddress"));
        etAddress.setText(getIntent().getStringExtra("address"));


        AddressLat = StringUtil.isEmpty(AddressLat) ? "0,0" : AddressLat;
        try {
            lat = AddressLat.split(",")[0];
            lng = AddressLat.split(",")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The map button and the edit tips appear only in store mode.
        vLocate.setVisibility(isSetStoreAddress ? View.VISIBLE : View.GONE);
        vEditTips.setVisibility(isSetStoreAddress ? View.VISIBLE : View.GONE);


        setOnClick();


        // The picker lists are filled here, before any tap on tvArea can open the picker.
        initJsonData();


    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_strore_mannage_set_adress;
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

    public void setOnClick() {
        RxView.clicks(btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {


                    // In store mode the area is checked first, then the address. Either one being
                    // empty shows a message and returns without a request.
                    if (isSetStoreAddress) {
                        StoreMannageActivity.UpdateShopParam param = new StoreMannageActivity.UpdateShopParam();

                        param.area = area;
                        param.areaAddress = tvArea.getText().toString();
                        param.address = etAddress.getText().toString();
                        param.lat = lat;
                        param.lng = lng;
                        if (param.area.length() == 0) {
                            showMessage("请选择所在区域");
                            return;
                        }
                        if (param.address.length() == 0) {
                            showMessage("请输入详细地址");
                            return;
                        }
                        mPresenter.updateShopIndexNameOrArea(param);

                    } else {

                        // Selection mode returns the region codes and the typed address without
                        // validating them; the coordinates are not put in the result.
                        Intent intent = new Intent();
                        intent.putExtra("regionCode", area);
                        intent.putExtra("address", etAddress.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }


                });

        RxView.clicks(tvArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showPickerView();


                });

        RxView.clicks(vLocate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    // The map screen is expected to return its choice under LOCATE_CODE.
                    startActivityIfNeeded(new Intent(mContext, AMapActivity.class), LOCATE_CODE);


                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so any returned data with this request code is read. Setting
        // the address text also starts a geocode query through onAfterTextChange.
        if (requestCode == LOCATE_CODE && data != null) {
            PoiItem item = data.getParcelableExtra("obj");
            lat = String.valueOf(item.getLatLonPoint().getLatitude());
            lng = String.valueOf(item.getLatLonPoint().getLongitude());
            etAddress.setText(item.getSnippet());

        }

    }


    private void showPickerView() {// 弹出选择器
        // The picker is built once and reused. setPicker therefore runs once, with the lists
        // initJsonData filled.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(StoreMannageSetAddressActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String opt1tx = options1Items.size() > 0 ?
                            options1Items.get(options1).getPickerViewText() : "";

                    String opt2tx = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0 ?
                            options2Items.get(options1).get(options2).getPickerViewText() : "";

                    String opt3tx = options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0 ?
                            options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";


                    //area code adcode
                    String areaStr = "";
                    // For province code P, city code C and district code D, areaStr becomes
                    // "P,C,D". A city with no districts gives "P,C".
                    areaStr += options1Items.size() > 0 ? options1Items.get(options1).getRegionCode() : "";
                    areaStr += (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? "," + (options2Items.get(options1).get(options2).getRegionCode()) : "";
                    areaStr += (options2Items.size() > 0 && options2Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0) ? ("," + options3Items.get(options1).get(options2).get(options3).getRegionCode()) : "";


                    // The shown text joins the three names with no separator.
                    String tx = opt1tx + opt2tx + opt3tx;
                    //直辖市和特别行政区以第一级作为城市
                    if (opt1tx.equals("北京市")
                            || opt1tx.equals("天津市")
                            || opt1tx.equals("上海市")
                            || opt1tx.equals("重庆市")
                            || opt1tx.equals("香港")
                            || opt1tx.equals("澳门")) {
                        city = opt1tx;
                    } else {
                        city = opt2tx;
                    }

                    // Saving area here means the next save or result carries the picker's codes
                    // instead of the starting extra.
                    area = areaStr;

                    tvArea.setText(tx);
                }
            })

                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)


                    .build();


            pickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器

        }
        pickerView.show();


    }

    /**
     * 解析数据并设置到Picker中
     */
    private void initJsonData() {//解析数据


        // Reads the bundled province.json file as one string.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//读取json文件数据

        // parseData returns an empty list on failure, so the picker would then show no options.
        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<ProvinceBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ProvinceBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // Each city's district list is copied into a new list, so options3Items does not share
            // the list objects held by the beans.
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

    private ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is parsed by Gson on its own. Any exception ends the loop,
                // and the provinces parsed up to that point are returned.
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    //根据地址解析经纬度
    public void geoSearch(String address, String city) {
        Logger.e("geoSearch address " + address + ",city = " + city);

        // The search object and its listener are created on the first query and reused after that.
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                // 逆地理编码回调函数
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // Only rCode 1000 goes on to read the result. This reverse-geocode callback
                    // logs the formatted address and nothing more.
                    if (rCode == 1000) {
                        if (result != null && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getFormatAddress() != null) {
                            String address = result.getRegeocodeAddress().getFormatAddress();

                            Logger.e("address" + address);
                        }
                    }
                }

                // 地理编码查询回调函数
                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                    // Only the first match is used, and only its coordinates are logged; the lat
                    // and lng fields are not changed here.
                    if (rCode == 1000) {
                        if (result != null && result.getGeocodeAddressList() != null
                                && result.getGeocodeAddressList().size() > 0) {
                            GeocodeAddress address = result.getGeocodeAddressList().get(0);

                            Logger.e("address" + address.getLatLonPoint().toString());
                        }
                    }
                }
            });
        }

        GeocodeQuery query = new GeocodeQuery(address, city); // 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码函数


    }

    /**
     * AFTER_TEXT_CHANGED fires on every edit, including setText from code, so each keystroke sends
     * one geocode query with the current city.
     */
    @OnTextChanged(value = R.id.etAddress, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(Editable editable) {
        geoSearch(etAddress.getText().toString(), city);
    }


    @Override
    public void cbDataBase(BaseResponse<StoreInfoBean> data) {

        // A successful update closes the screen; a failure shows the server message and leaves the
        // input in place.
        if (data.isSuccess()) {
            finish();
        }else {
            showMessage(data.getMsg());
        }

    }
}
