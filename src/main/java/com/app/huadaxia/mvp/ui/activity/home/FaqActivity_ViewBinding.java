/*
 * Links FaqActivity's five @BindView fields to views in its layout and releases them. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root. unbind clears target first, so a second call throws.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  public FaqActivity_ViewBinding(FaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaqActivity_ViewBinding(FaqActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // vTitle and v_no_data are looked up as plain Views with no type check, since their fields are
    // declared as View.
    target.vTitle = Utils.findRequiredView(source, R.id.vTitle, "field 'vTitle'");
    target.v_no_data = Utils.findRequiredView(source, R.id.v_no_data, "field 'v_no_data'");
    // A missing id or a view of another class fails here with an exception, not later on first
    // use.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaqActivity target = this.target;
    // Guards against unbinding twice; a null target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.vTitle = null;
    target.v_no_data = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
