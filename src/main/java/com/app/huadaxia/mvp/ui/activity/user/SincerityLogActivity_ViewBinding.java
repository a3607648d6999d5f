/*
 * Fills the SincerityLogActivity's five view fields, namely the tips and score texts, the
 * empty-state view, the refresh layout and the list, with views found by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. A missing id, or a view of the wrong class for a typed field, throws an
 * exception naming the field.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SincerityLogActivity_ViewBinding implements Unbinder {
  private SincerityLogActivity target;

  @UiThread
  public SincerityLogActivity_ViewBinding(SincerityLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SincerityLogActivity_ViewBinding(SincerityLogActivity target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    // Untyped lookup, since the activity only toggles this view's visibility.
    target.v_no_data = Utils.findRequiredView(source, R.id.v_no_data, "field 'v_no_data'");
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SincerityLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.tvTips = null;
    target.tvScore = null;
    target.v_no_data = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
