/*
 * Shows the static 分销专区 layout and loads no data. initData is empty, and the other methods only
 * inject the presenter through its component and pass loading, message, launch and close requests
 * to shared helpers.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;

import com.app.huadaxia.R;
import com.app.huadaxia.di.component.DaggerDistributionAreaComponent;
import com.app.huadaxia.mvp.contract.DistributionAreaContract;
import com.app.huadaxia.mvp.presenter.DistributionAreaPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.utils.CommonUtils;

/**
 * description: 分销专区
 */
public class DistributionAreaActivity extends BaseActivity<DistributionAreaPresenter> implements DistributionAreaContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDistributionAreaComponent //如找不到该类,请注意编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_distribution_area;
    }

    /**
     * Empty, so nothing beyond the inflated layout is shown or requested.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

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
        // A null message throws instead of showing a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws instead of starting nothing.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
