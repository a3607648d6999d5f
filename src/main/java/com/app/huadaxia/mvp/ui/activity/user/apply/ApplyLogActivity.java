/*
 * Shows two tabs of application records. Each tab is an ApplyLogFragment: the first is built with
 * true and the second with false. initData builds that fragment list and hands it, with the
 * titles, to MyPagerAdapter on the ViewPager. It then links the SlidingTabLayout to the same
 * pager.
 */
package com.app.huadaxia.mvp.ui.activity.user.apply;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.mvp.ui.adapter.MyPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录
 */
public class ApplyLogActivity extends BaseActivity {

    @BindView(R.id.vp1)
    ViewPager vp1;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;

    /**
     * Tab titles. Their order must match the order in which initData adds fragments, because index
     * 0 gets the true fragment.
     */
    private String[] mTitles = new String[]{"实名认证", "店铺等级"};


    /**
     * Left empty, so this activity injects nothing. The fragments set up their own component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_log;  //设置界面
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ApplyLogFragment.newInstance(true));
        fragmentList.add(ApplyLogFragment.newInstance(false));

        // A limit equal to the page count (2) keeps both pages alive off screen, so swiping back
        // does not recreate a fragment and reload its list.
        vp1.setOffscreenPageLimit(fragmentList.size());
        final MyPagerAdapter pagerAdapter = new MyPagerAdapter(
                getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                fragmentList, mTitles);
        vp1.setAdapter(pagerAdapter);

        // Runs after setAdapter, so the tabs attach to a pager that already holds its two pages.
        mSlidingTabLayout.setViewPager(vp1, mTitles);
    }
}
