/*
 * Looks up the activity's three TextViews by id and throws if one is missing or of another type.
 * unbind clears them, and a second unbind throws IllegalStateException.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class EarnestMoneyActivity_ViewBinding implements Unbinder {
  private EarnestMoneyActivity target;

  public EarnestMoneyActivity_ViewBinding(EarnestMoneyActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EarnestMoneyActivity_ViewBinding(EarnestMoneyActivity target, View source) {
    this.target = target;

    target.vCharge = Utils.findRequiredViewAsType(source, R.id.vCharge, "field 'vCharge'", TextView.class);
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tvBond, "field 'tvBond'", TextView.class);
    target.vCashOut = Utils.findRequiredViewAsType(source, R.id.vCashOut, "field 'vCashOut'", TextView.class);
  }

  @Override
  public void unbind() {
    EarnestMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCharge = null;
    target.tvBond = null;
    target.vCashOut = null;
  }
}
