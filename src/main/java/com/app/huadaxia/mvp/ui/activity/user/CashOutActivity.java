/*
 * Lets the user withdraw balance to an Alipay account. Dagger injects the presenter before
 * initData runs. initData shows the balance string from the "str" intent extra, asks the presenter
 * for user info and wires the click handlers. The withdraw button validates the input and then
 * calls cashOut. The presenter answers through two callbacks. cbUserInfoData fills in the Alipay
 * name and avatar. cbDataBase shows the server message and may open the pay-password or
 * Alipay-binding screen.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.UserInfoBean;
import com.app.huadaxia.di.component.DaggerCashOutActivityComponent;
import com.app.huadaxia.mvp.contract.CashOutActivityContract;
import com.app.huadaxia.mvp.presenter.CashOutActivityPresenter;
import com.app.huadaxia.mvp.ui.activity.user.setting.SetLoginPayPwdActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageBindAlipayActivity;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.xlibs.util.StringUtil;

import java.util.concurrent.TimeUnit;

public class CashOutActivity extends BaseActivity<CashOutActivityPresenter> implements CashOutActivityContract.View {

    @BindView(R.id.toolbar_right)
    TextView toolbar_right;

    @BindView(R.id.vCashOut)
    View vCashOut;

    @BindView(R.id.etMoney)
    EditText etMoney;

    @BindView(R.id.etPayPwd)
    EditText etPayPwd;

    @BindView(R.id.tvMyMoney)
    TextView tvMyMoney;

    @BindView(R.id.tvAliPayName)
    TextView tvAliPayName;

    @BindView(R.id.ivAliPayAvatar)
    ImageView ivAliPayAvatar;

    @BindView(R.id.cbAlipay)
    AppCompatCheckBox cbAlipay;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects; the injector
        // sets mPresenter from its provider, which initData depends on.
        DaggerCashOutActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cash_out;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is shown exactly as the caller passed it, with no parsing or formatting.
        String str = getIntent().getStringExtra("str");
        tvMyMoney.setText(str);
        mPresenter.getUserInfo();

        setOnClick();
    }

    @SuppressLint("CheckResult")
    public void setOnClick() {

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // quick double tap fires the handler once.
        RxView
                .clicks(toolbar_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                });


        RxView
                .clicks(vCashOut)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The checks below run in order, and the first failure shows its message and
                    // stops: empty amount, unparsable amount, amount not above 1, empty password,
                    // then an unchecked Alipay box.
                    String money = etMoney.getText().toString().trim();
                    String payPwd = etPayPwd.getText().toString().trim();
                    if (StringUtil.isEmpty(money)) {
                        showMessage("请输入充值金额");
                        return;
                    }
                    float amount;
                    try {
                        // Input is already trimmed, so " 12 " parses as 12; text such as "abc"
                        // lands in the catch and gets the same prompt as a too-small amount.
                        amount = Float.parseFloat(money);
                    } catch (NumberFormatException e) {
                        showMessage("请输入大于1的金额");
                        return;
                    }
                    // Boundary trace: "1" and "0.5" are rejected, while "1.01" parses to about
                    // 1.01 and passes.
                    if (amount<=1){
                        showMessage("请输入大于1的金额");
                        return;
                    }

                    if (StringUtil.isEmpty(payPwd)) {
                        showMessage("请输入支付密码");
                        return;
                    }

                    if (!cbAlipay.isChecked()) {
                        showMessage("请勾选支付宝账户");
                        return;
                    }
                    // The trimmed text, not the parsed float, is sent, so "10.50" reaches the
                    // presenter unchanged.
                    mPresenter.cashOut(money, payPwd);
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
        // A null message throws here before any snackbar is attempted.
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

    @Override
    public void cbDataBase(BaseResponse response) {
        // The server message is always shown first; navigation then depends on an exact text
        // match, so any change in the server's wording means no redirect.
        showMessage(response.getMsg());
        if ("请设置支付密码".equals(response.getMsg())) {
            Intent intent = new Intent(mContext, SetLoginPayPwdActivity.class);
            // The "bool" extra is set to true for the password screen; the plain Alipay-binding
            // intent below carries no extras.
            intent.putExtra("bool", true);
            launchActivity(intent);
        } else if ("请绑定支付宝".equals(response.getMsg())) {
            launchActivity(new Intent(mContext, StoreMannageBindAlipayActivity.class));
        }
    }

    @Override
    public void cbUserInfoData(BaseResponse<UserInfoBean> data) {
        // On failure, only the message is shown and the name and avatar views keep whatever they
        // held before.
        if (data.isSuccess()) {
            tvAliPayName.setText(data.getData().getNickName());
            // Loads the avatar URL with corner radius 20 and uses the launcher icon both while
            // loading and on error.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(data.getData().getAvatar())
                            .imageRadius(20)
                            .placeholder(R.mipmap.ic_launcher)
                            .errorPic(R.mipmap.ic_launcher)
                            .imageView(ivAliPayAvatar)
                            .build());
            // Copies the head image URL into the static userCenterBean held by AppLifecyclesImpl,
            // so any code reading that shared object sees the new value.
            AppLifecyclesImpl.userCenterBean.setHeadImgUrl(data.getData().getHeadImgUrl());
        } else {
            showMessage(data.getMsg());
        }
    }
}
