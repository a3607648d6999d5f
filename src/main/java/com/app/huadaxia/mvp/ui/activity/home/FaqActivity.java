/*
 * Shows a paged list of help articles for one of four categories chosen from a popup under the
 * toolbar title. getDataNews asks the presenter for a page of the selected column, and the
 * presenter answers through cbDataNews, which replaces or extends dataBeans, advances page and
 * records when the last page is reached. Pull-to-refresh and choosing a category rewind page to
 * the first index, while load-more asks for the next page. hideIndex, page and noMoreData are
 * shared by the listeners, the request method and the callback, so requests must go out through
 * getDataNews to respect the end-of-data guard.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.annotation.SuppressLint;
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
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.NewsBean;
import com.app.huadaxia.di.component.DaggerFaqComponent;
import com.app.huadaxia.mvp.contract.FaqContract;
import com.app.huadaxia.mvp.presenter.FaqPresenter;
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

//常见问题
public class FaqActivity extends BaseActivity<FaqPresenter> implements FaqContract.View {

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
     * Built on dataBeans, so cbDataNews changes that list in place and then notifies the adapter.
     */
    CommonAdapter<NewsBean.ListBean> xRecyclerViewAdapter;
    /**
     * Selected category, 0 to 3, used as an index into mTitles and to pick the column id; it is
     * also passed to the popup as the current choice.
     */
    private int hideIndex = 0;
    List<NewsBean.ListBean> dataBeans = new ArrayList<>();
    /**
     * Page to request next; it is reset to PageFirstIndex on refresh or category change and
     * advanced after each successful response.
     */
    private int page = AppConstant.PageFirstIndex;
    /**
     * Set once a response's page equals its page count; getDataNews then turns load-more into a
     * no-op until a first-page request succeeds.
     */
    private boolean noMoreData = false;

    /**
     * Indexed by hideIndex; getDataNews maps the same indexes to column ids, so the two must stay
     * in step.
     */
    private String[] mTitles = {"会员类","订单类","财务类","投诉类"};

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which
     * getDataNews relies on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFaqComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_faq;
    }

    /**
     * The adapter and listeners are wired before the first getDataNews, whose callback fills
     * dataBeans and notifies that adapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setOnClick();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerViewAdapter = new CommonAdapter<NewsBean.ListBean>(FaqActivity.this, R.layout.activity_more_news_item, dataBeans) {
            @Override
            protected void convert(ViewHolder holder, final NewsBean.ListBean info, int position) {
                holder.setText(R.id.tvTitle, info.getArticleTitle());
                holder.setText(R.id.tvTime, info.getCreateTime());
                holder.setText(R.id.tvReadNum, String.valueOf(info.getReadNum()));
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .isCircle(false)//是否需要圆形图片
                                .imageRadius(5)//图片圆角角度，isCicle 为 false 时有效
                                .placeholder(R.mipmap.ic_placeholder_loading)//图片加载出来前，显示的图片
                                .errorPic(R.mipmap.ic_placeholder_loading)
                                .fallback(R.mipmap.ic_placeholder_loading)//请求 url 为空，显示的图片
                                .url(info.getUrl())//图片的 url
                                .imageView(holder.getView(R.id.ivPic))//图片将要展示的 ImageView
                                .build()
                );
                holder.getConvertView().setOnClickListener(v -> WebViewActivity.openPage(mContext, info.getArticleCode(), "2"));
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        //刷新与加载
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more requests the current page, which cbDataNews already moved past the last
            // loaded one; refresh rewinds to the first page of the same category.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataNews(hideIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = AppConstant.PageFirstIndex;
                getDataNews(hideIndex);
            }
        });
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

    @SuppressLint("CheckResult")
    public void setOnClick() {
        // Tapping the title opens a popup below the toolbar, offset by the item height plus the
        // status bar height. Any choice, even the current category, rewinds to the first page and
        // reloads, and an unrecognised view id keeps hideIndex as it was.
        RxView.clicks(vTitle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .isCenterHorizontal(true) //与目标居中对齐
                            .offsetY((int) getResources().getDimension(R.dimen.common_item_height) + XStatusBar.getStatusBarHeight(mContext))
                            .asCustom(new PopupMaxFiveRows(mContext, hideIndex, mTitles, v -> {
                                switch (v.getId()) {
                                    case R.id.v0:
                                        hideIndex = 0;
                                        break;
                                    case R.id.v1:
                                        hideIndex = 1;
                                        break;
                                    case R.id.v2:
                                        hideIndex = 2;
                                        break;
                                    case R.id.v3:
                                        hideIndex = 3;
                                        break;
                                    default:
                                        break;
                                }
                                // Rewinding page is what lets getDataNews pass its noMoreData
                                // guard for the new category.
                                page = AppConstant.PageFirstIndex;
                                getDataNews(hideIndex);
                            }))
                            .show();
                });
    }

    /**
     * Updates the toolbar title, then asks the presenter for page `page` of the chosen column.
     * When noMoreData is set and page is not the first, no request is made and load-more is simply
     * closed; for example, after page 3 of 3 has loaded, page is 4 and a further pull just ends
     * the spinner.
     */
    private void getDataNews(int newsIndex) {
        toolbar_title.setText(mTitles[newsIndex]);
        if(noMoreData){
            if(page!=AppConstant.PageFirstIndex){//没有更多数据,点击分类不阻断请求
                mSmartRefreshLayout.finishLoadMore();//结束刷新与加载
                return;
            }
        }
        // Indexes 0, 1 and 2 get their own ids; any other index, including 3, falls through to
        // this one.
        String columnId = "49";//投诉类
        if (newsIndex == 0) columnId = "20";//会员类
        else if (newsIndex == 1) columnId = "21";//订单类
        else if (newsIndex == 2) columnId = "22";//财务类
        mPresenter.getNews(columnId, page);
    }

    /**
     * Both indicators are closed first so neither keeps spinning on a null or failed response,
     * either of which leaves the list unchanged.
     */
    @Override
    public void cbDataNews(BaseResponse<NewsBean> data) {
        mSmartRefreshLayout.finishRefresh();//结束刷新与加载
        mSmartRefreshLayout.finishLoadMore();
        if(data==null){
            return;
        }
        if (data.isSuccess()) {
            noMoreData = false;
            // A first-page response replaces the list, scrolling to the top first if anything was
            // shown, so a category switch does not keep the old scroll position.
            if (page == AppConstant.PageFirstIndex) {//第一页，替换旧数据
                if (dataBeans.size() > 0) {
                    mRecyclerView.scrollToPosition(0);
                }
                dataBeans.clear();
            }
            dataBeans.addAll(data.getData().getList());
            xRecyclerViewAdapter.notifyDataSetChanged();
            // Example: with 3 pages reported, the response to page 3 sets noMoreData and shows a
            // notice, and page still advances to 4.
            if (page == data.getData().getPages()) {
                noMoreData = true;
                FaqActivity.this.showMessage("暂无更多数据");
            }
            page++;
            // The empty-state view shows only when no items remain after the update.
            if (dataBeans.size() > 0) {
                v_no_data.setVisibility(View.GONE);
            } else {
                v_no_data.setVisibility(View.VISIBLE);
            }
        }
    }
}
