/*
 * Shows a screen with five tappable entries, each of which only displays a fixed snackbar message
 * for now. Each click stream is throttled so rapid taps trigger at most one message per second. No
 * dependency injection is set up for this screen.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.concurrent.TimeUnit;

public class RookieActivity extends BaseActivity {
    @BindView(R.id.vVerify)
    View vVerify;
    @BindView(R.id.vApply)
    View vApply;
    @BindView(R.id.vInput)
    View vInput;
    @BindView(R.id.vJoin)
    View vJoin;
    @BindView(R.id.vInvite)
    View vInvite;


    /**
     * The bound fields are used by setOnClick, so view binding has to be done before this runs.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setOnClick();
    }


    /**
     * Preconditions.checkNotNull rejects a null intent before ArmsUtils starts the activity.
     */
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * throttleFirst passes the first click and drops every further click for one second, so taps
     * at 0 ms, 300 ms and 1200 ms give two messages. Each subscription is created once per call,
     * so calling this again would add duplicate handlers.
     */
    public void setOnClick() {
        RxView.clicks(vVerify)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ArmsUtils.snackbarText("去认证"));
        RxView.clicks(vApply)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ArmsUtils.snackbarText("去申请"));
        RxView.clicks(vInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ArmsUtils.snackbarText("去填写"));
        RxView.clicks(vJoin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ArmsUtils.snackbarText("去加入"));
        RxView.clicks(vInvite)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ArmsUtils.snackbarText("去邀约"));
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rookie;
    }

    /**
     * Left empty because this screen has no injected presenter or components.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
