/*
 * Screen for sending money from the current user's balance to another user found by username. The
 * presenter is injected in setupActivityComponent, and the balance is requested on every onResume;
 * it comes back through cbDataBaseStr. A recipient lookup sets accountCode in
 * cbDataTransferAccount, and any later edit of the username clears it again. The transfer button
 * only calls transferMoney after a successful lookup following the last edit, plus a non-blank
 * amount and password. A successful transfer closes the screen in cbDataBase.
 */
package com.app.huadaxia.mvp.ui.activity.user.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.TransferAccountBean;
import com.app.huadaxia.di.component.DaggerTransferAccountComponent;
import com.app.huadaxia.mvp.contract.TransferAccountContract;
import com.app.huadaxia.mvp.presenter.TransferAccountPresenter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.xlibs.util.StringUtil;

import java.util.concurrent.TimeUnit;

/**
 * 转账
 */
public class TransferAccountActivity extends BaseActivity<TransferAccountPresenter> implements TransferAccountContract.View {
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.vQuery)
    View vQuery;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.vBtn)
    View vBtn;
    /**
     * Username of the verified recipient, as returned by the server. Null means no usable
     * recipient, so the transfer is blocked.
     */
    private String accountCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before any use of mPresenter, because this injection is what fills that field.
        DaggerTransferAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Subscriptions are attached once per activity creation, so each button has exactly one
        // handler.
        setOnClick();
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
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume shows an up-to-date balance after returning from another
        // screen.
        mPresenter.getAvailableBalance();
    }

    @Override
    public void killMyself() {
        finish();
    }


    public void setOnClick() {
        // skipInitialValue drops the emission that occurs on subscribe, so only real edits clear
        // the recipient. Example: a lookup for "amy" succeeds and sets accountCode; typing "amy2"
        // clears it, and the transfer button then asks for a new lookup.
        RxTextView.textChanges(etUserName)
                .skipInitialValue()
                .subscribe(text -> accountCode = null);
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // sends one query.
        RxView.clicks(vQuery)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String userName = etUserName.getText().toString().trim();
                    if (StringUtil.isEmpty(userName)) {
                        showMessage("请输入用户名查询");
                        return;
                    }
                    mPresenter.queryTransferAccount(userName);
                });
        RxView.clicks(vBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    // The checks run in this order: recipient, then amount, then password. Only
                    // the first failure is reported before returning.
                    if (StringUtil.isEmpty(accountCode)) {
                        showMessage("请输入用户名查询转账用户");
                        return;
                    }
                    if (StringUtil.isEmpty(etMoney.getText().toString().trim())) {
                        showMessage("请输入转账金额");
                        return;
                    }
                    if (StringUtil.isEmpty(etPwd.getText().toString().trim())) {
                        showMessage("请输入支付密码");
                        return;
                    }
                    // The amount, note and password are passed untrimmed. Trimming above is used
                    // only to reject blank input, and the amount is not checked as a number here.
                    mPresenter.transferMoney(accountCode, etMoney.getText().toString(), etContent.getText().toString(), etPwd.getText().toString());
                });
    }

    @Override
    public void cbDataTransferAccount(BaseResponse<TransferAccountBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            // The recipient is taken from the response rather than the typed text, and the avatar
            // is loaded into ivHead with a corner radius of 20.
            accountCode = baseResponse.getData().getUsername();
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(baseResponse.getData().getHeadImgUrl()).imageRadius(20).imageView(ivHead).build());
        }
        // The server message is shown for both outcomes, so a failed lookup still gives feedback
        // while leaving accountCode unchanged.
        showMessage(baseResponse.getMsg());
    }

    @Override
    public void cbDataBase(BaseResponse baseResponse) {
        // The message is shown first and the screen closes only on success, leaving the form
        // intact after a failed transfer.
        showMessage(baseResponse.getMsg());
        if (baseResponse.isSuccess()) {
            finish();
        }
    }

    @Override
    public void cbDataBaseStr(BaseResponse<String> baseResponse) {
        if (baseResponse.isSuccess()) {
            // A failed balance request leaves the previously shown text in place.
            tvMoney.setText(baseResponse.getData());
        }
    }
}
