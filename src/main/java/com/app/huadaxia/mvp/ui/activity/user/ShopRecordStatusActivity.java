/*
 * Shows where a shop stands on verification, shop application and deposit, using three buttons,
 * and sends taps on them to the matching screens. Each onResume asks the presenter for the status
 * record. setShopRecordStatus stores the returned bean in shopRecordStatusBean and repaints the
 * buttons through setBtnUI. The click handlers set up in initData read that same field, so until
 * the first successful response a tap only re-requests the data and shows a message. Every tap on
 * the four views is throttled to at most one per second.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.app.huadaxia.di.component.DaggerShopRecordStatusComponent;
import com.app.huadaxia.mvp.contract.HomeContract;
import com.app.huadaxia.mvp.presenter.ShopRecordStatusPresenter;
import com.app.huadaxia.mvp.ui.activity.user.store.ApplyShopActivity;
import com.app.huadaxia.mvp.ui.activity.user.storeVerify.ShopVerifyActivity;
import com.coorchice.library.SuperTextView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

public class ShopRecordStatusActivity extends BaseActivity<ShopRecordStatusPresenter> implements HomeContract.ShopRecordStatusContract.View {


    @BindView(R.id.tvSmrz)
    SuperTextView tvSmrz;
    @BindView(R.id.tvDpsq)
    SuperTextView tvDpsq;
    @BindView(R.id.tvCxjh)
    SuperTextView tvCxjh;
    /**
     * Plain View used only as a tap target that dials the support number; it needs no status data.
     */
    @BindView(R.id.vContract)
    View vContract;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_record_status;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopRecordStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setOnClick();

    }

    /**
     * Fetching here rather than in initData re-reads the statuses whenever the screen returns to
     * the front, for example after coming back from the verify or apply screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getShopRecordStatus();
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
     * Latest successful status record; null until the first success, and a failed response leaves
     * the previous value and button look unchanged.
     */
    private ShopRecordStatusBean shopRecordStatusBean;

    /**
     * On failure only the server message is shown, so the buttons keep whatever setBtnUI last
     * painted.
     */
    @Override
    public void setShopRecordStatus(BaseResponse<ShopRecordStatusBean> response) {
        if (response.isSuccess()) {
            shopRecordStatusBean=response.getData();
            setBtnUI();
        } else {
            showMessage(response.getMsg());
        }
    }

    /**
     * 设置各种状态
     */
    private void setBtnUI() {
        // Guards against a success response with no data; the buttons then keep their layout
        // defaults.
        if (null==shopRecordStatusBean){
            return;
        }
        //实名认证
        tvSmrz.setText("立即认证");
        tvSmrz.setSolid(Color.parseColor("#E84A56"));
        tvSmrz.setTextColor(Color.parseColor("#FFFFFF"));
        // The checks run in order and a later match overwrites an earlier one: cake "1" with
        // flower "2" passes this check, but the "2" check below also matches and sets the final
        // label.
        if ("1".equals(shopRecordStatusBean.getCake())||"1".equals(shopRecordStatusBean.getFlower())){
            tvSmrz.setText("审核中");
            tvSmrz.setSolid(Color.parseColor("#E84A56"));
            tvSmrz.setTextColor(Color.parseColor("#FFFFFF"));
        }
        if ("2".equals(shopRecordStatusBean.getCake())||"2".equals(shopRecordStatusBean.getFlower())){
            tvSmrz.setText("审核未通过");
            tvSmrz.setSolid(Color.parseColor("#E84A56"));
            tvSmrz.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // Unlike the "1" and "2" checks, this one needs both cake and flower to be "3"; only then
        // does the button switch to the grey pair of colors. Cake "3" with flower "0" keeps the
        // default label.
        if ("3".equals(shopRecordStatusBean.getCake())&&"3".equals(shopRecordStatusBean.getFlower())){
            tvSmrz.setText("已完成");
            tvSmrz.setSolid(Color.parseColor("#F7F7F7"));
            tvSmrz.setTextColor(Color.parseColor("#B3B3B3"));
        }

        //店铺申请
        tvDpsq.setText("立即申请");
        tvDpsq.setSolid(Color.parseColor("#E84A56"));
        tvDpsq.setTextColor(Color.parseColor("#FFFFFF"));

        // Only "1" and "3" change this label; any other shopApply value, including "2", keeps the
        // default label and red fill.
        if ("1".equals(shopRecordStatusBean.getShopApply())){
            tvDpsq.setText("审核中");
            tvDpsq.setSolid(Color.parseColor("#E84A56"));
            tvDpsq.setTextColor(Color.parseColor("#FFFFFF"));
        }

        if ("3".equals(shopRecordStatusBean.getShopApply())){
            tvDpsq.setText("已完成");
            tvDpsq.setSolid(Color.parseColor("#F7F7F7"));
            tvDpsq.setTextColor(Color.parseColor("#B3B3B3"));
        }


        // Only the text changes here; tvCxjh keeps its layout colors. Any bond value other than
        // "0", "1" or "2" falls to the default label.
        String bond = shopRecordStatusBean.getBond();
        switch (bond) {
            case "0":{
                tvCxjh.setText("未缴纳");
                break;
            }
            case "1":{
                tvCxjh.setText("保证金不足");
                break;
            }
            case "2":{
                tvCxjh.setText("保证金充足");
                break;
            }
            default:
                tvCxjh.setText("立即加入");
        }
    }


    /**
     * Called once from initData; each handler reads shopRecordStatusBean at tap time, so it always
     * sees the latest response.
     */
    public void setOnClick() {
        //实名认证
        RxView.clicks(tvSmrz).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            // With no data yet, a tap retries the request and asks the user to try again instead
            // of opening a screen.
            if (null==shopRecordStatusBean){
                mPresenter.getShopRecordStatus();
                showMessage("数据异常,稍后再试");
                return;
            }
            //审核中...不能点击查看
            if ("1".equals(shopRecordStatusBean.getCake())||"1".equals(shopRecordStatusBean.getFlower())){
                return;
            }
            //已认证...不能点击查看
            if ("3".equals(shopRecordStatusBean.getCake())&&"3".equals(shopRecordStatusBean.getFlower())){
                return;
            }

            // The whole bean travels as the "obj" extra, which the putExtra overloads accept only
            // for Serializable or Parcelable values.
            Intent intent=new Intent(mContext,ShopVerifyActivity.class);
            intent.putExtra("obj",shopRecordStatusBean);
            launchActivity(intent);

    });

        //店铺申请
        RxView.clicks(tvDpsq).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            if (null==shopRecordStatusBean){
                mPresenter.getShopRecordStatus();
                showMessage("数据异常,稍后再试");
                return;
            }
            //审核中...不能点击查看
            if ("1".equals(shopRecordStatusBean.getShopApply())||"3".equals(shopRecordStatusBean.getShopApply())){
                return;
            }

            launchActivity(new Intent(mContext,ApplyShopActivity.class));
        });

        //诚信加盟
        RxView.clicks(tvCxjh).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            if (null==shopRecordStatusBean){
                mPresenter.getShopRecordStatus();
                showMessage("数据异常,稍后再试");
                return;
            }

            // This rule needs either cake or flower to be "3", plus shopApply "3". For example,
            // cake "3", flower "1" and shopApply "3" opens EarnestMoneyActivity, even though the
            // verification button still shows the "1" label.
            if (("3".equals(shopRecordStatusBean.getCake())||"3".equals(shopRecordStatusBean.getFlower()))
            && "3".equals(shopRecordStatusBean.getShopApply())){
                launchActivity(new Intent(mContext,EarnestMoneyActivity.class));
            }else{
                showMessage("未完成店铺认证和店铺申请");
            }
        });

        //联系客服
        RxView.clicks(vContract).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> CommonUtils.callPhone(mContext, AppConstant.CustomPhone));
    }


}
