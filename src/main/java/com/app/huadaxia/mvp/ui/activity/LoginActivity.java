/*
 * One screen serves three modes: password login, SMS-code login and password reset, chosen by two
 * flags that the tap handlers switch while showing or hiding the matching input rows. The submit
 * tap reads the fields and calls the presenter's login or forgetPwd. The presenter answers through
 * setData, which caches the user and closes the screen, or through setDataBaseRes, which starts
 * the code countdown. A text watcher on the three inputs enables the submit button.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.LoginBean;
import com.app.huadaxia.di.component.DaggerLoginComponent;
import com.app.huadaxia.mvp.contract.LoginContract;
import com.app.huadaxia.mvp.presenter.LoginPresenter;
import com.app.huadaxia.view.CountDownTimerView;
import com.coorchice.library.SuperTextView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.xlibs.cache.XCache;
import com.solnevel.xlibs.util.StringUtil;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tvLoginType)
    TextView tvLoginType;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.vForgetPwd)
    TextView vForgetPwd;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.btn)
    SuperTextView stv_login;
    @BindView(R.id.vInputSmsCode)
    View vInputSmsCode;
    @BindView(R.id.vInputPwd)
    View vInputPwd;
    @BindView(R.id.mCountDownTimerView)
    CountDownTimerView mCountDownTimerView;

    /**
     * true means password login and false means SMS-code login; reset mode also sets it to false.
     */
    private boolean isAccountLogin = true;

    /**
     * false only in password-reset mode; it makes submit call forgetPwd instead of login, and it
     * is passed to getCode.
     */
    private boolean isLogin = true;

    /**
     * New password kept from the reset submit so setDataBaseRes can log in with it afterwards; it
     * stays null until a reset is submitted.
     */
    private String currentSetPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClick();
        // The code button starts out enabled.
        countDownTimerViewUI(true);
        mCountDownTimerView.setOnCountDownListener(() -> {
            // Guards against a countdown that ends after unbind has set the view to null.
            if (mCountDownTimerView != null) {
                countDownTimerViewUI(true);
            }
            return true;
        });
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

    public void setOnClick() {
        RxView.clicks(mCountDownTimerView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Only a number passing StringUtil.isCellPhone triggers a code request, and
                    // the current mode flag is sent with it.
                    if (StringUtil.isCellPhone(et_phone.getText().toString())) {
                        mPresenter.getCode(et_phone.getText().toString(), isLogin);
                    } else {
                        ArmsUtils.snackbarText("请输入正确的手机号");
                    }
                });
        RxView.clicks(tvLoginType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Clears the password and restores its login hint, because reset mode reuses
                    // the same field with a different hint.
                    et_pwd.setText("");
                    et_pwd.setHint("输入密码");
                    // Any toggle returns to login mode. From reset mode isAccountLogin is false,
                    // so one tap flips it to true and lands on password login.
                    isLogin = true;
                    isAccountLogin = !isAccountLogin;
                    toolbar_title.setText("登录");
                    if (isAccountLogin) {
                        vInputPwd.setVisibility(View.VISIBLE);
                        vInputSmsCode.setVisibility(View.GONE);
                        mCountDownTimerView.setVisibility(View.GONE);
                        vForgetPwd.setVisibility(View.VISIBLE);
                        tvLoginType.setText("短信验证码登录");
                    } else {
                        vInputPwd.setVisibility(View.GONE);
                        vInputSmsCode.setVisibility(View.VISIBLE);
                        mCountDownTimerView.setVisibility(View.VISIBLE);
                        vForgetPwd.setVisibility(View.GONE);
                        tvLoginType.setText("账号登录");
                    }
                });
        RxView.clicks(tvRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    launchActivity(new Intent(mContext, RegisterActivity.class));
                });
        RxView.clicks(vForgetPwd)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Reset mode shows both the password row, now used for the new password, and
                    // the code row, and it hides the forgot link.
                    et_pwd.setText("");
                    isAccountLogin = false;
                    isLogin = false;
                    et_pwd.setHint("设置新密码(密码需输入6-16位字符)");
                    toolbar_title.setText("找回密码");
                    vInputPwd.setVisibility(View.VISIBLE);
                    vInputSmsCode.setVisibility(View.VISIBLE);
                    mCountDownTimerView.setVisibility(View.VISIBLE);
                    vForgetPwd.setVisibility(View.GONE);
                    tvLoginType.setText("账号登录");
                });
        RxView.clicks(stv_login)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Submit routing: password login sends type "1" with et_pwd, SMS login sends
                    // type "2" with et_sms_code, and reset sends phone, new password and code to
                    // forgetPwd.
                    if (isLogin) {
                        if (isAccountLogin) {
                            mPresenter.login(et_phone.getText().toString(), et_pwd.getText().toString(), "1");
                        } else {
                            mPresenter.login(et_phone.getText().toString(), et_sms_code.getText().toString(), "2");
                        }
                    } else {
                        currentSetPwd = et_pwd.getText().toString();
                        mPresenter.forgetPwd(et_phone.getText().toString(), currentSetPwd, et_sms_code.getText().toString());
                    }
                });
    }

    @OnTextChanged(value = {R.id.et_phone, R.id.et_sms_code, R.id.et_pwd}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(Editable editable) {
        // The button becomes clickable when the phone field is non-empty and either the password
        // or the code field is too. A hidden field keeps its text, so a code typed before
        // switching to password login still counts.
        if (et_phone.getText().length() > 0 && (et_pwd.getText().length() > 0 || et_sms_code.getText().length() > 0)) {
            stv_login.setDrawable(R.mipmap.ic_btn_enabel);
            stv_login.setClickable(true);
        } else {
            stv_login.setDrawable(R.mipmap.ic_btn_disenable);
            stv_login.setClickable(false);
        }
    }

    @Override
    public void setData(BaseResponse<LoginBean> baseRes) {
        // On success the user data is stored under "USER_INFO" and in the static loginBean, then
        // two broadcasts go out before the screen closes. On failure the server message is shown
        // and the screen stays open.
        if (baseRes.isSuccess()) {
            XCache.get(this).put("USER_INFO", baseRes.getData());
            AppLifecyclesImpl.loginBean = baseRes.getData();
            sendBroadcast(new Intent("com.app.huadaxia.BROADCAST_GET_CID"));
            sendBroadcast(new Intent("com.app.huadaxia.BROADCAST_REFRESH_DATA"));
            finish();
        } else {
            showMessage(baseRes.getMsg());
        }
    }

    @Override
    public void setDataBaseRes(BaseResponse baseRes, boolean isLogin) {
        if (baseRes.isSuccess()) {
            // 60 * 1000 = 60000 ms, a one-minute wait; the button stays grey and unclickable until
            // the countdown listener re-enables it.
            mCountDownTimerView.startCountDown(60 * 1000);
            countDownTimerViewUI(false);
            // When the flag is true, it also logs in by password (type "1") using currentSetPwd,
            // the value saved on the last reset submit.
            if (isLogin) mPresenter.login(et_phone.getText().toString(), currentSetPwd, "1");
        } else {
            showMessage(baseRes.getMsg());
        }
    }

    private void countDownTimerViewUI(boolean enable) {
        // true gives white text on shape_sms_enable; false gives grey #B3B3B3 text on
        // shape_sms_disable.
        mCountDownTimerView.setClickable(enable);
        if (enable) {
            mCountDownTimerView.setTextColor(Color.parseColor("#ffffff"));
            mCountDownTimerView.setBackground(getResources().getDrawable(R.drawable.shape_sms_enable));
        } else {
            mCountDownTimerView.setTextColor(Color.parseColor("#B3B3B3"));
            mCountDownTimerView.setBackground(getResources().getDrawable(R.drawable.shape_sms_disable));
        }
    }
}
