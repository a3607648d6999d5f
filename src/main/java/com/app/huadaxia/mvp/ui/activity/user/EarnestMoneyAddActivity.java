/*
 * Runs one screen for three deposit actions, chosen by the "int" extra: paying a deposit in,
 * adding to it, or withdrawing it. initData sets up the layout for the chosen mode, wires the
 * click handlers and asks the presenter for the shop's deposit level, which comes back through
 * cbDataEarnestMoneyLevel. On submit, a balance payment or a withdrawal opens a password popup,
 * and the typed password goes to the presenter. An Alipay payment first asks the presenter for
 * order info, which arrives in cbDataAliPay. The SDK call then runs on a worker thread, and its
 * result is posted back to mHandler on the main thread.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;

import com.al.open.OnInputListener;
import com.alipay.sdk.app.PayTask;
import com.app.huadaxia.R;
import com.app.huadaxia.bean.EarnestMoneyLevelBean;
import com.app.huadaxia.di.component.DaggerEarnestMoneyAddComponent;
import com.app.huadaxia.mvp.contract.EarnestMoneyAddContract;
import com.app.huadaxia.mvp.presenter.EarnestMoneyAddPresenter;
import com.app.huadaxia.pay.PayResult;
import com.app.huadaxia.view.PopupCustomPassword;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.xlibs.util.StringUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EarnestMoneyAddActivity extends BaseActivity<EarnestMoneyAddPresenter> implements EarnestMoneyAddContract.View {
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvShopType)
    TextView tvShopType;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvEarnestMoney)
    TextView tvEarnestMoney;
    @BindView(R.id.rbMoney)
    AppCompatRadioButton rbMoney;
    @BindView(R.id.rbAliPay)
    AppCompatRadioButton rbAliPay;
    @BindView(R.id.vTips)
    View vTips;
    @BindView(R.id.vFirstTips)
    View vFirstTips;
    @BindView(R.id.tvTypeMoney)
    TextView tvTypeMoney;
    @BindView(R.id.vBtn)
    View vBtn;
    @BindView(R.id.vPayType)
    View vPayType;
    @BindView(R.id.vMoneyTips)
    View vMoneyTips;
    @BindView(R.id.tvMoneyTips)
    TextView tvMoneyTips;
    @BindView(R.id.vLookStandard)
    View vLookStandard;
    private String balanceMoney;//可用余额
    /**
     * Replaced on each showPwdPopup call; the input listener reads this field, so it always
     * dismisses the most recently created popup.
     */
    private PopupCustomPassword customPopup;//密码框

    /**
     * Set once in initData and read by the submit handler on every click; a value outside 0 to 2
     * keeps the layout defaults and makes submit do nothing.
     */
    private int type = 0;//0充值保证金 1追加保证金 2提现保证金

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEarnestMoneyAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("int", 0);//0充值保证金 1追加保证金 2提现保证金
        balanceMoney = getIntent().getStringExtra("str");
        tvEarnestMoney.setText("(可用余额：" + balanceMoney + ")");
        // Each mode sets its own labels and visibility; withdrawal hides the payment-method
        // section because that path never reads the radio buttons.
        switch (type) {
            case 0://充值保证金
                setTitle("充值保证金");
                tvTypeMoney.setText("充值金额");
                vFirstTips.setVisibility(View.VISIBLE);
                vPayType.setVisibility(View.VISIBLE);
                vMoneyTips.setVisibility(View.GONE);
                vTips.setVisibility(View.GONE);
                vLookStandard.setVisibility(View.VISIBLE);//缴纳标准
                break;
            case 1://追加保证金
                setTitle("追加保证金");
                tvTips.setText("保证金越高，能接的订单也就越多，排名也越靠前");
                tvTypeMoney.setText("追加金额");
                tvMoneyTips.setText("注：您再追加1000元，就可以接10000元以内的订单！");
                vFirstTips.setVisibility(View.GONE);
                vPayType.setVisibility(View.VISIBLE);
                vMoneyTips.setVisibility(View.VISIBLE);
                vTips.setVisibility(View.VISIBLE);
                vLookStandard.setVisibility(View.VISIBLE);//缴纳标准

                break;
            case 2://提现保证金
                setTitle("提现保证金");
                tvTips.setText("没有保证金您将不能在花大侠接单哦！");
                tvTypeMoney.setText("提现金额");
                etMoney.setHint("请输入提现金额");
                tvMoneyTips.setText("注：提取的保证金将退还至您的花大侠账户余额！");
                vFirstTips.setVisibility(View.GONE);
                vPayType.setVisibility(View.GONE);
                vMoneyTips.setVisibility(View.VISIBLE);
                vTips.setVisibility(View.VISIBLE);
                vLookStandard.setVisibility(View.GONE);
                break;
        }
        setOnClick();
        //获取当前花店保证金等级
        mPresenter.getEarnestMoneyLevel();

        // These two listeners keep the radio buttons exclusive by hand: checking one unchecks the
        // other, while unchecking does nothing, so both can end up unchecked.
        rbAliPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rbMoney.setChecked(false);
            }
        });
        rbMoney.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rbAliPay.setChecked(false);
            }
        });
    }

    /**
     * throttleFirst lets only the first tap in each one-second window through, so a double tap
     * cannot submit twice.
     */
    public void setOnClick() {
        RxView.clicks(vBtn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String money = etMoney.getText().toString().trim();
                    // Modes 0 and 1 share the same charge path and differ only in their labels.
                    switch (type) {
                        case 0:
                        case 1:
                            if (money.length() == 0) {
                                showMessage("请输入充值金额");
                                return;
                            }
                            // parseMoney also returns 0 for text that cannot be parsed, such as
                            // "abc", so that input gets the same prompt as an empty field.
                            if (parseMoney(money) == 0) {
                                showMessage("请输入充值金额");
                                return;
                            }

                            // The else branch also covers the case where neither button is
                            // checked, so that case goes to Alipay.
                            if (rbMoney.isChecked()) {//余额支付
                                showPwdPopup(money, true);
                            } else {//支付宝支付,获取签名
                                // The presenter sends the signed order info back through
                                // cbDataAliPay, which starts the SDK payment.
                                mPresenter.addBondByAliPay(money);
                            }
                            break;
                        case 2:
                            if (money.length() == 0) {
                                showMessage("请输入提现金额");
                                return;
                            }
                            if (parseMoney(money) == 0) {
                                showMessage("请输入提现金额");
                                return;
                            }
                            // A withdrawal always asks for the password, with no payment-method
                            // choice.
                            showPwdPopup(money, false);
                            break;
                    }
                });
        // This button only shows a snackbar message; it opens no other screen.
        RxView.clicks(vLookStandard).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showMessage("查看缴纳标准");
                });
    }

    /**
     * isAddBond picks between addBond and getBondToBalance; money is passed as the trimmed text,
     * not the parsed number, so "100.50" reaches the presenter exactly as typed.
     */
    private void showPwdPopup(String money, boolean isAddBond) {
        customPopup = new PopupCustomPassword(this, "请输入支付密码",
                new OnInputListener() {
                    @Override
                    public void onInputFinished(String input) {
                        if (customPopup != null) {
                            // The keyboard is hidden before dismissing, since the popup opened it
                            // through autoOpenSoftInput.
                            KeyboardUtils.hideSoftInput(customPopup);
                            customPopup.dismiss();
                        }
                        if (isAddBond) {
                            mPresenter.addBond(money, input);
                        } else {
                            mPresenter.getBondToBalance(money, input);
                        }
                    }
                });
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)//自动弹出软键盘
                .asCustom(customPopup)
                .show();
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

    /**
     * Double.parseDouble accepts forms such as "1e3" (1000.0) and " 5 ", and any
     * NumberFormatException maps to 0, which the submit handler treats as no amount.
     */
    private double parseMoney(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_earnest_money_add;
    }

    /**
     * Picks the shop label from the level codes. A failed response or a flower level of "1" keeps
     * the default label. Flower levels "2" and "3" come next, and cake levels are checked only
     * after that. Example: a flower level of "0" with a cake level of "2" gives 精品蛋糕店.
     */
    @Override
    public void cbDataEarnestMoneyLevel(BaseResponse<EarnestMoneyLevelBean> data) {

        String flower_contrasts = "大众花店";
        if (data.isSuccess() && !"1".equals(data.getData().getFlowerLevel())) {
            if ("2".equals(data.getData().getFlowerLevel())) {
                flower_contrasts = "精品花店";
            } else if ("3".equals(data.getData().getFlowerLevel())) {
                flower_contrasts = "高端花店";
            } else if ("1".equals(data.getData().getCakeLevel())) {
                flower_contrasts = "大众蛋糕店";
            } else if ("2".equals(data.getData().getCakeLevel())) {
                flower_contrasts = "精品蛋糕店";
            } else if ("3".equals(data.getData().getCakeLevel())) {
                flower_contrasts = "高端蛋糕店";
            }
        }
        // substring(2) drops the two-character tier word and keeps the shop kind, so 精品蛋糕店 gives
        // "您的蛋糕店等级：精品蛋糕店(需缴纳".
        tvShopType.setText("您的" + flower_contrasts.substring(2) + "等级：" + flower_contrasts + "(需缴纳");

        // The flower bond is shown when it is non-empty, otherwise the cake bond; when both are
        // empty, tvMoney keeps its previous text.
        if (data.getData() != null && (StringUtil.isNotEmpty(data.getData().getFlowerBond()) || StringUtil.isNotEmpty(data.getData().getCakeBond()))) {
            tvMoney.setText(StringUtil.isNotEmpty(data.getData().getFlowerBond()) ? data.getData().getFlowerBond() : data.getData().getCakeBond());
        }
    }

    @Override
    public void cbDataAliPay(String str) {
        aliPay(str);//调支付宝支付
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread, and the result map
     * goes to mHandler so the UI is touched only on the main thread.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(EarnestMoneyAddActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. handleMessage ignores msg.what, so every message it receives is read as a
     * payment result map.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Only status 9000 shows a message; any other status leaves the screen unchanged
                // with no feedback.
                showMessage("充值成功");
            }
        }

    };
}
