/*
 * Connects AdActivity's two @BindView fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and unbind nulls the fields and
 * throws if called a second time.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.app.huadaxia.view.MyLargeImageView.LargeImageView;
import com.coorchice.library.SuperTextView;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.stvGo = Utils.findRequiredViewAsType(source, R.id.stvGo, "field 'stvGo'", SuperTextView.class);
    target.mLargeImageView = Utils.findRequiredViewAsType(source, R.id.mLargeImageView, "field 'mLargeImageView'", LargeImageView.class);
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvGo = null;
    target.mLargeImageView = null;
  }
}
