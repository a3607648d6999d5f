/*
 * Finds the four required views of StoreMannageSetAreaAndPushActivity's layout and assigns them to
 * its fields; unbind sets them back to null. The one-argument constructor searches under the
 * window's decor view, and the two-argument one under the given source. A missing id or a view of
 * the wrong type makes Utils throw, with the field name in the message.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class StoreMannageSetAreaAndPushActivity_ViewBinding implements Unbinder {
  private StoreMannageSetAreaAndPushActivity target;

  public StoreMannageSetAreaAndPushActivity_ViewBinding(StoreMannageSetAreaAndPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreMannageSetAreaAndPushActivity_ViewBinding(
      StoreMannageSetAreaAndPushActivity target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTypeTips = Utils.findRequiredViewAsType(source, R.id.tvTypeTips, "field 'tvTypeTips'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // vBtn is kept as a plain View, so it is not cast and any view type is accepted.
    target.vBtn = Utils.findRequiredView(source, R.id.vBtn, "field 'vBtn'");
  }

  @Override
  public void unbind() {
    StoreMannageSetAreaAndPushActivity target = this.target;
    // Unbinding is allowed only once; after the first call target is null, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTypeTips = null;
    target.mRecyclerView = null;
    target.vBtn = null;
  }
}
