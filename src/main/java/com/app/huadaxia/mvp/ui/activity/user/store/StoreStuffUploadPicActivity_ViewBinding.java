/*
 * Binds the activity's btnSave and mRecyclerView fields to the views with those ids, failing with
 * the quoted field name if a required view is missing. The one-argument constructor searches the
 * window's decor view. unbind clears both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class StoreStuffUploadPicActivity_ViewBinding implements Unbinder {
  private StoreStuffUploadPicActivity target;

  @UiThread
  public StoreStuffUploadPicActivity_ViewBinding(StoreStuffUploadPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreStuffUploadPicActivity_ViewBinding(StoreStuffUploadPicActivity target, View source) {
    this.target = target;

    target.btnSave = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreStuffUploadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.mRecyclerView = null;
  }
}
