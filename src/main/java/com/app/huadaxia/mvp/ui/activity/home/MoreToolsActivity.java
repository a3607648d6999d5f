/*
 * A menu screen of tiles, most of which, on a throttled click, start another activity, open
 * AdActivity with a numeric code or dial the customer phone number. All of this is set up once by
 * setOnClick, called from initData after the views are bound. setupActivityComponent registers
 * nothing here. Every activity is started through launchActivity, which checks the intent before
 * handing it to ArmsUtils.startActivity.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.mvp.ui.activity.user.EarnestMoneyActivity;
import com.app.huadaxia.mvp.ui.activity.user.apply.ApplyLogActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

public class MoreToolsActivity extends BaseActivity {

    @BindView(R.id.v_cxjh)
    View v_cxjh;
    @BindView(R.id.v_dzhd)
    View v_dzhd;
    @BindView(R.id.v_jphd)
    View v_jphd;
    @BindView(R.id.v_gdhd)
    View v_gdhd;
    @BindView(R.id.v_dzdgd)
    View v_dzdgd;
    @BindView(R.id.v_jpdgd)
    View v_jpdgd;
    @BindView(R.id.v_gddgd)
    View v_gddgd;
    @BindView(R.id.v_xsrm)
    View v_xsrm;
    @BindView(R.id.v_lxkf)
    View v_lxkf;
    @BindView(R.id.v_yyxd)
    View v_yyxd;
    @BindView(R.id.v_share)
    View v_share;
    @BindView(R.id.v_news)
    View v_news;
    @BindView(R.id.v_cjwt)
    View v_cjwt;
    @BindView(R.id.v_sqjl)
    View v_sqjl;
    @BindView(R.id.v_wyfk)
    View v_wyfk;
    @BindView(R.id.v_phb)
    View v_phb;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain every id bound by the @BindView fields above, or binding fails
        // before initData runs.
        return R.layout.activity_more_tools;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the bound views, because RxView.clicks subscribes to each one.
        setOnClick();
    }

    /**
     * checkNotNull throws on a null intent before anything is started.
     */
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void setOnClick() {
        // throttleFirst passes the first tap and drops any others within the next second, so a
        // double tap opens only one screen.
        RxView.clicks(v_cxjh)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    launchActivity(new Intent(mContext, EarnestMoneyActivity.class));
                });
        RxView.clicks(v_dzhd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // AdActivity gets a numeric code and false; 11, 12, 13, 21, 22 and 23 are
                    // passed through unchanged by the tiles below.
                    AdActivity.openAd(mContext, 11, false);
                });
        RxView.clicks(v_jphd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    AdActivity.openAd(mContext, 12, false);
                });
        RxView.clicks(v_gdhd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    AdActivity.openAd(mContext, 13, false);
                });
        RxView.clicks(v_dzdgd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    AdActivity.openAd(mContext, 21, false);
                });
        RxView.clicks(v_jpdgd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    AdActivity.openAd(mContext, 22, false);
                });
        RxView.clicks(v_gddgd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    AdActivity.openAd(mContext, 23, false);
                });
        RxView.clicks(v_xsrm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    launchActivity(new Intent(mContext, RookieActivity.class));
                });
        RxView.clicks(v_lxkf)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Dials the number in AppConstant.CustomPhone through CommonUtils.
                    CommonUtils.callPhone(mContext, AppConstant.CustomPhone);
                });
        RxView.clicks(v_yyxd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Opens the screen whose check boxes are bound by
                    // InvitePlaceOrderActivity_ViewBinding.
                    launchActivity(new Intent(mContext, InvitePlaceOrderActivity.class));
                });
        RxView.clicks(v_share)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    launchActivity(new Intent(mContext, ShareAppActivity.class));
                });
        RxView.clicks(v_news)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Opens the paged news list, starting at category 0.
                    launchActivity(new Intent(mContext, MoreNewsActivity.class));
                });
        RxView.clicks(v_cjwt)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    launchActivity(new Intent(mContext, FaqActivity.class));
                });
        RxView.clicks(v_sqjl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    launchActivity(new Intent(mContext, ApplyLogActivity.class));
                });
        RxView.clicks(v_wyfk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                });
        RxView.clicks(v_sqjl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    launchActivity(new Intent(mContext, ApplyLogActivity.class));
                });
        RxView.clicks(v_phb)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                });
    }

    /**
     * checkNotNull throws on a null message before the snackbar is shown.
     */
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
