/*
 * Launcher screen. Injection happens in setupActivityComponent and the layout id comes from
 * initView. initData then hands off at once, with no delay or server call.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huadaxia.R;
import com.app.huadaxia.di.component.DaggerSplashComponent;
import com.app.huadaxia.mvp.contract.SplashContract;
import com.app.huadaxia.mvp.presenter.SplashPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 启动页: the launcher screen. It opens the main screen and closes itself.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the splash component from the app component and this view, then injects the
        // presenter field.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // launchActivity runs before killMyself, so the main screen is started before finish().
        // The presenter is not used at any point.
        launchActivity(new Intent(this, MainActivity.class));
        killMyself();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before ArmsUtils.startActivity is reached.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
