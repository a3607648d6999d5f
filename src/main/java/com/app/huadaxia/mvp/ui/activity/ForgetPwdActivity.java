/*
 * Screen shell for a password-reset view. It injects its presenter through its Dagger component
 * and inflates activity_forget_pwd. It maps the view contract's loading, message, navigation and
 * close calls onto the shared app loading dialog, a snackbar, ArmsUtils.startActivity and finish.
 * initData is empty, so this screen starts no presenter work itself.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.app.huadaxia.R;
import com.app.huadaxia.di.component.DaggerForgetPwdComponent;
import com.app.huadaxia.mvp.contract.ForgetPwdContract;
import com.app.huadaxia.mvp.presenter.ForgetPwdPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.utils.CommonUtils;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder takes the app-wide component and this view; inject then sets mPresenter on
        // this activity.
        DaggerForgetPwdComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void killMyself() {
        finish();
    }
}
