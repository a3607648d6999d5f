/*
 * Shows a titled screen that hosts a single order-list fragment, configured entirely by intent
 * extras. The title comes from "str", and the fragment gets "type", "listType" and "showSearch".
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.huadaxia.R;
import com.app.huadaxia.mvp.ui.fragment.OrderFragmentItemFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class OrderListActivity extends BaseActivity {

    /**
     * Left empty, so this activity injects no dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain flContent, the container the fragment is added into.
        return R.layout.activity_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before the early return, so the title is set on every creation.
        setTitle(getIntent().getStringExtra("str"));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // When the activity is re-created, the fragment manager restores the fragment tagged
        // "Fragment", so adding it again would stack a duplicate.
        if (fragmentManager.findFragmentByTag("Fragment") != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Missing extras fall back to 0, 0 and false.
        transaction.add(R.id.flContent, OrderFragmentItemFragment.newInstance(getIntent().getIntExtra("type",0),getIntent().getIntExtra("listType",0),getIntent().getBooleanExtra("showSearch",false)),"Fragment");
        transaction.commit();
    }
}
