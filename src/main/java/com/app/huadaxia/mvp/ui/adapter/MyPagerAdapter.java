/*
 * Gives a ViewPager a fixed list of fragments and the titles that go with them, matched by
 * position.
 */
package com.app.huadaxia.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器：一组 Fragment 和对应的标题
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list and array are kept by reference. Titles must have at least as many entries
     * as there are fragments, or getPageTitle throws an out-of-bounds error.
     */
    private List<Fragment> mFragments;
    private String[] mTitles;

    public MyPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, String[] titles) {
        super(fm, behavior);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
