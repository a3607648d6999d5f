/*
 * Binds sixteen views of MoreToolsActivity's layout, looked up by resource id, to the activity's
 * fields, and clears them again on unbind. The activity's fields are written directly, so they
 * must stay non-private and keep these names. The layout behind the source view must contain every
 * listed id.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class MoreToolsActivity_ViewBinding implements Unbinder {
  private MoreToolsActivity target;

  @UiThread
  public MoreToolsActivity_ViewBinding(MoreToolsActivity target) {
    // With no explicit root, lookups run from the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreToolsActivity_ViewBinding(MoreToolsActivity target, View source) {
    this.target = target;

    // Utils.findRequiredView throws, naming the field in the message, if the id is missing from
    // the layout, so a layout change fails here rather than later with a null field.
    target.v_cxjh = Utils.findRequiredView(source, R.id.v_cxjh, "field 'v_cxjh'");
    target.v_dzhd = Utils.findRequiredView(source, R.id.v_dzhd, "field 'v_dzhd'");
    target.v_jphd = Utils.findRequiredView(source, R.id.v_jphd, "field 'v_jphd'");
    target.v_gdhd = Utils.findRequiredView(source, R.id.v_gdhd, "field 'v_gdhd'");
    target.v_dzdgd = Utils.findRequiredView(source, R.id.v_dzdgd, "field 'v_dzdgd'");
    target.v_jpdgd = Utils.findRequiredView(source, R.id.v_jpdgd, "field 'v_jpdgd'");
    target.v_gddgd = Utils.findRequiredView(source, R.id.v_gddgd, "field 'v_gddgd'");
    target.v_xsrm = Utils.findRequiredView(source, R.id.v_xsrm, "field 'v_xsrm'");
    target.v_lxkf = Utils.findRequiredView(source, R.id.v_lxkf, "field 'v_lxkf'");
    target.v_share = Utils.findRequiredView(source, R.id.v_share, "field 'v_share'");
    target.v_yyxd = Utils.findRequiredView(source, R.id.v_yyxd, "field 'v_yyxd'");
    target.v_cjwt = Utils.findRequiredView(source, R.id.v_cjwt, "field 'v_cjwt'");
    target.v_wyfk = Utils.findRequiredView(source, R.id.v_wyfk, "field 'v_wyfk'");
    target.v_sqjl = Utils.findRequiredView(source, R.id.v_sqjl, "field 'v_sqjl'");
    target.v_news = Utils.findRequiredView(source, R.id.v_news, "field 'v_news'");
    target.v_phb = Utils.findRequiredView(source, R.id.v_phb, "field 'v_phb'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreToolsActivity target = this.target;
    // Nulling this.target before clearing the fields makes a second unbind call fail with
    // IllegalStateException instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_cxjh = null;
    target.v_dzhd = null;
    target.v_jphd = null;
    target.v_gdhd = null;
    target.v_dzdgd = null;
    target.v_jpdgd = null;
    target.v_gddgd = null;
    target.v_xsrm = null;
    target.v_lxkf = null;
    target.v_share = null;
    target.v_yyxd = null;
    target.v_cjwt = null;
    target.v_wyfk = null;
    target.v_sqjl = null;
    target.v_news = null;
    target.v_phb = null;
  }
}
