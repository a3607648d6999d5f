/*
 * Store management screen: each time it resumes, it asks the presenter for the shop's profile and
 * images. The callbacks setStoreInfoData and cbDataShopImg fill the form and cache the old name,
 * description, logo and location fields. The save button compares the edited name and description
 * with those cached values and sends an update only for fields that changed. The other rows open
 * sub-screens, passing cached values or a boolean "bool" extra where one target screen serves two
 * modes. cbDataBase receives a save result and closes the screen when it succeeds.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.StoreInfoBean;
import com.app.huadaxia.di.component.DaggerStoreMannageComponent;
import com.app.huadaxia.mvp.contract.StoreMannageContract;
import com.app.huadaxia.mvp.presenter.StoreMannagePresenter;
import com.app.huadaxia.mvp.ui.activity.user.setting.UserInfoSetActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

public class StoreMannageActivity extends BaseActivity<StoreMannagePresenter> implements StoreMannageContract.View {

    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.etJianjie)
    EditText etJianjie;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPushCount)
    TextView tvPushCount;

    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvRegionArea)
    TextView tvRegionArea;
    @BindView(R.id.vBtn)
    View vBtn;
    @BindView(R.id.vStorePic)
    View vStorePic;
    @BindView(R.id.vStoreHeadPic)
    View vStoreHeadPic;
    @BindView(R.id.vStaffPic)
    View vStaffPic;
    @BindView(R.id.vSetAddress)
    View vSetAddress;
    @BindView(R.id.vSetOrderArea)
    View vSetOrderArea;
    @BindView(R.id.vSetArea)
    View vSetArea;
    @BindView(R.id.vSetPush)
    View vSetPush;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreMannageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_mannage; //如果你不需要框架帮你设置 content view ,可以不上传 0,并自行设置
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClick();
    }

    /**
     * Reloading on every resume, not once in initData, means edits made in the address, logo or
     * photo sub-screens show up when the user returns here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getStoreInfo();
        mPresenter.getImg();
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


    /**
     * Cached values from the last successful load; the save handler compares against them, and the
     * logo is forwarded to the logo screen.
     */
    private String oldShopName;
    private String oldShopExplain;
    private String oldShopLogo;

    /**
     * Defaults used until store info loads, so an early tap on the address row sends "0,0" as
     * latLng and empty area strings.
     */
    private String lat = "0";
    private String lng = "0";
    private String area = "";
    private String areaAddress = "";//配送区域详细描述

    private String address;//详细地址

    public void setOnClick() {
        // throttleFirst lets only the first click in each one-second window through, so two taps
        // 300 ms apart produce a single save.
        RxView.clicks(vBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            UpdateShopParam updateShopParam = new UpdateShopParam();
            updateShopParam.shopName = etShopName.getText().toString().trim();
            // An empty or all-whitespace name stops the handler before either update, so the
            // description is not saved either.
            if (updateShopParam.shopName.length() == 0) {
                showMessage("请输入店铺名");
                return;
            }
            // If the store info has not loaded, oldShopName is null and equals returns false, so
            // any non-empty name is sent; only shopName is set on the param, and the other fields
            // stay null.
            if (!updateShopParam.shopName.equals(oldShopName)) {
                mPresenter.updateShopIndexNameOrArea(updateShopParam);
            }
            String shopExplain = etJianjie.getText().toString().trim();
            // Likewise, until cbDataShopImg runs, oldShopExplain is null and any description, even
            // an empty one, counts as changed.
            if (!shopExplain.equals(oldShopExplain)) {
                mPresenter.updateShopExplain(shopExplain);
            }
        });

        //商家实景图片
        RxView.clicks(vStorePic).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, StoreStuffUploadPicActivity.class);
            // The same upload screen serves both photo rows; true here and false in the
            // staff-photo handler select which set it handles.
            intent.putExtra("bool", true);
            launchActivity(intent);
        });
        //商家logo
        RxView.clicks(vStoreHeadPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, UserInfoSetActivity.class);
            intent.putExtra("bool", false);
            intent.putExtra("str", oldShopLogo);
            launchActivity(intent);
        });
        //店员实景图片
        RxView.clicks(vStaffPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, StoreStuffUploadPicActivity.class);
            intent.putExtra("bool", false);
            launchActivity(intent);
        });
        //店铺详细地址(经纬度信息)
        RxView.clicks(vSetAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, StoreMannageSetAddressActivity.class);
            intent.putExtra("bool", true);
            // Latitude and longitude go as one comma-joined string, for example "30.5,114.3",
            // built from the strings cached by setStoreInfoData.
            intent.putExtra("latLng", lat + "," + lng);
            intent.putExtra("area", area);
            intent.putExtra("areaAddress", areaAddress);
            intent.putExtra("address", address);
            launchActivity(intent);
        });
        //设置接单狂
        RxView.clicks(vSetOrderArea).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, StoreMannageOrderAreaActivity.class);
            launchActivity(intent);
        });
        //设置配送区域
        RxView.clicks(vSetArea).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, StoreMannageSetAreaAndPushActivity.class);
            intent.putExtra("bool", true);
            launchActivity(intent);
        });
        //设置是否需要跑腿
        RxView.clicks(vSetPush).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, StoreMannageSetAreaAndPushActivity.class);
            intent.putExtra("bool", false);
            launchActivity(intent);
        });
    }

    /**
     * On failure only the server message is shown, and the cached fields keep their previous
     * values or defaults.
     */
    @Override
    public void setStoreInfoData(BaseResponse<StoreInfoBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            StoreInfoBean bean = baseResponse.getData();
            oldShopName = bean.getShopName();
            etShopName.setText(bean.getShopName());
            tvPushCount.setText(String.valueOf(bean.getIsPush()));
            tvDistance.setText(String.valueOf(bean.getIsKilometre()));
            tvAddress.setText(bean.getAddress());
            tvRegionArea.setText(bean.getRegion());
            lat = bean.getLat();
            lng = bean.getLng();
            area = bean.getArea();
            areaAddress = bean.getAreaAddress();
            address = bean.getAddress();
        } else {
            showMessage(baseResponse.getMsg());
        }
    }

    /**
     * Shows the server message in every case, and finishes the screen only when the save
     * succeeded.
     */
    @Override
    public void cbDataBase(BaseResponse<StoreInfoBean> baseResponse) {
        showMessage(baseResponse.getMsg());
        if (baseResponse.isSuccess()) {
            finish();
        }
    }

    /**
     * Fills the description box and records the old description and logo; the logo is not shown
     * here but is passed to the logo screen.
     */
    @Override
    public void cbDataShopImg(ShopImgBean shopImgBean) {
        oldShopExplain = shopImgBean.getShopExplain().getShopExplain();
        etJianjie.setText(oldShopExplain);

        oldShopLogo = shopImgBean.getShopLog().getShopLogo();
    }

    /**
     * Request body for the shop name or area update; this screen fills only shopName.
     */
    public static class UpdateShopParam {
        public String shopName;
        public String lat;
        public String lng;
        public String isNameOrArea;
        public String area;
        public String areaAddress;
        public String address;
    }

}
