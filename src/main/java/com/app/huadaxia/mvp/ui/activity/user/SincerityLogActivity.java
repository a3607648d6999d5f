/*
 * Shows a total score, a tip text and a list of score entries, all loaded once from the presenter.
 * initData wires an adapter over dataBeans, turns off both refresh gestures of the
 * SmartRefreshLayout, and then requests the data. The presenter answers through cbDataMessage,
 * which appends the entries, refreshes the list and shows or hides the empty-state view.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.SincerityBean;
import com.app.huadaxia.di.component.DaggerSincerityLogComponent;
import com.app.huadaxia.mvp.contract.SincerityLogContract;
import com.app.huadaxia.mvp.presenter.SincerityLogPresenter;
import com.coorchice.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SincerityLogActivity extends BaseActivity<SincerityLogPresenter> implements SincerityLogContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built over the same list object as dataBeans, so entries added there appear after
     * notifyDataSetChanged; assigning a new list to dataBeans would leave the adapter on the old
     * one.
     */
    CommonAdapter<SincerityBean.ScoreListBean> xRecyclerViewAdapter;
    List<SincerityBean.ScoreListBean> dataBeans = new ArrayList<>();


    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.v_no_data)
    View v_no_data;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sincerity_log;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSincerityLogComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setOnClick();
        // RecyclerView lays out no rows without a layout manager, so one is set before the
        // adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerViewAdapter = new CommonAdapter<SincerityBean.ScoreListBean>(this, R.layout.activity_sincerity_log_item, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, SincerityBean.ScoreListBean dataBean, int position) {
                // Every row gets the same literal time text; only the button label comes from the
                // entry.
                holder.setText(R.id.tvTime, "接口需要返回时间");
                SuperTextView btn = holder.getView(R.id.btn);
                btn.setText(dataBean.getName());
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);
        // With load-more and refresh both off, the request below is the only load while this
        // screen is open.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        // Runs last so the adapter and views exist before the response writes to them.
        mPresenter.getSincerityLog();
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

    @Override
    public void cbDataMessage(BaseResponse<SincerityBean> response) {
        if (response.isSuccess()) {
            // Appends rather than replaces. If the first response has an empty score list, size
            // stays 0 and the empty view becomes visible.
            dataBeans.addAll(response.getData().getScoreList());
            xRecyclerViewAdapter.notifyDataSetChanged();
            tvScore.setText(response.getData().getTotalScore());
            tvTips.setText(response.getData().getTips());
            if (dataBeans.size() > 0) {
                v_no_data.setVisibility(View.GONE);
            } else {
                v_no_data.setVisibility(View.VISIBLE);
            }

        } else {
            // On failure the list, score, tips and empty view are left as the layout set them.
            showMessage(response.getMsg());
        }
    }

    public void setOnClick() {
    }

}
