/*
 * Fills the activity's four view fields with views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so it works only after the
 * content view is set. A missing id, or a typed view of the wrong class, fails with an exception
 * that names the field.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.coorchice.library.SuperTextView;

public class ShopRecordStatusActivity_ViewBinding implements Unbinder {
  private ShopRecordStatusActivity target;

  @UiThread
  public ShopRecordStatusActivity_ViewBinding(ShopRecordStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRecordStatusActivity_ViewBinding(ShopRecordStatusActivity target, View source) {
    this.target = target;

    target.tvSmrz = Utils.findRequiredViewAsType(source, R.id.tvSmrz, "field 'tvSmrz'", SuperTextView.class);
    target.tvDpsq = Utils.findRequiredViewAsType(source, R.id.tvDpsq, "field 'tvDpsq'", SuperTextView.class);
    target.tvCxjh = Utils.findRequiredViewAsType(source, R.id.tvCxjh, "field 'tvCxjh'", SuperTextView.class);
    // Looked up without a type check, since the activity needs only a View here.
    target.vContract = Utils.findRequiredView(source, R.id.vContract, "field 'vContract'");
  }

  @Override
  public void unbind() {
    ShopRecordStatusActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmrz = null;
    target.tvDpsq = null;
    target.tvCxjh = null;
    target.vContract = null;
  }
}
