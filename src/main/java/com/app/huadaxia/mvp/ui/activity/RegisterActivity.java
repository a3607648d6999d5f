/*
 * Runs the sign-up form: phone, account, code, password and optional invite code, plus an
 * agreement checkbox. Each text or checkbox change re-runs canNextStep, which enables the next
 * button only when the required fields are filled and the agreement is ticked. The code button
 * checks the phone format and asks the presenter for a code; a successful reply starts a 60 second
 * countdown that keeps the button disabled until the countdown listener enables it again. The next
 * button sends all fields to the presenter's register call, and a successful setDataResetPwd reply
 * closes the screen.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.di.component.DaggerRegisterComponent;
import com.app.huadaxia.mvp.contract.RegisterContract;
import com.app.huadaxia.mvp.presenter.RegisterPresenter;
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

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.tv_agreement)
    View tv_agreement;
    @BindView(R.id.vContract)
    View vContract;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_invite)
    EditText et_invite;
    @BindView(R.id.stv_next)
    SuperTextView stv_next;
    @BindView(R.id.mCountDownTimerView)
    CountDownTimerView mCountDownTimerView;

    /**
     * Copy of the checkbox state, written by its listener and read by canNextStep.
     */
    private boolean agree = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setOnClick runs before canNextStep because attaching a click listener makes a view
        // clickable again; canNextStep then puts the next button into its disabled state while the
        // form is empty.
        setOnClick();
        canNextStep();
        // 同意协议勾选
        cb_agree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agree = isChecked;
            canNextStep();
        });
        // The code button starts enabled; the countdown listener enables it again, and the null
        // check skips a callback that arrives after the view is unbound.
        countDownTimerViewUI(true);
        mCountDownTimerView.setOnCountDownListener(() -> {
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

    /**
     * One handler for all five fields, the optional invite code included, so the button state
     * follows every edit.
     */
    @OnTextChanged(value = {R.id.et_phone, R.id.et_account, R.id.et_code, R.id.et_invite, R.id.et_pwd},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(Editable editable) {
        canNextStep();
    }

    // 设置点击
    public void setOnClick() {
        // 联系客服
        vContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.callPhone(mContext, AppConstant.CustomPhone);
            }
        });
        // 下一步
        RxView.clicks(stv_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> next());
        // 查看协议
        RxView.clicks(tv_agreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> lookAgreement());

        // 获取验证码倒计时
        RxView.clicks(mCountDownTimerView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // throttleFirst keeps only the first tap in each 1 second window for all three
                    // Rx buttons. Here the phone must pass StringUtil.isCellPhone before a code is
                    // requested; otherwise only a hint is shown.
                    if (StringUtil.isCellPhone(et_phone.getText().toString())) {
                        mPresenter.getCode(et_phone.getText().toString());
                    } else {
                        ArmsUtils.snackbarText("请输入正确的手机号");
                    }
                });
    }

    // 查看协议
    private void lookAgreement() {
        // Opens the registration agreement in WebViewActivity through its title and url extras.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "用户注册协议");
        intent.putExtra("url", "https://gateway.app.example/agreement/register.html");
        launchActivity(intent);
    }

    private void next() {
        String phone = et_phone.getText().toString();
        String name = et_account.getText().toString();
        String code = et_code.getText().toString();
        String pwd = et_pwd.getText().toString();
        String invite = et_invite.getText().toString();
        // Fields are read at tap time; the presenter takes them as name, password, phone, code,
        // invite, which is not the order of the form.
        mPresenter.register(name, pwd, phone, code, invite);
    }

    // 判定可否下一步
    private void canNextStep() {
        // Next is enabled only when phone, code, password and account are all non-empty and the
        // agreement is ticked. The invite code may stay empty.
        boolean canNext = et_phone.getText().length() > 0
                && et_code.getText().length() > 0
                && et_pwd.getText().length() > 0
                && et_account.getText().length() > 0
                && agree;
        // setClickable(false) blocks taps on the disabled button, so next() runs only after the
        // last check passed.
        if (canNext) {
            stv_next.setDrawable(R.mipmap.ic_btn_enabel);
            stv_next.setClickable(true);
        } else {
            stv_next.setDrawable(R.mipmap.ic_btn_disenable);
            stv_next.setClickable(false);
        }
    }

    @Override
    public void setDataGetCode(BaseResponse data) {
        // On success the countdown runs 60000 ms, which is 60 seconds, with the button grey and
        // not clickable; the server message is shown either way.
        if (data.isSuccess()) {
            mCountDownTimerView.startCountDown(60000);
            countDownTimerViewUI(false);
        }
        ArmsUtils.snackbarText(data.getMsg());
    }

    @Override
    public void setDataResetPwd(BaseResponse data) {
        // Success closes the screen; the server message is shown in both cases.
        if (data.isSuccess()) killMyself();
        ArmsUtils.snackbarText(data.getMsg());
    }

    /**
     * Sets clickability and its look together: white text on the enabled shape, grey text on the
     * disabled shape.
     */
    private void countDownTimerViewUI(boolean clickable) {
        mCountDownTimerView.setClickable(clickable);
        if (clickable) {
            //可点击
            mCountDownTimerView.setTextColor(Color.parseColor("#ffffff"));
            mCountDownTimerView.setBackground(getResources().getDrawable(R.drawable.shape_sms_enable));
        } else {
            //不可点击
            mCountDownTimerView.setTextColor(Color.parseColor("#B3B3B3"));
            mCountDownTimerView.setBackground(getResources().getDrawable(R.drawable.shape_sms_disable));
        }
    }
}
