/*
 * Connects HomeFragment's annotated fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id in source and throws an error naming the field if a view
 * is missing or, for the typed lookups, of the wrong class. unbind clears every field and can run
 * once per binding.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as used.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Typed lookups cast to AppBarLayout, Banner or TextView so the fragment can call their own
    // methods; the rest stay plain View, used for clicks, visibility and background colour.
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
    target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
    target.bg_toolbar_open = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bg_toolbar_open'");
    target.bg_toolbar_close = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bg_toolbar_close'");
    target.bg_content = Utils.findRequiredView(source, R.id.bg_content, "field 'bg_content'");
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v11 = Utils.findRequiredView(source, R.id.v11, "field 'v11'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v22 = Utils.findRequiredView(source, R.id.v22, "field 'v22'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v33 = Utils.findRequiredView(source, R.id.v33, "field 'v33'");
    target.v_cxjh = Utils.findRequiredView(source, R.id.v_cxjh, "field 'v_cxjh'");
    target.v_dzhd = Utils.findRequiredView(source, R.id.v_dzhd, "field 'v_dzhd'");
    target.v_dgd = Utils.findRequiredView(source, R.id.v_dgd, "field 'v_dgd'");
    target.v_xsrm = Utils.findRequiredView(source, R.id.v_xsrm, "field 'v_xsrm'");
    target.v_lxkf = Utils.findRequiredView(source, R.id.v_lxkf, "field 'v_lxkf'");
    target.v_share = Utils.findRequiredView(source, R.id.v_share, "field 'v_share'");
    target.v_yyxd = Utils.findRequiredView(source, R.id.v_yyxd, "field 'v_yyxd'");
    target.v_more = Utils.findRequiredView(source, R.id.v_more, "field 'v_more'");
    target.vNewsMore = Utils.findRequiredView(source, R.id.vNewsMore, "field 'vNewsMore'");
    target.v_xwzx = Utils.findRequiredView(source, R.id.v_xwzx, "field 'v_xwzx'");
    target.v_cjwt = Utils.findRequiredView(source, R.id.v_cjwt, "field 'v_cjwt'");
    target.v_wyfk = Utils.findRequiredView(source, R.id.v_wyfk, "field 'v_wyfk'");
    target.v_sqjl = Utils.findRequiredView(source, R.id.v_sqjl, "field 'v_sqjl'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvArticleTitle1 = Utils.findRequiredViewAsType(source, R.id.tvArticleTitle1, "field 'tvArticleTitle1'", TextView.class);
    target.tvArticleTitle2 = Utils.findRequiredViewAsType(source, R.id.tvArticleTitle2, "field 'tvArticleTitle2'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so the fragment must
    // not use these views after unbind.
    target.app_bar = null;
    target.toolbar_open = null;
    target.toolbar_close = null;
    target.bg_toolbar_open = null;
    target.bg_toolbar_close = null;
    target.bg_content = null;
    target.v1 = null;
    target.v11 = null;
    target.v2 = null;
    target.v22 = null;
    target.v3 = null;
    target.v33 = null;
    target.v_cxjh = null;
    target.v_dzhd = null;
    target.v_dgd = null;
    target.v_xsrm = null;
    target.v_lxkf = null;
    target.v_share = null;
    target.v_yyxd = null;
    target.v_more = null;
    target.vNewsMore = null;
    target.v_xwzx = null;
    target.v_cjwt = null;
    target.v_wyfk = null;
    target.v_sqjl = null;
    target.banner = null;
    target.tvArticleTitle1 = null;
    target.tvArticleTitle2 = null;
  }
}
