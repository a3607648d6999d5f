/*
 * Connects the views of the SelectStoreActivity layout to the activity's fields and detaches them
 * again, following Butter Knife's Unbinder contract. The two-argument constructor looks up each
 * view by resource id inside a source view and assigns it. unbind clears the same fields and can
 * succeed only once. The one-argument constructor uses the window's decor view as the source, so
 * it must run after the activity's content view is set.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectStoreActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the binding as cleared, so a second unbind
     * throws.
     */
    private SelectStoreActivity target;

    public SelectStoreActivity_ViewBinding(SelectStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectStoreActivity_ViewBinding(SelectStoreActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is not found under source, Butter Knife's Utils
        // throws using the quoted field description. The typed variant also casts the view to the
        // given class.
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.etSearchKey, "field 'etSearchKey'", EditText.class);
        target.tvSearch = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
        target.vStoreType = Utils.findRequiredView(source, R.id.vStoreType, "field 'vStoreType'");
        target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tvStoreType, "field 'tvStoreType'", TextView.class);
        target.vStoreLevel = Utils.findRequiredView(source, R.id.vStoreLevel, "field 'vStoreLevel'");
        target.vStoreOrderNum = Utils.findRequiredView(source, R.id.vStoreOrderNum, "field 'vStoreOrderNum'");
        target.vStoreDistance = Utils.findRequiredView(source, R.id.vStoreDistance, "field 'vStoreDistance'");
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.vCity = Utils.findRequiredView(source, R.id.vCity, "field 'vCity'");
        target.v_no_data = Utils.findRequiredView(source, R.id.v_no_data, "field 'v_no_data'");
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any repeated call hits the exception
        // above instead of clearing the fields again.
        this.target = null;

        // Nulls every field the constructor set, so the activity stops holding these views.
        target.etSearchKey = null;
        target.tvSearch = null;
        target.vStoreType = null;
        target.tvStoreType = null;
        target.vStoreLevel = null;
        target.vStoreOrderNum = null;
        target.vStoreDistance = null;
        target.tvCity = null;
        target.vCity = null;
        target.v_no_data = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
