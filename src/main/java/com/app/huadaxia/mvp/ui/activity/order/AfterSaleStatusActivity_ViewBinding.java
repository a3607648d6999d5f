/*
 * Binds the activity's annotated view fields to views looked up by id, and clears them again in
 * unbind. The constructor must run after the activity's layout is in place, because every lookup
 * is required and fails with an exception naming the field if the id is missing or the view has
 * the wrong type. The target reference is held only until unbind, which makes a second unbind
 * throw.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

/**
 * Each instance binds one activity at a time and releases it in unbind.
 */
public class AfterSaleStatusActivity_ViewBinding implements Unbinder {
    private AfterSaleStatusActivity target;

    @UiThread
    public AfterSaleStatusActivity_ViewBinding(AfterSaleStatusActivity target) {
        // Searches the whole window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups run against source, which must contain every bound id.
     */
    @UiThread
    public AfterSaleStatusActivity_ViewBinding(AfterSaleStatusActivity target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // v1 and v2 are looked up as plain View, so no type check or cast applies to them.
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
        // The quoted "field ..." text is used only in the exception message when the lookup fails.
        target.ivImg00 = Utils.findRequiredViewAsType(source, R.id.ivImg00, "field 'ivImg00'", ImageView.class);
        target.ivImg01 = Utils.findRequiredViewAsType(source, R.id.ivImg01, "field 'ivImg01'", ImageView.class);
        target.ivImg02 = Utils.findRequiredViewAsType(source, R.id.ivImg02, "field 'ivImg02'", ImageView.class);
        target.ivImg10 = Utils.findRequiredViewAsType(source, R.id.ivImg10, "field 'ivImg10'", ImageView.class);
        target.ivImg11 = Utils.findRequiredViewAsType(source, R.id.ivImg11, "field 'ivImg11'", ImageView.class);
        target.ivImg12 = Utils.findRequiredViewAsType(source, R.id.ivImg12, "field 'ivImg12'", ImageView.class);
        target.tvReason0 = Utils.findRequiredViewAsType(source, R.id.tvReason0, "field 'tvReason0'", TextView.class);
        target.tvReason1 = Utils.findRequiredViewAsType(source, R.id.tvReason1, "field 'tvReason1'", TextView.class);
        target.tvRequest0 = Utils.findRequiredViewAsType(source, R.id.tvRequest0, "field 'tvRequest0'", TextView.class);
        target.tvRequest1 = Utils.findRequiredViewAsType(source, R.id.tvRequest1, "field 'tvRequest1'", TextView.class);
        target.tvDetailReason0 = Utils.findRequiredViewAsType(source, R.id.tvDetailReason0, "field 'tvDetailReason0'", TextView.class);
        target.tvDetailReason1 = Utils.findRequiredViewAsType(source, R.id.tvDetailReason1, "field 'tvDetailReason1'", TextView.class);
        // The RecyclerView is bound here; its layout manager and adapter are set later in
        // initData.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the field can be cleared before the views are released.
        AfterSaleStatusActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views; any later use of them
        // throws NullPointerException.
        target.tvStatus = null;
        target.v1 = null;
        target.v2 = null;
        target.ivImg00 = null;
        target.ivImg01 = null;
        target.ivImg02 = null;
        target.ivImg10 = null;
        target.ivImg11 = null;
        target.ivImg12 = null;
        target.tvReason0 = null;
        target.tvReason1 = null;
        target.tvRequest0 = null;
        target.tvRequest1 = null;
        target.tvDetailReason0 = null;
        target.tvDetailReason1 = null;
        target.mRecyclerView = null;
    }
}
