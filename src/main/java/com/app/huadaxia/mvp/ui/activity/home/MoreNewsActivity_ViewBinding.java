/*
 * Finds the news screen's title text, title bar, empty-state view, refresh layout and list by id
 * and stores them in MoreNewsActivity's fields. unbind nulls those fields again. A missing id or a
 * wrong widget type throws during construction, and a second unbind throws.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreNewsActivity_ViewBinding implements Unbinder {
    private MoreNewsActivity target;

    public MoreNewsActivity_ViewBinding(MoreNewsActivity target) {
        // Looks views up from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MoreNewsActivity_ViewBinding(MoreNewsActivity target, View source) {
        this.target = target;

        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.vTitle = Utils.findRequiredView(source, R.id.vTitle, "field 'vTitle'");
        target.v_no_data = Utils.findRequiredView(source, R.id.v_no_data, "field 'v_no_data'");
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind hit the guard above.
        this.target = null;

        target.toolbar_title = null;
        target.vTitle = null;
        target.v_no_data = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
