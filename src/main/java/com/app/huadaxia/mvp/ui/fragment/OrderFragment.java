/*
 * Order screen with two modes, Jdgl and Xdgl. Each mode is a ViewPager of
 * OrderFragmentItemFragment pages with its own tab strip. lookOrderData switches mode by toggling
 * visibility and pointing the shown tab strip at its pager. Each pager's page listener moves its
 * tab strip back, so tabs and pages stay in step. currentType records the mode and decides what
 * the search button and the "more" popup open; both end in lookMoreData, which starts
 * OrderListActivity. The static instance field points at the live fragment from initData until
 * onDestroy.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.TabEntity;
import com.app.huadaxia.di.component.DaggerOrderComponent;
import com.app.huadaxia.mvp.contract.OrderContract;
import com.app.huadaxia.mvp.presenter.OrderPresenter;
import com.app.huadaxia.mvp.ui.activity.order.OrderListActivity;
import com.app.huadaxia.mvp.ui.adapter.MyPagerAdapter;
import com.app.huadaxia.view.PopupMaxFiveAttach;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    /**
     * Set in initData. onDestroy clears it only if it still points at this object, so destroying
     * an older fragment does not clear a newer one.
     */
    public static OrderFragment instance;
    @BindView(R.id.vSearch)
    View vSearch;

    @BindView(R.id.vJdgl)
    View vJdgl;
    @BindView(R.id.vXdgl)
    View vXdgl;

    @BindView(R.id.tvJdgl)
    TextView tvJdgl;
    @BindView(R.id.tvXdgl)
    TextView tvXdgl;
    @BindView(R.id.vInd1)
    View vInd1;
    @BindView(R.id.vInd2)
    View vInd2;

    @BindView(R.id.vMore)
    View vMore;

    @BindView(R.id.tab_layout_jdgl)
    CommonTabLayout tabLayoutJdgl;
    @BindView(R.id.vp1)
    ViewPager vp1;

    @BindView(R.id.tab_layout_xdgl)
    CommonTabLayout tabLayoutXdgl;
    @BindView(R.id.vp2)
    ViewPager vp2;

    private String[] mTitlesJdgl = {"待处理", "交易中", "售后"};
    private String[] mTitlesXdgl = {"待发布", "待处理", "交易中", "售后", "待评价"};
    /**
     * One list reused for both tab strips. lookOrderData clears it and refills it with the chosen
     * mode's titles before passing it to setTabData.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Row titles for the "more" popup. Row vN puts mTitles[N] into the list screen's title.
     */
    private String[] mTitles = new String[]{"已完成", "今日订单", "明日订单", "按送达时间排序", "按下单时间排序"};
    /**
     * 0 for the Jdgl mode, 1 for Xdgl; only lookOrderData sets it.
     */
    private int currentType = 0;
    /**
     * List code last picked from the popup in mode 0. It starts at 6, the code of that mode's
     * first row.
     */
    private int currentListTypeMore0 = 6;
    /**
     * List code last picked in mode 1. It starts at 8, the code of that mode's first row.
     */
    private int currentListTypeMore1 = 8;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        instance = this;
        setOnClick();
        // Selects mode 0 before the pagers get adapters. This works because the tab listener only
        // touches vp1 when a tab is tapped, after the adapter is set.
        lookOrderData(true);

        List<Fragment> fragmentsJdgl = new ArrayList<>();
        // Pages are created with (mode, position + 1): mode 0 pages carry 1 to 3 and mode 1 pages
        // carry 1 to 5.
        fragmentsJdgl.add(OrderFragmentItemFragment.newInstance(0, 1));
        fragmentsJdgl.add(OrderFragmentItemFragment.newInstance(0, 2));
        fragmentsJdgl.add(OrderFragmentItemFragment.newInstance(0, 3));
        // A limit equal to the page count keeps every page of this pager alive while swiping
        // between them.
        vp1.setOffscreenPageLimit(fragmentsJdgl.size());

        vp1.setAdapter(new MyPagerAdapter(getChildFragmentManager(), 1, fragmentsJdgl, mTitlesJdgl));
        vp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab strip on the page reached by swiping. The opposite direction, tab to
            // page, is wired in lookOrderData.
            @Override
            public void onPageSelected(int position) {
                tabLayoutJdgl.setCurrentTab(position);
            }
        });

        List<Fragment> fragmentsXdgl = new ArrayList<>();
        fragmentsXdgl.add(OrderFragmentItemFragment.newInstance(1, 1));
        fragmentsXdgl.add(OrderFragmentItemFragment.newInstance(1, 2));
        fragmentsXdgl.add(OrderFragmentItemFragment.newInstance(1, 3));
        fragmentsXdgl.add(OrderFragmentItemFragment.newInstance(1, 4));
        fragmentsXdgl.add(OrderFragmentItemFragment.newInstance(1, 5));
        vp2.setOffscreenPageLimit(fragmentsXdgl.size());

        vp2.setAdapter(new MyPagerAdapter(getChildFragmentManager(), 1, fragmentsXdgl, mTitlesXdgl));
        vp2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayoutXdgl.setCurrentTab(position);
            }
        });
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
     * Only clears the static reference if it still refers to this fragment.
     */
    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void setOnClick() {
        // Search opens the list for the current mode with listType 10, a title for that mode, and
        // the search box on.
        RxView.clicks(vSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            lookMoreData(currentType, 10, currentType == 0 ? "接单管理" : "下单管理", true);
        });

        RxView.clicks(vJdgl).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            lookOrderData(true);
        });

        RxView.clicks(vXdgl).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            lookOrderData(false);
        });

        RxView.clicks(vMore).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            selectMore();
        });
    }

    /**
     * Swaps which pager, tab strip and indicator are shown, sets the chosen header label to 18sp
     * and the other to 15sp, and rebuilds that strip's titles. Neither pager is moved, so each
     * keeps its current page across switches.
     */
    public void lookOrderData(boolean isJdgl) {
        mTabEntities.clear();
        if (isJdgl) {//接单
            currentType = 0;
            vInd1.setVisibility(View.VISIBLE);
            vInd2.setVisibility(View.INVISIBLE);
            vp1.setVisibility(View.VISIBLE);
            vp2.setVisibility(View.GONE);
            tabLayoutJdgl.setVisibility(View.VISIBLE);
            tabLayoutXdgl.setVisibility(View.GONE);
            tvJdgl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvXdgl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            for (int i = 0; i < mTitlesJdgl.length; i++) {
                mTabEntities.add(new TabEntity(mTitlesJdgl[i], 0, 0));
            }
            // The tab listener is installed again on every switch to this mode, replacing the
            // previous one.
            tabLayoutJdgl.setTabData(mTabEntities);
            tabLayoutJdgl.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    vp1.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } else {
            currentType = 1;
            vInd1.setVisibility(View.INVISIBLE);
            vInd2.setVisibility(View.VISIBLE);
            vp1.setVisibility(View.GONE);
            vp2.setVisibility(View.VISIBLE);
            tabLayoutJdgl.setVisibility(View.GONE);
            tabLayoutXdgl.setVisibility(View.VISIBLE);
            tvJdgl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvXdgl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            for (int i = 0; i < mTitlesXdgl.length; i++) {
                mTabEntities.add(new TabEntity(mTitlesXdgl[i], 0, 0));
            }
            tabLayoutXdgl.setTabData(mTabEntities);
            tabLayoutXdgl.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    vp2.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }
    }

    /**
     * Opens a popup anchored to vMore. A row tap stores that row's list code for the current mode
     * and opens the list screen with search off.
     */
    private void selectMore() {
        new XPopup.Builder(getContext())
                .hasShadowBg(false) // 去掉半透明背景
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(vMore) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(true)
                .asCustom(new PopupMaxFiveAttach(getContext(), -1, mTitles, view -> {
                    // Picks the title from mTitles. For an unknown id it stays 0, and the list
                    // code kept from the last pick is used.
                    int hideIndex = 0;
                    // Rows map to different codes per mode: v0 to v4 give 6, 4, 5, 7, 8 in mode 0
                    // and 8, 6, 7, 9, 10 in mode 1.
                    switch (view.getId()) {
                        case R.id.v0:
                            if (currentType == 0) {
                                currentListTypeMore0 = 6;
                            } else {
                                currentListTypeMore1 = 8;
                            }
                            hideIndex = 0;
                            break;
                        case R.id.v1:
                            if (currentType == 0) {
                                currentListTypeMore0 = 4;
                            } else {
                                currentListTypeMore1 = 6;
                            }
                            hideIndex = 1;
                            break;
                        case R.id.v2:
                            if (currentType == 0) {
                                currentListTypeMore0 = 5;
                            } else {
                                currentListTypeMore1 = 7;
                            }
                            hideIndex = 2;
                            break;
                        case R.id.v3:
                            if (currentType == 0) {
                                currentListTypeMore0 = 7;
                            } else {
                                currentListTypeMore1 = 9;
                            }
                            hideIndex = 3;
                            break;
                        case R.id.v4:
                            if (currentType == 0) {
                                currentListTypeMore0 = 8;
                            } else {
                                currentListTypeMore1 = 10;
                            }
                            hideIndex = 4;
                            break;
                    }
                    // Example: in mode 1, tapping v3 stores 9 in currentListTypeMore1. The list
                    // then opens with type 1, listType 9, and a title made of the mode name and
                    // mTitles[3] joined by a colon.
                    if (currentType == 0) {
                        lookMoreData(0, currentListTypeMore0, "接单管理:" + mTitles[hideIndex], false);
                    } else {
                        lookMoreData(1, currentListTypeMore1, "下单管理:" + mTitles[hideIndex], false);
                    }
                }))
                .show();
    }

    /**
     * Starts OrderListActivity with the title in "str", the mode in "type", the list code in
     * "listType" and the search flag in "showSearch", using launchActivity.
     */
    private void lookMoreData(int type, int listType, String str, boolean isShowSearch) {
        Intent intent = new Intent(requireContext(), OrderListActivity.class);
        intent.putExtra("str", str);
        intent.putExtra("type", type);
        intent.putExtra("listType", listType);
        intent.putExtra("showSearch", isShowSearch);
        launchActivity(intent);
    }
}
