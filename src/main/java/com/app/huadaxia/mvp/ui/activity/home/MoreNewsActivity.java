/*
 * Shows a paged, pull-to-refresh list of news items for one of three categories, chosen from a
 * popup under the title bar. getDataNews maps the selected index to a category id and asks the
 * presenter for the current page. The presenter answers through cbDataNews, which replaces or
 * appends to dataBeans, advances page and sets noMoreData when the last page arrives. page,
 * noMoreData and hideIndex are shared by refresh, load-more and the popup; refresh and a category
 * change reset page to the first index before fetching.
 */
package com.app.huadaxia.mvp.ui.activity.home;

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
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.NewsBean;
import com.app.huadaxia.di.component.DaggerMoreNewsComponent;
import com.app.huadaxia.mvp.contract.MoreNewsContract;
import com.app.huadaxia.mvp.presenter.MoreNewsPresenter;
import com.app.huadaxia.mvp.ui.activity.WebViewActivity;
import com.app.huadaxia.view.PopupMaxFiveRows;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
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

public class MoreNewsActivity extends BaseActivity<MoreNewsPresenter> implements MoreNewsContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.vTitle)
    View vTitle;
    @BindView(R.id.v_no_data)
    View v_no_data;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Adapter over the same dataBeans list, so notifyDataSetChanged after changing that list is
     * enough to redraw.
     */
    CommonAdapter<NewsBean.ListBean> xRecyclerViewAdapter;

    /**
     * Selected category, from 0 to 2; it indexes mTitles and picks the category id in getDataNews.
     */
    private int hideIndex = 0;
    List<NewsBean.ListBean> dataBeans = new ArrayList<NewsBean.ListBean>();

    /**
     * Page to request next; cbDataNews increments it only after a successful response.
     */
    private int page = AppConstant.PageFirstIndex;
    /**
     * Set once the server's page count is reached; it blocks further load-more requests until a
     * later successful response clears it.
     */
    private boolean noMoreData = false;
    private String[] mTitles = new String[]{"新闻公告", "行业动态", "违规公告"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which getDataNews uses from initData onward.
        DaggerMoreNewsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_more_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setOnClick();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // convert runs on every bind, so the click listener is set again each time and captures
        // the bean for that position.
        xRecyclerViewAdapter = new CommonAdapter<NewsBean.ListBean>(this, R.layout.activity_more_news_item, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, NewsBean.ListBean bean, int position) {
                holder.setText(R.id.tvTitle, bean.getArticleTitle());
                holder.setText(R.id.tvTime, bean.getCreateTime());
                holder.setText(R.id.tvReadNum, String.valueOf(bean.getReadNum()));
                AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
                appComponent.imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .isCircle(false)
                                .placeholder(R.mipmap.ic_placeholder_loading)
                                .errorPic(R.mipmap.ic_placeholder_loading)
                                .fallback(R.mipmap.ic_placeholder_loading)
                                .imageRadius(5)
                                .url(bean.getUrl())
                                .imageView(holder.getView(R.id.ivPic))
                                .build());
                // Opens the article by its code; the "1" is passed through unchanged.
                holder.getConvertView().setOnClickListener(view -> {
                    WebViewActivity.openPage(mContext, bean.getArticleCode(), "1");
                });
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page makes cbDataNews clear the list instead of appending to it.
                page = AppConstant.PageFirstIndex;
                getDataNews(hideIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is left as is, so the response is appended after the rows already loaded.
                getDataNews(hideIndex);
            }
        });
        // First load uses category 0 and the first page.
        getDataNews(hideIndex);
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

    public void setOnClick() {
        // throttleFirst drops further taps within one second of the first, so quick taps do not
        // stack popups.
        RxView.clicks(vTitle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isCenterHorizontal(true)
                    .offsetY((int) getResources().getDimension(R.dimen.common_item_height) + XStatusBar.getStatusBarHeight(mContext))
                    .asCustom(new PopupMaxFiveRows(mContext, hideIndex, mTitles, view -> {
                        // An id outside v0 to v2 leaves hideIndex unchanged, but the first page is
                        // still reloaded below.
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
                        // Back to the first page so the new category's items replace the old list.
                        page = AppConstant.PageFirstIndex;
                        getDataNews(hideIndex);
                    })).show();
        });
    }

    private void getDataNews(int indexStartZero) {
        // The title is updated even when the fetch is skipped below.
        toolbar_title.setText(mTitles[indexStartZero]);
        // Only a load-more after the last page returns early; first-page requests always go
        // through, so refresh and a category change still work. finishLoadMore stops the spinner,
        // because no callback will come.
        if (noMoreData && page != AppConstant.PageFirstIndex) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        String categoryId;
        // Any index other than 0 or 1 falls through to the third id.
        if (indexStartZero == 0) {//新闻公告
            categoryId = "48";
        } else if (indexStartZero == 1) {//行业动态
            categoryId = "9";
        } else {//违规公告
            categoryId = "13";
        }
        // The result comes back through cbDataNews.
        mPresenter.getNews(categoryId, page);
    }

    @Override
    public void cbDataNews(BaseResponse<NewsBean> baseResponse) {
        // Both indicators are stopped on every response, including null and failed ones.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (baseResponse == null) {
            return;
        }
        // On failure the list, page and noMoreData stay as they were, so the next refresh or
        // load-more asks for the same page.
        if (baseResponse.isSuccess()) {
            noMoreData = false;
            // A first-page result replaces the list; the view is scrolled to the top before the
            // old rows are cleared.
            if (page == AppConstant.PageFirstIndex) {
                if (dataBeans.size() > 0) {
                    mRecyclerView.scrollToPosition(0);
                }
                dataBeans.clear();
            }
            dataBeans.addAll(baseResponse.getData().getList());
            xRecyclerViewAdapter.notifyDataSetChanged();
            // Example: with getPages 3 and page 3, noMoreData becomes true, the message shows and
            // page becomes 4. The next load-more then returns early in getDataNews.
            if (page >= baseResponse.getData().getPages()) {
                noMoreData = true;
                showMessage("暂无更多数据");
            }
            page++;
            // The empty-state view is shown only when a successful response leaves the list empty.
            if (dataBeans.size() > 0) {
                v_no_data.setVisibility(View.GONE);
            } else {
                v_no_data.setVisibility(View.VISIBLE);
            }
        }
    }
}
