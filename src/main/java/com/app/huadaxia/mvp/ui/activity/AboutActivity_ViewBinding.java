/*
 * Binds AboutActivity's three view fields by id from a given root and clears them on unbind; the
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.vAgreement = Utils.findRequiredView(source, R.id.vAgreement, "field 'vAgreement'");
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tv_version_name'", TextView.class);
    target.vShare = Utils.findRequiredView(source, R.id.vShare, "field 'vShare'");
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAgreement = null;
    target.tv_version_name = null;
    target.vShare = null;
  }
}
