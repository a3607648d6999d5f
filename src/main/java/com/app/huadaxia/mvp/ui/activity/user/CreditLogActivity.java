/*
 * Activity screen that inflates activity_credit_log and receives its CreditLogPresenter through
 * Dagger in setupActivityComponent. initData calls setOnClick after the layout is set. The
 * view-contract methods route loading indicators to CommonUtils, messages to a snackbar and
 * navigation to ArmsUtils.startActivity. killMyself simply finishes the activity.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huadaxia.R;
import com.app.huadaxia.di.component.DaggerCreditLogComponent;
import com.app.huadaxia.mvp.contract.CreditLogContract;
import com.app.huadaxia.mvp.presenter.CreditLogPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.utils.CommonUtils;

public class CreditLogActivity extends BaseActivity<CreditLogPresenter> implements CreditLogContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this view before injecting; the matching
        // members injector fills mPresenter from its provider.
        DaggerCreditLogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_credit_log;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setOnClick();
    }

    @SuppressLint("CheckResult")
    public void setOnClick() {


    }

    @Override
    public void showLoading() {
        // Loading is shown and hidden through the shared CommonUtils helpers, which are passed
        // this activity on show but no context on hide.
        CommonUtils.showAppLoading(this);
    }

    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent throws before ArmsUtils is called, in both this method and
        // launchActivity below.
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
}
