/*
 * Runs the user settings screen: it shows cached profile details at once, refreshes them from the
 * presenter on every resume, and routes each row tap to another screen or action. initData wires
 * the click handlers and the push-notification switch, then fills the header from the static
 * AppLifecyclesImpl.userCenterBean when one is present. onResume then calls getUserInfo, whose
 * result arrives in cbUserInfoData; toggling the switch calls editPushMsg, which is answered by
 * cbDataPushMsg. Logging out clears AppLifecyclesImpl.loginBean and the cached USER_INFO entry,
 * resets MainActivity to its first tab and closes this screen.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.UserInfoBean;
import com.app.huadaxia.di.component.DaggerSettingComponent;
import com.app.huadaxia.mvp.contract.SettingContract;
import com.app.huadaxia.mvp.presenter.SettingPresenter;
import com.app.huadaxia.mvp.ui.activity.AboutActivity;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.user.ShopRecordStatusActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageBindAlipayActivity;
import com.github.iielse.switchbutton.SwitchView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.xlibs.cache.XCache;
import com.solnevel.xlibs.util.SystemUtil;
import com.lxj.xpopup.XPopup;

import java.util.concurrent.TimeUnit;

/**
 * 设置页面
 */

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.vEditUserInfo)
    View vEditUserInfo;
    @BindView(R.id.vCxjh)
    View vCxjh;
    @BindView(R.id.vShopLevel)
    View vShopLevel;
    @BindView(R.id.v_gl_store)
    View v_gl_store;
    @BindView(R.id.vBtn)
    View vBtn;
    @BindView(R.id.vSetLoginPwd)
    View vSetLoginPwd;
    @BindView(R.id.vSetPayPwd)
    View vSetPayPwd;
    @BindView(R.id.mSwitchView)
    SwitchView mSwitchView;
    @BindView(R.id.vAbout)
    View vAbout;
    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvShopLevel)
    TextView tvShopLevel;
    @BindView(R.id.tvVerify)
    TextView tvVerify;
    @BindView(R.id.tvBondAliPay)
    TextView tvBondAliPay;
    @BindView(R.id.ivUserPic)
    ImageView ivUserPic;
    @BindView(R.id.vAlipay)
    View vAlipay;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClick();
        // The presenter receives the switch state as read inside the click handler; cbDataPushMsg
        // reports back whether the change was saved.
        mSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消息推送状态更改
                mPresenter.editPushMsg(mSwitchView.isOpened());
            }
        });
        tvVersionName.setText(String.format("%s", SystemUtil.getAppVersionName(this)));
        //获取本地用户信息
        if (AppLifecyclesImpl.userCenterBean != null) {
            // The names are filled only here, from the cache; cbUserInfoData later refreshes the
            // avatar but not these two texts, so they stay empty when the cached bean is null.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(AppLifecyclesImpl.userCenterBean.getHeadImgUrl()).imageRadius(20).imageView(ivUserPic).build());
            tvMemberName.setText(AppLifecyclesImpl.userCenterBean.getNickname());
            tvUserName.setText(AppLifecyclesImpl.userCenterBean.getUsername());
        }
    }

    @Override
    protected void onResume() {
        // Fetching on every resume, not only in initData, means the screen shows the latest user
        // info each time the user returns from a screen opened here.
        super.onResume();
        //最新的用户信息
        mPresenter.getUserInfo();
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
        // Rejects a null message before showing it as a snackbar.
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

    @SuppressLint("CheckResult")
    public void setOnClick() {
        // Each row throttles taps with throttleFirst, which passes the first click and ignores
        // further ones for one second, so a quick double tap opens one screen, not two.
        RxView.clicks(v_gl_store)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    launchActivity(new Intent(mContext, StoreMannageActivity.class));
                });
        RxView.clicks(vCxjh)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    launchActivity(new Intent(mContext, ShopRecordStatusActivity.class));
                });
        RxView.clicks(vEditUserInfo)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    launchActivity(new Intent(mContext, UserInfoSetActivity.class));
                });
        //退出登录
        RxView.clicks(vBtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The confirmation popup is destroyed on dismiss. Only the confirm action
                    // clears the login state; the cancel button has no listener.
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .asConfirm("", "确定退出登录吗？", "取消", "确定",
                                    () -> {
                                        //清除登录态
                                        AppLifecyclesImpl.loginBean = null;
                                        // Both the in-memory login bean and the persisted
                                        // USER_INFO entry are cleared, so neither copy of the
                                        // login survives.
                                        XCache.get(mContext).remove("USER_INFO");
                                        //主页面切换到首个标签
                                        if (MainActivity.instance != null) {
                                            // MainActivity.instance may be null when the main
                                            // screen is not alive, and the tab reset is then
                                            // skipped.
                                            MainActivity.instance.switchTo(0);
                                        }
                                        finish();
                                    }, null, false)
                            .show();
                });
        //设置支付密码
        RxView.clicks(vSetPayPwd)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The same SetLoginPayPwdActivity serves both rows; the "bool" extra is true
                    // here for the pay password and false below for the login password.
                    Intent intent = new Intent(mContext, SetLoginPayPwdActivity.class);
                    intent.putExtra("bool", true);
                    launchActivity(intent);
                });
        //设置登录密码
        RxView.clicks(vSetLoginPwd)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(mContext, SetLoginPayPwdActivity.class);
                    intent.putExtra("bool", false);
                    launchActivity(intent);
                });
        RxView.clicks(vAbout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    launchActivity(new Intent(mContext, AboutActivity.class));
                });
        RxView.clicks(vAlipay)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    launchActivity(new Intent(mContext, StoreMannageBindAlipayActivity.class));
                });
    }

    @Override
    public void cbUserInfoData(BaseResponse<UserInfoBean> response) {
        if (response.isSuccess()) {


            String shopLevelName = "";
            // The flower-shop level takes precedence: cake levels are checked only when
            // getShopLevel is not 1 to 3, and any other pair falls through to under review. For
            // example, shopLevel 2 with cakeShopLevel 3 shows 精品花店, while shopLevel 0 with
            // cakeShopLevel 1 shows 大众蛋糕店.
            if (response.getData().getShopLevel() == 1) {
                //大众花店
                shopLevelName = "大众花店";
            } else if (response.getData().getShopLevel() == 2) {
                //精品花店
                shopLevelName = "精品花店";
            } else if (response.getData().getShopLevel() == 3) {
                //高端花店
                shopLevelName = "高端花店";
            } else if (response.getData().getCakeShopLevel() == 1) {
                //大众蛋糕店
                shopLevelName = "大众蛋糕店";
            } else if (response.getData().getCakeShopLevel() == 2) {
                //精品蛋糕店
                shopLevelName = "精品蛋糕店";
            } else if (response.getData().getCakeShopLevel() == 3) {
                //高端蛋糕店
                shopLevelName = "高端蛋糕店";
            } else {
                //审核中
                shopLevelName = "审核中";
            }
            tvShopLevel.setText(shopLevelName);
            // The audit, Alipay-binding and push flags each mean yes only when they equal 1; any
            // other value shows the negative text or leaves the switch off.
            tvVerify.setText(response.getData().getIsAudit() == 1 ? "已实名认证" : "未实名认证");

            tvBondAliPay.setText(response.getData().getIsBond() == 1 ? "已绑定" : "未绑定");

            mSwitchView.setOpened(response.getData().getIsPushNotice() == 1);

            // Both store rows appear only when the user has a shop name; a null name hides them,
            // while an empty one still shows them.
            v_gl_store.setVisibility(response.getData().getShopName() == null ? View.GONE : View.VISIBLE);
            vShopLevel.setVisibility(response.getData().getShopName() == null ? View.GONE : View.VISIBLE);

            // Unlike initData, this load sets placeholder and error images, so a missing or
            // failing avatar URL still shows the launcher icon.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(response.getData().getHeadImgUrl()).imageRadius(20).placeholder(R.mipmap.ic_launcher)
                    .errorPic(R.mipmap.ic_launcher).imageView(ivUserPic).build());

            // Only the avatar URL is copied back into the cached bean, so the next initData shows
            // the latest picture; the nickname and username there are not refreshed.
            if (AppLifecyclesImpl.userCenterBean != null) {
                AppLifecyclesImpl.userCenterBean.setHeadImgUrl(response.getData().getHeadImgUrl());
            }
        } else showMessage(response.getMsg());
    }

    @Override
    public void cbDataPushMsg(BaseResponse object, boolean open) {
        // On failure the switch is set to the inverse of open, which puts it back where it was
        // when open is the state that was sent; on success it stays as the user left it.
        if (object.isSuccess()) {
            //推送设置成功
            showMessage("设置成功");
        } else {
            //推送设置失败
            mSwitchView.setOpened(!open);
            showMessage(object.getMsg());
        }
    }
}
