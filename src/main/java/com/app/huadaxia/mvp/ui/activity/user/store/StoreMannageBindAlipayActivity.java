/*
 * Alipay binding screen for a store. On start it hides all three panels and asks the presenter for
 * the user's Alipay record, then shows the to-bind, result or already-bound panel through
 * setBindUI. Tapping bind requests auth data, and a successful reply starts the Alipay SDK's
 * OpenAuthTask. The task's callback forwards the returned auth_code to the presenter's bindAlipay.
 * Results of binding and unbinding arrive in cbBindAlipay, and any unsuccessful server reply shows
 * its message.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.OpenAuthTask;
import com.app.huadaxia.R;
import com.app.huadaxia.bean.AlipayAuthBean;
import com.app.huadaxia.di.component.DaggerStoreMannageBindAlipayComponent;
import com.app.huadaxia.mvp.contract.StoreMannageBindAlipayContract;
import com.app.huadaxia.mvp.presenter.StoreMannageBindAlipayPresenter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StoreMannageBindAlipayActivity extends BaseActivity<StoreMannageBindAlipayPresenter> implements StoreMannageBindAlipayContract.View {

    @BindView(R.id.vToBind)
    View vToBind;
    @BindView(R.id.vBindResult)
    View vBindResult;
    @BindView(R.id.vHaveBind)
    View vHaveBind;
    @BindView(R.id.vUnBind)
    View vUnBind;
    @BindView(R.id.vBack)
    View vBack;

    @BindView(R.id.tvBindResTitle)
    TextView tvBindResTitle;
    @BindView(R.id.tvBindResDes)
    TextView tvBindResDes;
    @BindView(R.id.ivBindRes)
    ImageView ivBindRes;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreMannageBindAlipayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_mannage_bind_alipay; //如果你不需要框架帮你设置 content view ,可以不上传 0,并自行设置
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClick();
        // Flag -1 matches none of 0, 1 or 2, so all panels stay hidden until cbUserAlipayInfo
        // decides which one to show.
        setBindUI(-1);
        mPresenter.getUserAlipayInfo();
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
        RxView.clicks(vUnBind).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPresenter.unbindAlipay();
        });
        RxView.clicks(vToBind).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPresenter.getAuthUrl();
        });
        RxView.clicks(vBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        });
    }

    @Override
    public void cbAuthData(BaseResponse<AlipayAuthBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            openAuthScheme();
        } else {
            showMessage(baseResponse.getMsg());
        }
    }

    private void openAuthScheme() {
        final String authScheme = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        Map<String, String> map = new HashMap<>();
        map.put("url", authScheme);

        // The auth request carries the URL under the "url" key of the map. The callback receives
        // the SDK's result code, a memo and a bundle of returned values.
        new OpenAuthTask(this).execute("__alipaysdkdemo__", OpenAuthTask.BizType.AccountAuth, map, new OpenAuthTask.Callback() {
            @Override
            public void onResult(int resultCode, String memo, Bundle bundle) {
                // 若resultCode为 9000 则代表授权成功
                if (resultCode == 9000) {
                    // Only the "auth_code" entry is used. If a success result lacks it, no bind
                    // request is sent and the panels stay unchanged.
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key.equals("auth_code")) {
                            String auth_code = (String) bundle.get(key);
                            mPresenter.bindAlipay(auth_code);
                        }
                    }
                } else {
                    // 其他状态值则为授权失败
                    setBindUI(1);
                    // The failure case reuses the result panel with failure texts and does not
                    // call the presenter.
                    ivBindRes.setImageResource(R.mipmap.ic_launcher);
                    tvBindResTitle.setText("授权失败");
                    tvBindResDes.setText("如您需要提现或充值\n请重新授权绑定支付宝");
                }
            }
        }, false);
    }

    @Override
    public void cbBindAlipay(BaseResponse baseResponse, boolean bind) {
        if (baseResponse.isSuccess()) {
            setBindUI(bind ? 1 : 0);
            // A successful bind shows the result panel with success text. When bind is false, the
            // to-bind panel is shown instead, and the result texts are set.
            if (bind) {
                setBindUI(1);
                ivBindRes.setImageResource(R.mipmap.ic_launcher);
                tvBindResTitle.setText("授权成功");
                tvBindResDes.setText("您将可以完成提现或充值等业务");
            } else {
                setBindUI(0);
                ivBindRes.setImageResource(R.mipmap.ic_launcher);
                tvBindResTitle.setText("授权失败");
                tvBindResDes.setText("如您需要提现或充值\n请重新授权绑定支付宝");
            }
        } else {
            showMessage(baseResponse.getMsg());
        }
    }

    @Override
    public void cbUserAlipayInfo(BaseResponse<AlipayAuthBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            // Null data means no account is bound yet: the to-bind panel is shown and auth data is
            // requested at once. A successful reply then starts the SDK flow without a tap.
            if (baseResponse.getData() == null) {
                setBindUI(0);
                mPresenter.getAuthUrl();
            } else {
                setBindUI(2);
            }
        } else {
            showMessage(baseResponse.getMsg());
        }
    }

    /**
     * Exactly one panel is visible for flags 0 to 2. For example, 2 hides vToBind and vBindResult
     * and shows vHaveBind. Other values hide all three.
     */
    private void setBindUI(int flag) {
        vToBind.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
        vBindResult.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        vHaveBind.setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
    }
}
