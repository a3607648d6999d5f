/*
 * Builds a shareable shop description from shop info fetched by the presenter and copies the parts
 * chosen by checkboxes to the clipboard. initData wires the copy button and requests the shop
 * info. cbDataShopInfo stores the result in bean and shows the full text in tvShopInfo. Six field
 * checkboxes and a select-all box stay in sync through onCheckedChanged, and the copy handler
 * reads their states at tap time. If the shop info has not arrived yet, tapping copy requests it
 * again instead of copying.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.ShopInfoBean;
import com.app.huadaxia.di.component.DaggerInvitePlaceOrderComponent;
import com.app.huadaxia.mvp.contract.InvitePlaceOrderContract;
import com.app.huadaxia.mvp.presenter.InvitePlaceOrderPresenter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

//邀请下单
public class InvitePlaceOrderActivity extends BaseActivity<InvitePlaceOrderPresenter> implements InvitePlaceOrderContract.View {
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.cbWord)
    CheckBox cbWord;
    @BindView(R.id.cbDownload)
    CheckBox cbDownload;
    @BindView(R.id.cbSendArea)
    CheckBox cbSendArea;
    @BindView(R.id.cbPhone)
    CheckBox cbPhone;
    @BindView(R.id.cbQQ)
    CheckBox cbQQ;
    @BindView(R.id.cbAddress)
    CheckBox cbAddress;
    @BindView(R.id.vCopy)
    View vCopy;
    @BindView(R.id.tvShopInfo)
    TextView tvShopInfo;
    /**
     * Last shop info received successfully; it is null until then, which the copy handler checks.
     */
    ShopInfoBean bean;

    /**
     * Dagger injects mPresenter, which initData and the copy handler use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInvitePlaceOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_place_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Handlers are wired before the request, and the copy handler copes with bean still being
        // null while the request is in flight.
        setOnClick();
        mPresenter.getShopInfo();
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
     * Checking cbAll checks all six fields; unchecking it leaves them as they are. Each field
     * change sets cbAll to the AND of all six. The cascade ends because setChecked fires only on a
     * real change: checking cbAll sets cbWord, which clears cbAll again, and so on until cbAddress
     * makes all six true, which re-checks cbAll with nothing left to change.
     */
    @OnCheckedChanged({R.id.cbAll, R.id.cbWord, R.id.cbDownload, R.id.cbSendArea, R.id.cbPhone, R.id.cbQQ, R.id.cbAddress})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cbAll:
                if (isChecked) {
                    cbWord.setChecked(true);
                    cbDownload.setChecked(true);
                    cbSendArea.setChecked(true);
                    cbPhone.setChecked(true);
                    cbQQ.setChecked(true);
                    cbAddress.setChecked(true);
                }
                break;
            case R.id.cbWord:
            case R.id.cbDownload:
            case R.id.cbSendArea:
            case R.id.cbPhone:
            case R.id.cbQQ:
            case R.id.cbAddress:
                cbAll.setChecked(cbWord.isChecked() && cbDownload.isChecked() && cbSendArea.isChecked()
                        && cbPhone.isChecked() && cbQQ.isChecked() && cbAddress.isChecked());
                break;
            default:
        }
    }

    /**
     * Copy is throttled to the first tap per second. Without bean it shows a retry notice and
     * requests shop info again. Otherwise it joins one line per checked box, each ending in a
     * newline; for example, with only cbPhone and cbQQ checked it copies the phone line then the
     * QQ line, and with nothing checked it copies an empty string.
     */
    @SuppressLint("CheckResult")
    public void setOnClick() {
        RxView.clicks(vCopy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (bean == null) {
                        showMessage("稍后再试");
                        mPresenter.getShopInfo();
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label"
                                , (cbWord.isChecked() ? bean.getShopExplain() + "\n" : "")
                                        + (cbDownload.isChecked() ? "下载地址:http://www.app-download.example\n" : "")
                                        + (cbSendArea.isChecked() ? "配送范围:" + bean.getSendAddress() + "\n" : "")
                                        + (cbPhone.isChecked() ? "店铺电话:" + bean.getMobileNumber() + "\n" : "")
                                        + (cbQQ.isChecked() ? "店铺 QQ:" + bean.getQq() + "\n" : "")
                                        + (cbAddress.isChecked() ? "店铺地址:" + bean.getAddress() + "\n" : ""));
                        // Replaces whatever was on the clipboard.
                        clipboard.setPrimaryClip(clip);
                        showMessage("复制成功");
                    }
                });
    }

    /**
     * bean is set only on success with data; otherwise any earlier bean is kept and a message
     * explains why. tvShopInfo always shows every field, whatever the checkboxes say.
     */
    @Override
    public void cbDataShopInfo(@NonNull BaseResponse<ShopInfoBean> data) {
        if (data.isSuccess()) {
            if (data.getData() != null) {
                bean = data.getData();
                tvShopInfo.setText(data.getData().getShopExplain()
                        + "\n下载地址:http://www.app-download.example"
                        + "\n配送范围:" + data.getData().getSendAddress()
                        + "\n店铺电话:" + data.getData().getMobileNumber()
                        + "\n店铺 QQ:" + data.getData().getQq()
                        + "\n店铺地址:" + data.getData().getAddress());
            } else {
                showMessage("暂无店铺信息");
            }
        } else {
            showMessage(data.getMsg());
        }
    }
}
