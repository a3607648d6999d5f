/*
 * Connects three views of a StoreDetailInfoImgsActivity to its fields and later clears them. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * looks up each id under the given root. A lookup throws with the field name in its message if the
 * id is missing or, for typed lookups, the view has another class.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreDetailInfoImgsActivity_ViewBinding implements Unbinder {
    private StoreDetailInfoImgsActivity target;

    @UiThread
    public StoreDetailInfoImgsActivity_ViewBinding(StoreDetailInfoImgsActivity target) {
        // Delegates to the two-argument constructor with the window's decor view as the root, so
        // every bound view must already be in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDetailInfoImgsActivity_ViewBinding(StoreDetailInfoImgsActivity target, View source) {
        this.target = target;

        target.v_no_data = Utils.findRequiredView(source, R.id.v_no_data, "field 'v_no_data'");
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreDetailInfoImgsActivity target = this.target;
        // Because target is cleared just below, a second unbind call finds null here and throws,
        // so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_no_data = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
