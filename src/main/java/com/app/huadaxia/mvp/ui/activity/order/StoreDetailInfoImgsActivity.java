/*
 * Lists a shop's order pictures in a two-column grid with pull-to-refresh and load-more paging.
 * getQueryData chooses the page, resetting it to AppConstant.PageFirstIndex on refresh, and asks
 * the presenter for it. cbDataShopFrontInfoImg then replaces or extends dataBeans, advances page,
 * and sets noMoreData once the server's page count is reached. page and noMoreData are shared
 * state between these two methods. After each successful load, the empty-state view is toggled
 * from the list size. Rows use the same item layout and binding as the shop profile grid.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.app.huadaxia.di.component.DaggerStoreDetailInfoImgsComponent;
import com.app.huadaxia.mvp.contract.StoreDetailInfoImgsContract;
import com.app.huadaxia.mvp.presenter.StoreDetailInfoImgsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @Description: 店铺作品
 * </pre>
 */
public class StoreDetailInfoImgsActivity extends BaseActivity<StoreDetailInfoImgsPresenter> implements StoreDetailInfoImgsContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.v_no_data)
    View v_no_data;

    /**
     * Read from the "str" extra, which the shop profile screen fills when opening this one.
     */
    private String shopCode;
    CommonAdapter<ShopFrontInfoImgBean.ListBean> xRecyclerViewAdapter;
    List<ShopFrontInfoImgBean.ListBean> dataBeans = new ArrayList<>();
    /**
     * Next page to request; reset on refresh and advanced only after a successful response.
     */
    private int page = AppConstant.PageFirstIndex;
    /**
     * Set once the last page has loaded; blocks load-more until a successful refresh clears it.
     */
    private boolean noMoreData = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreDetailInfoImgsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_detail_info_imgs;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shopCode = getIntent().getStringExtra("str");


        setOnClick();

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        xRecyclerViewAdapter = new CommonAdapter<ShopFrontInfoImgBean.ListBean>(this, R.layout.activity_store_detail_info_imgs_item, dataBeans) {
            @Override
            protected void convert(final ViewHolder holder, final ShopFrontInfoImgBean.ListBean obj, final int i) {
                holder.setText(R.id.tvZan, "赞(" + obj.getAddOrderFabulous() + ")");
                holder.setText(R.id.tvCai, "踩(" + obj.getSubOrderFabulous() + ")");
                // Same URL splitting as the profile grid: the first entry is the thumbnail, and a
                // tap views all entries starting at index 0.
                String[] imgs = obj.getReturnFlowerPicture().split(",");
                if (imgs.length > 0) {
                    holder.getView(R.id.ivPic).setOnClickListener(v -> {
                        List<Object> imageList = new ArrayList<>();
                        for (int i1 = 0; i1 < imgs.length; i1++) {
                            imageList.add(imgs[i1]);
                        }
                        new XPopup.Builder(holder.itemView.getContext())
                                .asImageViewer((ImageView) holder.getView(R.id.ivPic), 0, imageList, false, false, -1, -1, -1,
                                        false, (popupView, position) -> {
                                    //作用是当Pager切换了图片，需要更新源View
                                    popupView.updateSrcView((ImageView) holder.getView(R.id.ivPic));
                                }, new EditGoodsImgNumActivity.ImageLoader()).show();
                    });

                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .isCircle(false)
                            .imageRadius(5)
                            .url(imgs[0])
                            .imageView(holder.getView(R.id.ivPic))
                            .build());
                }

                // Taps send "1" or "0" plus the row position to the presenter.
                holder.setOnClickListener(R.id.vZan, v -> mPresenter.updateShopFabulous(obj.getOrderCode(), "1", i));
                holder.setOnClickListener(R.id.vCai, v -> mPresenter.updateShopFabulous(obj.getOrderCode(), "0", i));
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        // Both gestures go through getQueryData, which decides whether the page is reset.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getQueryData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getQueryData(true);
            }
        });
        // The first load runs as a refresh, so page starts at the first index.
        getQueryData(true);


    }

    private void getQueryData(boolean isRefresh) {
        // Load-more after the last page sends no request; both indicators are stopped so neither
        // stays spinning.
        if (isRefresh == false && noMoreData == true) {
            showMessage("暂无更多数据");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        if (isRefresh) {
            // A refresh restarts from the first page regardless of noMoreData; the flag is cleared
            // when that response succeeds.
            page = AppConstant.PageFirstIndex;
        }
        mPresenter.qryOrderPictureList(shopCode, page);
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
    }


    @Override
    public void cbDataShopFrontInfoImg(BaseResponse<ShopFrontInfoImgBean> data) {

        // Indicators are stopped first so they end even for a null or failed response.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // On a null or unsuccessful response page is left unchanged, so the next load-more asks
        // for the same page again.
        if (data == null) return;
        if (data.isSuccess() == true) {
            noMoreData = false;
            // page still holds the page just requested, so equality with the first index means
            // this answers a refresh and the old rows are dropped.
            if (page == AppConstant.PageFirstIndex) {
                //重置数据
                if (dataBeans.size() > 0) {
                    // Jumps to the top before clearing so the new first page is seen from its
                    // start; skipped when no rows are shown yet.
                    mRecyclerView.scrollToPosition(0);
                }
                dataBeans.clear();
            }
            dataBeans.addAll(data.getData().getList());
            xRecyclerViewAdapter.notifyDataSetChanged();

            // Example: with a reported page count of 3, the response for page 3 sets noMoreData
            // and page becomes 4; a later load-more then stops in getQueryData without a request.
            if (page >= data.getData().getPages()) {
                noMoreData = true;
                showMessage("暂无更多数据");
            }
            page = page + 1;
            // The empty-state view appears only when the list is still empty after a successful
            // load.
            if (dataBeans.size() > 0) {
                v_no_data.setVisibility(View.GONE);
            } else {
                v_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void cbDataBase(int pos, ShopFabulousBean data) {
    }
}
