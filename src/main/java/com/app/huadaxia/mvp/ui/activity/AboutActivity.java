/*
 * Shows the app's version name on an about screen and sets up two throttled taps. One opens a web
 * page through WebViewActivity with fixed arguments, and the other starts ShareAppActivity.
 * initData fills the version text and then registers both handlers, so the bound views must
 * already be set.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.mvp.ui.activity.home.ShareAppActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.solnevel.xlibs.util.SystemUtil;

import java.util.concurrent.TimeUnit;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.vAgreement)
    View vAgreement;
    @BindView(R.id.tvVersionName)
    TextView tv_version_name;
    @BindView(R.id.vShare)
    View vShare;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A lone "%s" yields the version name unchanged; a null name would print as "null" rather
        // than throw.
        tv_version_name.setText(String.format("%s", SystemUtil.getAppVersionName(this)));
        setOnClick();
    }

    public void setOnClick() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // a single page.
        RxView.clicks(vAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> WebViewActivity.openPage(mContext, "2e702a53d20d45e59535f54688423b9d", "1", "隐私政策"));
        RxView.clicks(vShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    startActivity(new Intent(this, ShareAppActivity.class));
                });
    }
}
