/*
 * Binds RookieActivity's five entry views from its layout by id and clears them on unbind. The
 * activity's fields are written directly, so they must keep these names and stay non-private.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class RookieActivity_ViewBinding implements Unbinder {
  private RookieActivity target;

  @UiThread
  public RookieActivity_ViewBinding(RookieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RookieActivity_ViewBinding(RookieActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the field in its message.
    target.vVerify = Utils.findRequiredView(source, R.id.vVerify, "field 'vVerify'");
    target.vApply = Utils.findRequiredView(source, R.id.vApply, "field 'vApply'");
    target.vInput = Utils.findRequiredView(source, R.id.vInput, "field 'vInput'");
    target.vJoin = Utils.findRequiredView(source, R.id.vJoin, "field 'vJoin'");
    target.vInvite = Utils.findRequiredView(source, R.id.vInvite, "field 'vInvite'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RookieActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vVerify = null;
    target.vApply = null;
    target.vInput = null;
    target.vJoin = null;
    target.vInvite = null;
  }
}
