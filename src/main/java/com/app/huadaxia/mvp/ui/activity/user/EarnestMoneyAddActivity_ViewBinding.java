/*
 * Fills the activity's view fields with views found by id under a root view, and clears them again
 * in unbind. The one-argument constructor uses the window's decor view as the root, so it works
 * only after the activity's layout has been set. Each lookup is a required one, and a missing id
 * or a wrong view type makes construction fail with the quoted field name in the message. unbind
 * clears target before nulling the fields, so a second call throws instead of running again.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class EarnestMoneyAddActivity_ViewBinding implements Unbinder {
  private EarnestMoneyAddActivity target;

  public EarnestMoneyAddActivity_ViewBinding(EarnestMoneyAddActivity target) {
    // The decor view contains the whole content layout, so every id from
    // activity_earnest_money_add can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public EarnestMoneyAddActivity_ViewBinding(EarnestMoneyAddActivity target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tvShopType, "field 'tvShopType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tvEarnestMoney, "field 'tvEarnestMoney'", TextView.class);
    target.rbMoney = Utils.findRequiredViewAsType(source, R.id.rbMoney, "field 'rbMoney'", AppCompatRadioButton.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rbAliPay, "field 'rbAliPay'", AppCompatRadioButton.class);
    // Views declared as plain View use findRequiredView with no cast; the typed fields above use
    // findRequiredViewAsType, which also checks the class.
    target.vTips = Utils.findRequiredView(source, R.id.vTips, "field 'vTips'");
    target.vFirstTips = Utils.findRequiredView(source, R.id.vFirstTips, "field 'vFirstTips'");
    target.tvTypeMoney = Utils.findRequiredViewAsType(source, R.id.tvTypeMoney, "field 'tvTypeMoney'", TextView.class);
    target.vBtn = Utils.findRequiredView(source, R.id.vBtn, "field 'vBtn'");
    target.vPayType = Utils.findRequiredView(source, R.id.vPayType, "field 'vPayType'");
    target.vMoneyTips = Utils.findRequiredView(source, R.id.vMoneyTips, "field 'vMoneyTips'");
    target.tvMoneyTips = Utils.findRequiredViewAsType(source, R.id.tvMoneyTips, "field 'tvMoneyTips'", TextView.class);
    target.vLookStandard = Utils.findRequiredView(source, R.id.vLookStandard, "field 'vLookStandard'");
  }

  @Override
  public void unbind() {
    EarnestMoneyAddActivity target = this.target;
    // The null check guards against a double unbind; after the first call target is null, so this
    // line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view references once the screen is done; any use of these
    // fields after this point sees null.
    target.tvTips = null;
    target.tvShopType = null;
    target.tvMoney = null;
    target.etMoney = null;
    target.tvEarnestMoney = null;
    target.rbMoney = null;
    target.rbAliPay = null;
    target.vTips = null;
    target.vFirstTips = null;
    target.tvTypeMoney = null;
    target.vBtn = null;
    target.vPayType = null;
    target.vMoneyTips = null;
    target.tvMoneyTips = null;
    target.vLookStandard = null;
  }
}
