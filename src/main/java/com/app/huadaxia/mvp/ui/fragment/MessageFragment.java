/*
 * Shows a paged, pull-to-refresh list of messages for one of three categories, picked from a popup
 * under the title bar. Every fetch goes through getMessage, which picks the page and asks the
 * presenter. The presenter answers through cbDataMessage, which replaces or extends dataBeans and
 * advances page. The fields page, noMoreData and needToastNoMore are shared by those two methods,
 * so each request should be answered before the next one reads them. The first fetch waits until
 * the fragment is first shown after being hidden; later fetches come from refresh, load-more or a
 * category pick.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.MessageBean;
import com.app.huadaxia.di.component.DaggerMessageComponent;
import com.app.huadaxia.mvp.contract.MessageContract;
import com.app.huadaxia.mvp.presenter.MessagePresenter;
import com.app.huadaxia.view.PopupMaxFiveRows;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.mvpframe.utils.XStatusBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.vTitle)
    View vTitle;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.v_no_data)
    View v_no_data;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Bound to dataBeans itself, so rows change only by mutating that list in place and then
     * notifying this adapter.
     */
    CommonAdapter<MessageBean.ListBean> xRecyclerViewAdapter;
    /**
     * Selected category, 0 to 2. It indexes mTitles for the toolbar title, maps to the type code
     * sent to the presenter, and is handed to the popup each time it opens.
     */
    private int hideIndex = 0;
    List<MessageBean.ListBean> dataBeans = new ArrayList<>();
    /**
     * Next page to request: reset to the first index on every refresh and incremented only after a
     * successful response.
     */
    private int page = AppConstant.PageFirstIndex;
    /**
     * Set when a loaded page reaches the server's page count; it blocks load-more until a refresh
     * resets page to the first index.
     */
    private boolean noMoreData = false;
    private String[] mTitles = {"订单消息", "财务消息", "系统消息"};
    /**
     * Makes the initial load in onHiddenChanged happen once per fragment instance.
     */
    private boolean firstVisible = true;
    /**
     * True only while a load-more request is in flight, so a refresh or category switch never
     * shows the "no more data" message.
     */
    private boolean needToastNoMore = false;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setOnClick();
        //设置列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each row shows title, modify time and content, plus a head image with radius 5 that uses
        // one fallback picture for placeholder, error and null url.
        xRecyclerViewAdapter = new CommonAdapter<MessageBean.ListBean>(requireContext(), R.layout.fragment_message_item, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, MessageBean.ListBean bean, int position) {
                holder.setText(R.id.tvTitle, bean.getTitle());
                holder.setText(R.id.tvTime, bean.getModifyTime());
                holder.setText(R.id.tvContent, bean.getContent());
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                        .builder()
                        .isCircle(false)
                        .placeholder(R.mipmap.ic_placeholder_fail)
                        .errorPic(R.mipmap.ic_placeholder_fail)
                        .fallback(R.mipmap.ic_placeholder_fail)
                        .imageRadius(5)
                        .url(bean.getMessageHeadImg())
                        .imageView(holder.getView(R.id.ivPic))
                        .build());
                holder.getConvertView().setOnClickListener(view -> {
                });
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        //设置刷新
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Pull-up asks for the next page of the current category, and pull-down reloads it
            // from the first page.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMessage(hideIndex, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMessage(hideIndex, true);
            }
        });
    }

    public void setOnClick() {
        // throttleFirst drops further taps within one second, so a quick double tap opens a single
        // popup.
        RxView.clicks(vTitle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The popup is shifted down by one item height plus the status bar height, so it opens
            // below the title row.
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isCenterHorizontal(true)
                    .offsetY((int) getResources().getDimension(R.dimen.common_item_height) + XStatusBar.getStatusBarHeight(mContext))
                    .asCustom(new PopupMaxFiveRows(mContext, hideIndex, mTitles, view -> {
                        // Only rows v0 to v2 change the category; any other id keeps the current
                        // one. In both cases the list reloads from the first page.
                        switch (view.getId()) {
                            case R.id.v0:
                                hideIndex = 0;
                                break;
                            case R.id.v1:
                                hideIndex = 1;
                                break;
                            case R.id.v2:
                                hideIndex = 2;
                                break;
                        }
                        getMessage(hideIndex, true);
                    })).show();
        });
    }

    /**
     * 请求列表数据
     */
    private void getMessage(int index, boolean isShowLoading) {
        // index must be 0 to 2, since it indexes the three titles.
        toolbar_title.setText(mTitles[index]);
        needToastNoMore = !isShowLoading;
        if (isShowLoading) {
            page = AppConstant.PageFirstIndex;
        }
        // Only a load-more can reach this, because a refresh has just reset page. With no more
        // data, the spinners stop and no request is sent.
        if (noMoreData && page != AppConstant.PageFirstIndex) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            if (needToastNoMore) {
                showMessage("暂无更多数据");
            }
            return;
        }
        // Maps index 0 to "1", 1 to "2" and any other value to "3".
        mPresenter.getMessage(index == 0 ? "1" : index == 1 ? "2" : "3", page);
    }

    @Override
    public void showLoading() {
        CommonUtils.showAppLoading(getActivity());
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Handles the presenter's answer for the page currently held in page.
     */
    @Override
    public void cbDataMessage(BaseResponse<MessageBean> data) {
        // Spinners stop first, so they also end on a null or failed response.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (data == null) {
            return;
        }
        // On failure nothing else changes: page stays the same, so the next load-more retries that
        // page.
        if (data.isSuccess()) {
            noMoreData = false;
            // A first-page result replaces the list. Scrolling to the top first keeps the view
            // from staying at an old offset after the clear.
            if (page == AppConstant.PageFirstIndex) {
                if (dataBeans.size() > 0) {
                    mRecyclerView.scrollToPosition(0);
                }
                dataBeans.clear();
            }
            dataBeans.addAll(data.getData().getList());
            xRecyclerViewAdapter.notifyDataSetChanged();
            // Example: with getPages() 3, the response for page 3 sets noMoreData. page then
            // becomes 4, so the next load-more returns early in getMessage.
            if (page >= data.getData().getPages()) {
                noMoreData = true;
                if (needToastNoMore) {
                    showMessage("暂无更多数据");
                }
            }
            page++;

            // The empty view shows only when the whole list is empty, not merely this page.
            if (dataBeans.size() > 0) {
                v_no_data.setVisibility(View.GONE);
            } else {
                v_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called on show or hide through a fragment transaction. The first time the fragment becomes
     * visible, it loads the first page of the current category with the refresh path.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && firstVisible) {
            firstVisible = false;
            getMessage(hideIndex, true);
        }
    }
}
