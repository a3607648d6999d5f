/*
 * Shows the user's wallet totals and a paged list of transactions, filtered by type. initData
 * builds seven tabs over a ViewPager of empty fragments, so the pager only drives the tab strip.
 * It also wires pull-to-refresh and load-more, then asks the presenter for the first page and the
 * wallet. Every list request goes through getData, which keeps page, noMoreData and
 * needToastNoMore. The presenter answers in cbDataDetailList, which replaces or appends rows and
 * advances page, and in cbDataWallet, which fills the four summary fields.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.DealDetailBean;
import com.app.huadaxia.bean.TabEntity;
import com.app.huadaxia.bean.WalletBean;
import com.app.huadaxia.di.component.DaggerDealDetailActivityComponent;
import com.app.huadaxia.mvp.contract.DealDetailActivityContract;
import com.app.huadaxia.mvp.presenter.DealDetailActivityPresenter;
import com.app.huadaxia.mvp.ui.adapter.MyPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 交易详情 个人中心
 */
public class DealDetailActivity extends BaseActivity<DealDetailActivityPresenter> implements DealDetailActivityContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvTotalIncome)
    TextView tvTotalIncome;
    @BindView(R.id.tvOutCome)
    TextView tvOutCome;
    @BindView(R.id.tvBond)
    TextView tvBond;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp1)
    ViewPager vp1;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.v_no_data)
    View v_no_data;

    /**
     * Tab order matters: a tab's index becomes the tradeType filter, so index 3, 充值, requests type
     * "3", the same code parseType maps back to 充值.
     */
    private String[] mTabTitles = {"全部","付款","收款","充值","提现","订单收入","订单支出"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Renders dataBeans directly, so that list is changed in place and then notifyDataSetChanged
     * is called.
     */
    CommonAdapter<DealDetailBean.ListBean> xRecyclerViewAdapter;

    List<DealDetailBean.ListBean> dataBeans = new ArrayList<>();
    /**
     * Next page to request; it moves forward only after a successful response while the list holds
     * at least one row.
     */
    private int page = AppConstant.PageFirstIndex;
    /**
     * Set when a response reaches the last page; it only blocks load-more, since a refresh resets
     * page to the first index.
     */
    private boolean noMoreData = false;
    /**
     * True when the latest request came from load-more, so the "no more data" snackbar appears for
     * scrolling and not after a refresh.
     */
    private boolean needToastNoMore = false;
    /**
     * Null until a tab is selected, then empty for 全部 or the tab index as a string.
     */
    private String tradeType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDealDetailActivityComponent //如找不到该类,请注意编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_deal_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTabTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTabTitles[i],0,0));
            fragments.add(new Fragment());
        }
        vp1.setOffscreenPageLimit(fragments.size());
        vp1.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),1,fragments,mTabTitles));
        mSlidingTabLayout.setViewPager(vp1,mTabTitles);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any tab switch restarts from the first page; index 0 clears the filter, and for
                // example tab 4 (提现) sends "4".
                tradeType = position==0?"":String.valueOf(position);
                getData(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerViewAdapter = new CommonAdapter<DealDetailBean.ListBean>(this,R.layout.activity_deal_detail_item,dataBeans) {
            @Override
            protected void convert(ViewHolder holder, DealDetailBean.ListBean data, int position) {
                // parseType returns null for codes outside 1 to 8, and a TextView shows null as
                // empty text.
                holder.setText(R.id.tvTitle,parseType(data.getTradeType()));
                holder.setText(R.id.tvMoney,data.getTradeMoney());
                holder.setText(R.id.tvDate,data.getCreateTime());
                holder.setText(R.id.tvMyMoney,"余额:"+ data.getOperationBalance());
                holder.setText(R.id.tvDes,data.getTradeExplain());
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });

        // The initial load uses the refresh path, so page starts at the first index and no
        // snackbar is shown.
        getData(true);
        mPresenter.getWallet();
    }

    private void getData(boolean refresh){
        // Set before the early return, so the snackbar below reflects this request.
        needToastNoMore = !refresh;
        if (refresh) {
            page = AppConstant.PageFirstIndex;
        }
        // Only load-more can reach this guard, because a refresh has just reset page; both
        // indicators are finished since either may be spinning.
        if(noMoreData && page != AppConstant.PageFirstIndex){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            if (needToastNoMore) {
                showMessage("暂无更多数据");
            }
            return;
        }

        // cbDataDetailList reads page again, so page must not change before the reply arrives.
        mPresenter.getTransactionDetailList(page,tradeType);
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
            tvBalance.setText(bean.getData().getBalance());
            tvTotalIncome.setText(bean.getData().getTotalIncome());
            // Expenditure is shown without its sign, e.g. "-12.5" becomes "12.5"; the result is
            // Double's text form, so "100" shows as "100.0", and a non-numeric value throws
            // NumberFormatException.
            tvOutCome.setText(""+ Math.abs(Double.parseDouble(bean.getData().getTotalExpenditure())));
            tvBond.setText(bean.getData().getBond());
        }
    }

    @Override
    public void cbDataDetailList(BaseResponse<DealDetailBean> bean) {
        // The indicators are stopped before any early return, so a null or failed response still
        // ends the spinner.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        if (bean == null) {
            return;
        }

        if (bean.isSuccess()) {
            noMoreData = false;
            // A first-page reply replaces the list and scrolls back to the top.
            if (page == AppConstant.PageFirstIndex) {
                if(dataBeans.size()>0){
                    mRecyclerView.scrollToPosition(0);
                }
                dataBeans.clear();
            }
            dataBeans.addAll(bean.getData().getList());
            xRecyclerViewAdapter.notifyDataSetChanged();
            // Marks the end once the requested page reaches the page count; for example, with
            // getPages() of 3, the reply to page 3 sets noMoreData.
            if (page >= bean.getData().getPages()) {
                noMoreData = true;
                if (needToastNoMore) {
                    showMessage("暂无更多数据");
                }
            }

            // page advances even on the last page; noMoreData then stops further load-more in
            // getData. An empty list leaves page unchanged and shows the empty view.
            if(dataBeans.size()>0) {
                page++;
                v_no_data.setVisibility(View.GONE);
            }else {
                v_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps a transaction type code to its label; codes 7 and 8 have no matching tab, and any other
     * code yields null.
     */
    private String parseType(int type){
        String status = null;

        switch (type){
            case 1:
                status = "付款";
                break;
            case 2:
                status = "收款";
                break;
            case 3:
                status = "充值";
                break;
            case 4:
                status = "提现";
                break;
            case 5:
                status = "订单收入";
                break;
            case 6:
                status = "订单支出";
                break;
            case 7:
                status = "保证金";
                break;
            case 8:
                status = "红包";
                break;

        }
        return status;
    }
}
