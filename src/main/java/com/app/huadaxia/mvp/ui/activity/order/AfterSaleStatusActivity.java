/*
 * Shows the after-sale appeal status of one order: it reads an order code and a status text from
 * the launching Intent, asks the presenter for that order's appeal info, and renders the reply.
 * initData relies on mPresenter having been set by the injection in setupActivityComponent. The
 * reply comes in through the contract callback cbDataOrderAppealInfo. That callback refills the
 * datas list shared with the process-step adapter, then fills up to two appeal panels with reason,
 * amount, detail text and up to three images each. Loading and messages go through app-wide
 * helpers rather than views owned by this screen.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.OrderAppealInfoBean;
import com.app.huadaxia.di.component.DaggerAfterSaleStatusComponent;
import com.app.huadaxia.mvp.contract.AfterSaleStatusContract;
import com.app.huadaxia.mvp.presenter.AfterSaleStatusPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后处理状态详情
 */

public class AfterSaleStatusActivity extends BaseActivity<AfterSaleStatusPresenter> implements AfterSaleStatusContract.View {
    /**
     * Holds the status text passed in by the caller under "str_status", not a value from the
     * server reply.
     */
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Made visible only when the appeal list has at least one entry; nothing here hides it again.
     */
    @BindView(R.id.v1)
    View v1;
    /**
     * Made visible only when the appeal list has at least two entries.
     */
    @BindView(R.id.v2)
    View v2;

    /**
     * The first digit is the appeal index (0 or 1) and the second is the image slot (0 to 2), so
     * each appeal shows at most three images.
     */
    @BindView(R.id.ivImg00)
    ImageView ivImg00;
    @BindView(R.id.ivImg01)
    ImageView ivImg01;
    @BindView(R.id.ivImg02)
    ImageView ivImg02;
    @BindView(R.id.ivImg10)
    ImageView ivImg10;
    @BindView(R.id.ivImg11)
    ImageView ivImg11;
    @BindView(R.id.ivImg12)
    ImageView ivImg12;
    /**
     * Text fields ending in 0 belong to the first appeal and those ending in 1 to the second.
     */
    @BindView(R.id.tvReason0)
    TextView tvReason0;
    @BindView(R.id.tvReason1)
    TextView tvReason1;
    @BindView(R.id.tvRequest0)
    TextView tvRequest0;
    @BindView(R.id.tvRequest1)
    TextView tvRequest1;
    @BindView(R.id.tvDetailReason0)
    TextView tvDetailReason0;
    @BindView(R.id.tvDetailReason1)
    TextView tvDetailReason1;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built once in initData over datas; rows are bound lazily by convert.
     */
    CommonAdapter<OrderAppealInfoBean.ProcessListBean> xRecyclerViewAdapter;
    /**
     * Passed to the adapter at construction and only ever changed in place with clear and addAll,
     * never reassigned, so the adapter keeps reading the same list.
     */
    List<OrderAppealInfoBean.ProcessListBean> datas = new ArrayList<>();
    /**
     * Taken from the "str" extra; null if the extra is absent, and passed to the presenter
     * unchanged.
     */
    private String orderCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects, which sets
        // mPresenter through AfterSaleStatusActivity_MembersInjector.
        DaggerAfterSaleStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setOnClick();

