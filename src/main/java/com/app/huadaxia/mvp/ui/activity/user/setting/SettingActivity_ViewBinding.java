/*
 * Fills SettingActivity's seventeen view fields by id from a view tree, and unbind clears them
 * again. No listeners are attached here, since the activity sets up its own click handling, so
 * unbind has nothing to detach. unbind may run only once per instance.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.github.iielse.switchbutton.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, naming the field in its message;
    // findRequiredViewAsType also checks the view's class, such as SwitchView or TextView.
    target.vEditUserInfo = Utils.findRequiredView(source, R.id.vEditUserInfo, "field 'vEditUserInfo'");
    target.vCxjh = Utils.findRequiredView(source, R.id.vCxjh, "field 'vCxjh'");
    target.vShopLevel = Utils.findRequiredView(source, R.id.vShopLevel, "field 'vShopLevel'");
    target.v_gl_store = Utils.findRequiredView(source, R.id.v_gl_store, "field 'v_gl_store'");
    target.vBtn = Utils.findRequiredView(source, R.id.vBtn, "field 'vBtn'");
    target.vSetLoginPwd = Utils.findRequiredView(source, R.id.vSetLoginPwd, "field 'vSetLoginPwd'");
    target.vSetPayPwd = Utils.findRequiredView(source, R.id.vSetPayPwd, "field 'vSetPayPwd'");
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.mSwitchView, "field 'mSwitchView'", SwitchView.class);
    target.vAbout = Utils.findRequiredView(source, R.id.vAbout, "field 'vAbout'");
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvShopLevel = Utils.findRequiredViewAsType(source, R.id.tvShopLevel, "field 'tvShopLevel'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tvVerify, "field 'tvVerify'", TextView.class);
    target.tvBondAliPay = Utils.findRequiredViewAsType(source, R.id.tvBondAliPay, "field 'tvBondAliPay'", TextView.class);
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.ivUserPic, "field 'ivUserPic'", ImageView.class);
    target.vAlipay = Utils.findRequiredView(source, R.id.vAlipay, "field 'vAlipay'");
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEditUserInfo = null;
    target.vCxjh = null;
    target.vShopLevel = null;
    target.v_gl_store = null;
    target.vBtn = null;
    target.vSetLoginPwd = null;
    target.vSetPayPwd = null;
    target.mSwitchView = null;
    target.vAbout = null;
    target.tvVersionName = null;
    target.tvUserName = null;
    target.tvMemberName = null;
    target.tvShopLevel = null;
    target.tvVerify = null;
    target.tvBondAliPay = null;
    target.ivUserPic = null;
    target.vAlipay = null;
  }
}
