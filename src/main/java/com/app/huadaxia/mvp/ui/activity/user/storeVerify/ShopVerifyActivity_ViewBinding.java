/*
 * Connects the activity's five view fields to views looked up by id under a root view, and sets
 * them back to null on unbind.
 */
package com.app.huadaxia.mvp.ui.activity.user.storeVerify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class ShopVerifyActivity_ViewBinding implements Unbinder {
  private ShopVerifyActivity target;

  public ShopVerifyActivity_ViewBinding(ShopVerifyActivity target) {
    // Searching from the window's decor view needs the activity's layout to be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ShopVerifyActivity_ViewBinding(ShopVerifyActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the message names the field.
    target.vCake = Utils.findRequiredView(source, R.id.vCake, "field 'vCake'");
    target.vFlower = Utils.findRequiredView(source, R.id.vFlower, "field 'vFlower'");
    target.vCakeFlower = Utils.findRequiredView(source, R.id.vCakeFlower, "field 'vCakeFlower'");
    target.vLine1 = Utils.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
  }

  @Override
  public void unbind() {
    ShopVerifyActivity target = this.target;
    // Unbinding works only once, because the next line nulls target and a second call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCake = null;
    target.vFlower = null;
    target.vCakeFlower = null;
    target.vLine1 = null;
    target.vLine2 = null;
  }
}