        // getStringExtra returns null when the key is missing.
        orderCode = getIntent().getStringExtra("str");
        // A null extra leaves the status text empty, because TextView treats null as empty text.
        tvStatus.setText(getIntent().getStringExtra("str_status"));
        //配置mRecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the process name and date of one ProcessListBean; the position argument
        // is not used.
        xRecyclerViewAdapter = new CommonAdapter<OrderAppealInfoBean.ProcessListBean>(this, R.layout.activity_after_sale_status_item, datas) {
            @Override
            protected void convert(ViewHolder holder, OrderAppealInfoBean.ProcessListBean processListBean, final int position) {
                holder.setText(R.id.tvProcessName, processListBean.getProcessName());
                holder.setText(R.id.tvDate, processListBean.getProcessDate());
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        //查询订单申诉信息
        mPresenter.getOrderAppealInfo(orderCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource whose ids are bound to the fields above.
        return R.layout.activity_after_sale_status;
    }

    public void setOnClick() {

    }

    @Override
    public void showLoading() {
        // Loading indicator is shown through CommonUtils, not through a view of this activity.
        CommonUtils.showAppLoading(this);
    }

    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before delegating the start to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes only this screen.
        finish();
    }


    /**
     * Replaces the process-step list, then fills the appeal panels from the first two entries of
     * the appeal list; any further entries are ignored.
     */
    @Override
    public void cbDataOrderAppealInfo(OrderAppealInfoBean data) {
        // Clearing first means a repeated callback replaces the rows instead of appending them;
        // the server's order of steps is kept.
        datas.clear();
        datas.addAll(data.getProcessList());
        // Required after the in-place change, otherwise the RecyclerView keeps showing the old
        // rows.
        xRecyclerViewAdapter.notifyDataSetChanged();

        // With a null appeal list both panels keep their current state and no image is loaded.
        if (null != data.getAppealList()) {
            if (data.getAppealList().size() > 0) {
                v1.setVisibility(View.VISIBLE);

                OrderAppealInfoBean.AppealListBean appeal = data.getAppealList().get(0);
                tvReason0.setText(appeal.getCategoryValue());
                tvRequest0.setText(appeal.getMoney());
                tvDetailReason0.setText(appeal.getAppealReason());
                if (null != appeal.getAppealImg()) {
                    // Example: "a.jpg,b.jpg" splits into 2 parts, loading a.jpg into ivImg00 and
                    // b.jpg into ivImg01, while ivImg02 keeps whatever it showed before.
                    String[] strImgs = appeal.getAppealImg().split(",");
                    // String.split drops trailing empty parts, so a value made only of commas,
                    // such as ",", gives zero parts although the string is non-empty; in that case
                    // the whole string is used as the URL.
                    if (strImgs.length == 0 && appeal.getAppealImg().length() > 0) {
                        // Every image here uses the same options: not circular, corner radius 5.
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(appeal.getAppealImg())
                                        .imageView(ivImg00)
                                        .build());
                    }
                    // The checks cascade with plain ifs rather than else, so a list of three parts
                    // fills all three slots.
                    if (strImgs.length >= 1) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(strImgs[0])
                                        .imageView(ivImg00)
                                        .build());
                    }
                    if (strImgs.length >= 2) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(strImgs[1])
                                        .imageView(ivImg01)
                                        .build());
                    }
                    // Parts after the third are never loaded.
                    if (strImgs.length >= 3) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(strImgs[2])
                                        .imageView(ivImg02)
                                        .build());
                    }
                }
            }
            // Checked independently of the first block, so the second panel is filled from index 1
            // exactly as the first is from index 0.
            if (data.getAppealList().size() > 1) {
                v2.setVisibility(View.VISIBLE);
                OrderAppealInfoBean.AppealListBean appeal = data.getAppealList().get(1);
                tvReason1.setText(appeal.getCategoryValue());
                tvRequest1.setText(appeal.getMoney());
                tvDetailReason1.setText(appeal.getAppealReason());
                if (null != appeal.getAppealImg()) {
                    // Same split rules as for the first appeal, but into ivImg10 to ivImg12.
                    String[] strImgs = appeal.getAppealImg().split(",");
                    if (strImgs.length == 0 && appeal.getAppealImg().length() > 0) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(appeal.getAppealImg())
                                        .imageView(ivImg10)
                                        .build());
                    }
                    if (strImgs.length >= 1) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(strImgs[0])
                                        .imageView(ivImg10)
                                        .build());
                    }
                    if (strImgs.length >= 2) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(strImgs[1])
                                        .imageView(ivImg11)
                                        .build());
                    }
                    if (strImgs.length >= 3) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(strImgs[2])
                                        .imageView(ivImg12)
                                        .build());
                    }
                }
            }
        }
    }
}
