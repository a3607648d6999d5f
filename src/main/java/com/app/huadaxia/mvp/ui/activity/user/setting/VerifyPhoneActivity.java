/*
 * Phone verification screen that injects its presenter, inflates activity_verify_phone and routes
 * the standard view callbacks to app-wide helpers for the loading dialog, snackbar messages and
 * starting activities. The presenter reaches these callbacks through VerifyPhoneContract.View.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import android.content.Intent;
import android.os.Bundle;

import com.app.huadaxia.R;
import com.app.huadaxia.di.component.DaggerVerifyPhoneComponent;
import com.app.huadaxia.mvp.contract.VerifyPhoneContract;
import com.app.huadaxia.mvp.presenter.VerifyPhonePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.utils.CommonUtils;

public class VerifyPhoneActivity extends BaseActivity<VerifyPhonePresenter> implements VerifyPhoneContract.View {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter with this activity set as its view.
        DaggerVerifyPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_verify_phone;
    }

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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
    
    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    
    @Override
    public void killMyself() {
        finish();
    }
}
