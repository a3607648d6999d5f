/*
 * Lets the user top up their balance through Alipay. initData shows the balance string from the
 * "str" extra and wires the pay button. The button validates the amount and the checkbox, then
 * calls charge on the presenter. The presenter returns order info through cbDataBaseStr, which
 * runs the Alipay PayTask on a new thread. The result map is posted back to mHandler, which shows
 * a success message only when the result status is "9000".
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.app.huadaxia.R;
import com.app.huadaxia.di.component.DaggerChargeActivtyComponent;
import com.app.huadaxia.mvp.contract.ChargeActivtyContract;
import com.app.huadaxia.mvp.presenter.ChargeActivityPresenter;
import com.app.huadaxia.pay.PayResult;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.xlibs.util.StringUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChargeActivity extends BaseActivity<ChargeActivityPresenter> implements ChargeActivtyContract.View {

    @BindView(R.id.cbAlipay)
    AppCompatCheckBox cbAlipay;

    @BindView(R.id.vBtn)
    View vBtn;

    @BindView(R.id.etMoney)
    EditText etMoney;

    @BindView(R.id.tvMyMoney)
    TextView tvMyMoney;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargeActivtyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charge_activty;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        String str = getIntent().getStringExtra("str");
        tvMyMoney.setText(str);

        // throttleFirst lets one click per second through, so a double tap starts at most one
        // charge request.
        RxView
                .clicks(vBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Checks run in order and stop at the first failure: empty text, unparsable
                    // text, an amount of exactly zero, then an unchecked payment box.
                    String money = etMoney.getText().toString().trim();
                    if (StringUtil.isEmpty(money)) {
                        showMessage("请输入充值金额");
                        return;
                    }

                    float amount;
                    try {
                        amount = Float.parseFloat(money);
                    } catch (NumberFormatException e) {
                        showMessage("请输入正确的金额");
                        return;
                    }
                    // Only an exact zero is caught here: "0.00" parses to 0 and is rejected, while
                    // "0.001" is not zero and passes.
                    if (amount == 0.00f) {
                        showMessage("请输入大于0的金额");
                        return;
                    }

                    if (!cbAlipay.isChecked()) {
                        showMessage("请勾选支付方式");
                        return;
                    }
                    // The trimmed string is sent rather than the float, so the amount reaches the
                    // presenter exactly as typed.
                    mPresenter.charge(money);

                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void cbDataBaseStr(String data) {
        // The string from the presenter is handed to the Alipay SDK as order info without any
        // change.
        aliPay(data);
    }

    private void aliPay(String orderInfo) {
        Runnable payRunnable=()->{
            // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread
            // instead of the main thread; true asks the SDK to show its own loading UI.
            PayTask alipay = new PayTask(ChargeActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            // what is set to 1 but the handler does not read it; obj carries the raw result map
            // that the handler casts back.
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // Receives the Alipay result posted from the payment thread
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // Any other status, including a failed payment, shows nothing.
            if (TextUtils.equals(resultStatus, "9000")) {
                showMessage("充值成功");
            }
        }
    };
}
