/*
 * Lets the user set either the payment password (extra "bool" true, the default) or the login
 * password (false). initData wires the click streams, enables the code button and adjusts the
 * hints and the phone row for the chosen mode. A text watcher makes submit clickable only when
 * every required field has text. The code button starts a 60 s countdown and asks the presenter
 * for an SMS code. Submit checks that the two new passwords match, then calls setPayPwd or
 * setLoginPwd. The setData callbacks show the server message and close the screen on success.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.app.huadaxia.R;
import com.app.huadaxia.di.component.DaggerSetLoginPayPwdComponent;
import com.app.huadaxia.mvp.contract.SetLoginPayPwdContract;
import com.app.huadaxia.mvp.presenter.SetLoginPayPwdPresenter;
import com.app.huadaxia.view.CountDownTimerView;
import com.coorchice.library.SuperTextView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.xlibs.util.StringUtil;

import java.util.concurrent.TimeUnit;

/**
 * 本页面为两个功能 bool=true 设置支付密码 bool=false 登录密码
 *
 */
public class SetLoginPayPwdActivity extends BaseActivity<SetLoginPayPwdPresenter> implements SetLoginPayPwdContract.View {
    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.et_set_pwd1)
    EditText et_set_pwd1;
    @BindView(R.id.et_set_pwd2)
    EditText et_set_pwd2;
    @BindView(R.id.btn)
    SuperTextView btn;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.vPhone)
    View vPhone;
    @BindView(R.id.mCountDownTimerView)
    CountDownTimerView mCountDownTimerView;

    /**
     * Mode flag, read from the intent in initData. The submit click and the text watcher both
     * check it when they run.
     */
    private boolean isSetPayPwd = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection must set mPresenter before any click handler fires.
        DaggerSetLoginPayPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_login_pay_pwd; //设置界面
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The handlers read isSetPayPwd when they run, so wiring them before the flag is read
        // still gives them the final mode.
        setOnClick();
        //默认获取code可用
        countDownTimerViewUI(true);
        isSetPayPwd = getIntent().getBooleanExtra("bool", true);
        // Submit starts unclickable until onAfterTextChange finds all required fields filled.
        btn.setClickable(false);
        if (isSetPayPwd) {

            setTitle("支付密码");
            vPhone.setVisibility(View.VISIBLE);
            // In pay mode et_1 holds the SMS code, hence the numeric keyboard. In login mode it
            // holds the old password and keeps the layout's input type.
            et_1.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_1.setHint("请输入验证码");
            et_set_pwd1.setHint("支付密码");
            et_set_pwd2.setHint("再次确认支付密码");
        } else {
            setTitle("登录密码");
            // Login mode hides the phone row, and the text watcher then skips etPhone.
            vPhone.setVisibility(View.GONE);
            et_1.setHint("请输入旧登录密码");
            et_set_pwd1.setHint("请输入新登录密码");
            et_set_pwd2.setHint("请输入确认新登录密码");
        }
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
    public void showMessage(@NonNull String message) {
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

    public void setOnClick() {
        //等待60s后
        mCountDownTimerView.setOnCountDownListener(() -> {
            if (mCountDownTimerView != null)
                countDownTimerViewUI(true);
            return true;
        });

        // throttleFirst lets the first click in any one-second window through and drops the rest.
        // For example, a double tap 300 ms apart sends one request.
        RxView.clicks(mCountDownTimerView).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {

            mCountDownTimerView.startCountDown(60000);

            // Only a number that StringUtil.isCellPhone accepts triggers the request. Otherwise a
            // snackbar asks for a valid phone number.
            if (StringUtil.isCellPhone(etPhone.getText().toString())) {
                mPresenter.getCode(etPhone.getText().toString());
            } else {
                ArmsUtils.snackbarText("请输入正确的手机号");
            }
        });


        RxView.clicks(btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            // Compares the exact strings, so a trailing space counts as a mismatch. On a mismatch
            // nothing is sent.
            if (!et_set_pwd1.getText().toString().equals(et_set_pwd2.getText().toString())) {
                showMessage("确认密码不一致");
                return;
            }
            if (isSetPayPwd) {
                // et_1 is the SMS code in pay mode and the old password in login mode. et_set_pwd2
                // equals et_set_pwd1 once the check above passes.
                mPresenter.setPayPwd(et_1.getText().toString(), et_set_pwd2.getText().toString());
            } else {
                mPresenter.setLoginPwd(et_1.getText().toString(), et_set_pwd2.getText().toString());
            }
        });
    }

    /**
     * Fires after any of the four fields changes, including etPhone in login mode, where that
     * field is hidden.
     */
    @OnTextChanged(value = {R.id.et_1, R.id.et_set_pwd1, R.id.et_set_pwd2, R.id.etPhone},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(Editable editable) {

        // For example, in login mode filling the old password and both new ones enables submit.
        // Pay mode also needs etPhone to be non-empty.
        boolean isEnable = et_1.getText().length() > 0 && et_set_pwd1.getText().length() > 0 && et_set_pwd2.getText().length() > 0;

        if (isSetPayPwd) {
            isEnable = isEnable && etPhone.getText().length() > 0;
        }

        // The drawable and the clickability switch together, so the button's look matches whether
        // taps go through.
        if (isEnable) {
            btn.setDrawable(R.mipmap.ic_btn_enabel);
            btn.setClickable(true);
        } else {
            btn.setDrawable(R.mipmap.ic_btn_disenable);
            btn.setClickable(false);
        }

    }


    /**
     * Result of getCode. On success the code button turns grey and unclickable until the countdown
     * listener re-enables it.
     */
    @Override
    public void setDataGetCode(BaseResponse data) {

        showMessage(data.getMsg());

        if (data.isSuccess()) {
            countDownTimerViewUI(false);
        }
    }

    /**
     * The message shows in both outcomes, and only success closes the screen.
     */
    @Override
    public void setDataLoginPwd(BaseResponse data) {

        showMessage(data.getMsg());

        if (data.isSuccess()) {
            finish();
        }

    }

    @Override
    public void setDataPayPwd(BaseResponse data) {

        showMessage(data.getMsg());

        if (data.isSuccess()) {
            finish();
        }
    }


    /**
     * true gives a clickable button with white text and the enabled shape. false gives an
     * unclickable button with grey text and the disabled shape.
     */
    private void countDownTimerViewUI(boolean isUseAble) {
        mCountDownTimerView.setClickable(isUseAble);

        if (isUseAble) {
            mCountDownTimerView.setTextColor(Color.parseColor("#ffffff"));
            mCountDownTimerView.setBackground(getResources().getDrawable(R.drawable.shape_sms_enable));
        } else {
            mCountDownTimerView.setTextColor(Color.parseColor("#B3B3B3"));
            mCountDownTimerView.setBackground(getResources().getDrawable(R.drawable.shape_sms_disable));
        }
    }
}
