/*
 * Binds the activity's annotated view fields to views found under a root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root. Each
 * lookup is a required lookup by id: the description string names the field in the error raised
 * when the view is missing or has the wrong type. The bottom action buttons are not bound here,
 * because setBottomUI looks them up itself.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.youth.banner.Banner;

public class OrderReceivedDetailActivity_ViewBinding implements Unbinder {
  private OrderReceivedDetailActivity target;

  public OrderReceivedDetailActivity_ViewBinding(OrderReceivedDetailActivity target) {
    // The decor view covers the whole window, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public OrderReceivedDetailActivity_ViewBinding(OrderReceivedDetailActivity target, View source) {
    this.target = target;

    // vBottom and tvOrderNumCopy are looked up as plain View without a type check. All the other
    // fields are checked against TextView or Banner.
    target.vBottom = Utils.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvOrderNumCopy = Utils.findRequiredView(source, R.id.tvOrderNumCopy, "field 'tvOrderNumCopy'");
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tvOrderContent, "field 'tvOrderContent'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tvShopType, "field 'tvShopType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    OrderReceivedDetailActivity target = this.target;
    // The target is cleared first, so a second unbind fails with this exception instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops this binding's references to the views after unbind. Any
    // later use of these fields in the activity would find null.
    target.vBottom = null;
    target.tvDay = null;
    target.tvOrderNumCopy = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSecond = null;
    target.tvPrice = null;
    target.tvDes = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.tvContent = null;
    target.tvOrderContent = null;
    target.tvOrderNum = null;
    target.tvShopType = null;
    target.tvOrderTime = null;
    target.banner = null;
  }
}
