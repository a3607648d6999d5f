/*
 * Shows the user's bond and offers pay, top-up and withdraw actions, each of which opens
 * EarnestMoneyAddActivity. onResume asks the presenter for the wallet each time the screen
 * returns. cbDataWallet stores the bond and balance and switches the buttons between first payment
 * and top-up plus withdraw. The click handlers read the stored amounts when tapped, so they send
 * whatever the latest wallet reply held.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.WalletBean;
import com.app.huadaxia.di.component.DaggerEarnestMoneyComponent;
import com.app.huadaxia.mvp.contract.EarnestMoneyContract;
import com.app.huadaxia.mvp.presenter.EarnestMoneyPresenter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

/**
 * description: 保证金
 */
public class EarnestMoneyActivity extends BaseActivity<EarnestMoneyPresenter> implements EarnestMoneyContract.View {

    @BindView(R.id.tvBond)
    TextView tvBond;
    @BindView(R.id.vCharge)
    TextView vCharge;
    @BindView(R.id.vCashOut)
    TextView vCashOut;
    /**
     * Zero until the first wallet reply, so a tap before then sends 0.0 and mode 0.
     */
    private double earnestMoney = 0.0d;
    private double balanceMoney = 0.0d;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEarnestMoneyComponent //如找不到该类,请注意编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_earnest_money;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Default state until the wallet loads: only the pay button, labelled for a first payment.
        vCharge.setText("立即缴纳");
        vCashOut.setVisibility(View.GONE);
        setOnClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the bond after returning from EarnestMoneyAddActivity.
        mPresenter.getWallet();
    }

    public void setOnClick(){
        // throttleFirst drops further taps within one second, so a quick double tap opens only one
        // screen.
        RxView.clicks(vCharge).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(mContext,EarnestMoneyAddActivity.class);
            // Paying sends the balance and mode 1 if a bond already exists, else mode 0; for
            // example, a bond of 200.0 sends 1.
            intent.putExtra("str",String.valueOf(balanceMoney));
            intent.putExtra("int",earnestMoney>0.0?1:0);
            launchActivity(intent);
        });
        RxView.clicks(vCashOut).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(mContext,EarnestMoneyAddActivity.class);
            intent.putExtra("str",String.valueOf(earnestMoney));
            // Withdrawing sends the current bond with mode 2.
            intent.putExtra("int",2);
            launchActivity(intent);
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

    @Override
    public void cbDataWallet(BaseResponse<WalletBean> bean) {
        if (bean.isSuccess()) {
            tvBond.setText(bean.getData().getBond());
            // Both amounts must parse as numbers; a non-numeric field throws
            // NumberFormatException.
            earnestMoney = Double.parseDouble(bean.getData().getBond());
            balanceMoney = Double.parseDouble(bean.getData().getBalance());
            // Exactly zero selects the first-payment layout; any other value, negative included,
            // shows top-up and withdraw.
            if (earnestMoney == 0.0){
                vCharge.setText("立即缴纳");
                vCashOut.setVisibility(View.GONE);
            }else {
                vCharge.setText("追加保证金");
                vCashOut.setVisibility(View.VISIBLE);
            }
        }
    }
}
