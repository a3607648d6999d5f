/*
 * Binds ShareAppActivity's save button and large image view from its layout, checking each view's
 * type, and clears both fields on unbind. Unbinding twice throws IllegalStateException.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.app.huadaxia.view.MyLargeImageView.LargeImageView;
import com.coorchice.library.SuperTextView;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  @UiThread
  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAppActivity_ViewBinding(ShareAppActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // This keeps a layout mismatch from surfacing later as a ClassCastException.
    target.stvSave = Utils.findRequiredViewAsType(source, R.id.stvSave, "field 'stvSave'", SuperTextView.class);
    target.mLargeImageView = Utils.findRequiredViewAsType(source, R.id.mLargeImageView, "field 'mLargeImageView'", LargeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvSave = null;
    target.mLargeImageView = null;
  }
}
