/*
 * Collects a shop application form and sends it to the presenter. Tapping the address row opens a
 * map screen, and the point picked there comes back through onActivityResult. Tapping the area row
 * opens a three-level province/city/district picker, fed by lists that initData parses from a
 * bundled JSON asset. The scope and level rows open popups that set shopType, flowerId and cakeId,
 * and all of these write into activity fields. The submit button copies those fields into one
 * reused AddShopApplyBean, validates it and calls applyShop; the presenter's answer arrives in
 * cbDataBase, which shows its message and closes the screen on success.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.app.huadaxia.R;
import com.app.huadaxia.bean.cityPicker.GetJsonDataUtil;
import com.app.huadaxia.bean.cityPicker.ProvinceBean;
import com.app.huadaxia.di.component.DaggerApplyShopComponent;
import com.app.huadaxia.mvp.contract.ApplyShopContract;
import com.app.huadaxia.mvp.presenter.ApplyShopPresenter;
import com.app.huadaxia.mvp.ui.activity.common.AMapActivity;
import com.app.huadaxia.view.PopupShopLevel;
import com.app.huadaxia.view.PopupShopType;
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
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class ApplyShopActivity extends BaseActivity<ApplyShopPresenter> implements ApplyShopContract.View {

    @BindView(R.id.tvJyfw)
    TextView tvJyfw;
    @BindView(R.id.tvShopLevel)
    TextView tvShopLevel;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.btn)
    View btn;
    /**
     * Built on the first tap of the area row and then reused, so it keeps the last selection
     * between openings.
     */
    OptionsPickerView pickerView;
    /**
     * Parallel lists for the picker: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the districts of city c in that province. onOptionsSelect
     * depends on this index alignment.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> options3Items = new ArrayList<>();
    private String city = "成都市";
    /**
     * Comma-joined codes of the picked province, city and district. It stays empty until the area
     * picker returns, and while empty it blocks submission.
     */
    private String regionCode = "";
    /**
     * Stays empty until a map point is picked; the submit check on lat is what requires a detailed
     * address.
     */
    private String lat = "";//地址
    private String lng = "";//地址
    /**
     * Picked names joined with commas, keeping empty parts, so a province with no city or district
     * gives "name,,".
     */
    private String areaName = "";
    private String address = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerApplyShopComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners are set first and the region lists load synchronously right after, so the
        // lists are filled before any tap can open the picker.
        setOnClick();
        initJsonData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data are checked; the picked item is read from the
        // "obj" extra.
        if (requestCode == LOCATE_CODE && data != null) {
            PoiItem poiItem = data.getParcelableExtra("obj");
            // The snippet serves as both the shown and the submitted address, and the coordinates
            // are kept as decimal strings.
            address = poiItem.getSnippet();
            tvAddress.setText(poiItem.getSnippet());
            lat = String.valueOf(poiItem.getLatLonPoint().getLatitude());
            lng = String.valueOf(poiItem.getLatLonPoint().getLongitude());
        }


    }

    /**
     * Request code passed to the map screen so its result can be recognised in onActivityResult.
     */
    final int LOCATE_CODE = 123;
    /**
     * One bean is reused for every submit tap, so values from an earlier tap remain unless they
     * are overwritten.
     */
    AddShopApplyBean mAddShopApplyBean = new AddShopApplyBean();

    //经营范围
    private int shopType = -1;//0花店，1蛋糕店，2蛋糕花店
    /**
     * Level ids run from "1" to "3", one above the popup's position; an empty string means no
     * level of that kind.
     */
    private String flowerId = "";
    private String cakeId = "";

    @SuppressLint("CheckResult")
    public void setOnClick() {
        // Each click stream drops further taps for one second after handling one, which keeps a
        // double tap from opening two screens or sending two applications.
        RxView.clicks(tvAddress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(mContext, AMapActivity.class);
                    startActivityIfNeeded(intent, LOCATE_CODE);
                });
        RxView.clicks(btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The bean is kept between taps. An id that is empty here clears the
                    // matching level in the bean.
                    if (StringUtil.isNotEmpty(flowerId)) {
                        mAddShopApplyBean.shopLevel = flowerId;
                    } else {
                        mAddShopApplyBean.shopLevel = null;
                    }
                    if (StringUtil.isNotEmpty(cakeId)) {
                        mAddShopApplyBean.cakeShopLevel = cakeId;
                    } else {
                        mAddShopApplyBean.cakeShopLevel = null;
                    }

                    // Every bean field is filled before the checks below, so a rejected tap still
                    // leaves the bean updated.
                    mAddShopApplyBean.shopName = etShopName.getText().toString().trim();
                    mAddShopApplyBean.mobileNumber = etMobile.getText().toString().trim();
                    mAddShopApplyBean.areaName = areaName;
                    mAddShopApplyBean.address = address;
                    mAddShopApplyBean.regionCodes = regionCode;
                    mAddShopApplyBean.lng = lng;
                    mAddShopApplyBean.lat = lat;
                    // Checks run in form order and stop at the first failure, so each tap shows at
                    // most one prompt.
                    if (shopType < 0) {
                        showMessage("请选择经营范围");
                        return;
                    }
                    // One level is enough here, because for a combined shop the popup callback
                    // refuses to set either id unless both are given.
                    if(StringUtil.isEmpty(flowerId) && StringUtil.isEmpty(cakeId)){
                        showMessage("请选择店铺等级");
                        return;
                    }
                    if (StringUtil.isEmpty(mAddShopApplyBean.mobileNumber)) {
                        showMessage("请输入电话号码");
                        return;
                    }
                    if (StringUtil.isEmpty(mAddShopApplyBean.shopName)) {
                        showMessage("请输入店铺名称");
                        return;
                    }

                    if (StringUtil.isEmpty(mAddShopApplyBean.regionCodes)) {
                        showMessage("请选择所在区域");
                        return;
                    }

                    if (StringUtil.isEmpty(mAddShopApplyBean.lat)) {
                        showMessage("请选择详细地址");
                        return;
                    }

                    mPresenter.applyShop(mAddShopApplyBean);
                });
        RxView.clicks(tvArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showPickerView();
                });
        RxView.clicks(tvJyfw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .isCenterHorizontal(true)
                            .asCustom(new PopupShopType(mContext, (type, name) -> {
                                // Changing the scope clears the level text and both ids, so a
                                // level picked under the old scope cannot be sent with the new
                                // one.
                                tvJyfw.setText(name);
                                shopType = type;
                                tvShopLevel.setText("");
                                flowerId = "";
                                cakeId = "";
                            }))
                            .show();
                });
        RxView.clicks(tvShopLevel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The level popup needs the scope to know which level lists to show.
                    if (shopType < 0) {
                        showMessage("请选择经营范围");
                        return;
                    }

                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .isCenterHorizontal(true)
                            .asCustom(new PopupShopLevel(mContext, shopType, (flowerPos, cakePos) -> {
                                // A combined shop needs both positions; if either is empty, the
                                // pick is ignored and the earlier ids and text stay.
                                if (shopType == 2 && ("".equals(flowerPos) || "".equals(cakePos))) {
                                    return;
                                }
                                // Positions arrive as strings, and "0" becomes id "1". A value
                                // that is not a number leaves that id as it was, which is empty
                                // after a scope change.
                                try {
                                    flowerId = String.valueOf(Integer.parseInt(flowerPos) + 1);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    cakeId = String.valueOf(Integer.parseInt(cakePos) + 1);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }


                                Logger.e("111111 flowerId:" + flowerId + ",cakeId:" + cakeId);
                                String flower = "";
                                String cake = "";

                                // Example: scope 0 with flowerPos "1" gives flowerId "2" and the
                                // second flower label. Scope 1 copies its cake label into flower
                                // so one setText covers every case, and scope 2 shows both labels
                                // joined by "+". An id outside "1" to "3" leaves its label empty.
                                if (shopType == 0) {
                                    switch (flowerId) {
                                        case "1":
                                            flower = "大众花店";
                                            break;
                                        case "2":
                                            flower = "精品花店";
                                            break;
                                        case "3":
                                            flower = "高端花店";
                                            break;
                                    }
                                }
                                if (shopType == 1) {
                                    switch (cakeId) {
                                        case "1":
                                            cake = "大众蛋糕店";
                                            break;
                                        case "2":
                                            cake = "精品蛋糕店";
                                            break;
                                        case "3":
                                            cake = "高端蛋糕店";
                                            break;
                                    }
                                    flower = cake;
                                }
                                if (shopType == 2) {
                                    switch (flowerId) {
                                        case "1":
                                            flower = "大众花店";
                                            break;
                                        case "2":
                                            flower = "精品花店";
                                            break;
                                        case "3":
                                            flower = "高端花店";
                                            break;
                                    }
                                    switch (cakeId) {
                                        case "1":
                                            cake = "大众蛋糕店";
                                            break;
                                        case "2":
                                            cake = "精品蛋糕店";
                                            break;
                                        case "3":
                                            cake = "高端蛋糕店";
                                            break;
                                    }

                                    flower = flower + "+" + cake;
                                }

                                tvShopLevel.setText(flower);
                            }))
                            .show();
                });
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
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void cbDataBase(BaseResponse data) {
        // The server message is shown either way; on failure the screen stays open with the form
        // intact for another try.
        showMessage(data.getMsg());
        if (data.isSuccess()) finish();
    }

    /**
     * Request body for applyShop, filled from the activity's fields on each submit tap. The two
     * level fields are null when no level of that kind was picked.
     */
    public static class AddShopApplyBean {
        public String shopName;//店铺名称
        public String mobileNumber;//手机号码
        public String regionCodes;//所在区域
        public String areaName;//所在区域名
        public String address;//详细地址
        public String lng;//地址
        public String lat;//地址
        //shopType属性0花店，1蛋糕店，2蛋糕花店，
        public String shopLevel;
        // 普通花店：0 大众花店：1 精品花店：2 高端花店：3 蛋糕店：0
        // 大众蛋糕店：1 精品蛋糕店：2 高端蛋糕店：3
        public String cakeShopLevel;

        @Override
        public String toString() {
            // Puts every field on one line for logging, printing null for unset fields.
            return "AddShopApplyBean{" +
                    "shopName='" + shopName + '\'' +
                    ", mobileNumber='" + mobileNumber + '\'' +
                    ", regionCodes='" + regionCodes + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", address='" + address + '\'' +
                    ", lng='" + lng + '\'' +
                    ", lat='" + lat + '\'' +
                    ", shopLevel='" + shopLevel + '\'' +
                    ", cakeShopLevel='" + cakeShopLevel + '\'' +
                    '}';
        }
    }

    private void showPickerView() {// 弹出选择器
        // The picker is created and given the lists only once, so lists replaced after the first
        // show would not reach it.
        if (pickerView == null) {

            pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                    String provinceCode = options1Items.size() > 0
                            ? options1Items.get(options1).getRegionCode()
                            : "";

                    String cityName = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0
                            ? options2Items.get(options1).get(options2).getPickerViewText()
                            : "";

                    // City and district codes carry a leading comma. A full pick gives regionCode
                    // "P,C,D", and a province with no cities gives just "P".
                    String cityCode = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0
                            ? "," + options2Items.get(options1).get(options2).getRegionCode()
                            : "";

                    String districtName = options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0
                            ? options3Items.get(options1).get(options2).get(options3).getPickerViewText()
                            : "";

                    String districtCode = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0
                            ? "," + options3Items.get(options1).get(options2).get(options3).getRegionCode()
                            : "";

                    // For these province-level entries the province name is also used as the city;
                    // for all others the picked city is used.
                    if (provinceName.equals("北京市") || provinceName.equals("天津市")
                            || provinceName.equals("上海市") || provinceName.equals("重庆市") || provinceName.equals("香港") || provinceName.equals("澳门")) {
                        city = provinceName;
                    } else {
                        city = cityName;
                    }
                    regionCode = provinceCode + cityCode + districtCode;

                    //拼寄
                    areaName = provinceName + "," + cityName + "," + districtName;


                    // The shown label joins the names with no separator, unlike areaName.
                    String str = provinceName + cityName + districtName;

                    tvArea.setText(str);

                }
            })

                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            pickerView.setPicker(options1Items, options2Items, options3Items);
        }
        pickerView.show();


    }

    private void initJsonData() {//解析数据

        // Reads the bundled province.json asset as text.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Copies each province's cities, and each city's districts, into new lists at matching
        // indexes. A province with no cities still adds empty lists, so indexes keep lining up
        // with options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<ProvinceBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ProvinceBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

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
     * Parses the array element by element with Gson. The first exception stops the loop and
     * returns the provinces parsed so far, including when optJSONObject gives null for a
     * non-object element; malformed text therefore yields an empty list rather than a crash.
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
        } catch (Exception e) {
            e.printStackTrace();
        }


        return detail;
    }
}
