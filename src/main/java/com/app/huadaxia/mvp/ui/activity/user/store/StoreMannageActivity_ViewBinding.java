/*
 * Binds and releases the store management screen's views. The constructor looks up each id in the
 * source view and assigns it to the matching activity field, typed as EditText or TextView where
 * the field needs it. unbind clears the same fields again. findRequiredView fails when an id is
 * missing, so the layout must contain all fourteen views.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class StoreMannageActivity_ViewBinding implements Unbinder {
  private StoreMannageActivity target;

  public StoreMannageActivity_ViewBinding(StoreMannageActivity target) {
    // Using the window's decor view makes the lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public StoreMannageActivity_ViewBinding(StoreMannageActivity target, View source) {
    this.target = target;

    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    target.etJianjie = Utils.findRequiredViewAsType(source, R.id.etJianjie, "field 'etJianjie'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPushCount = Utils.findRequiredViewAsType(source, R.id.tvPushCount, "field 'tvPushCount'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvRegionArea = Utils.findRequiredViewAsType(source, R.id.tvRegionArea, "field 'tvRegionArea'", TextView.class);
    target.vBtn = Utils.findRequiredView(source, R.id.vBtn, "field 'vBtn'");
    target.vStorePic = Utils.findRequiredView(source, R.id.vStorePic, "field 'vStorePic'");
    target.vStoreHeadPic = Utils.findRequiredView(source, R.id.vStoreHeadPic, "field 'vStoreHeadPic'");
    target.vStaffPic = Utils.findRequiredView(source, R.id.vStaffPic, "field 'vStaffPic'");
    target.vSetAddress = Utils.findRequiredView(source, R.id.vSetAddress, "field 'vSetAddress'");
    target.vSetOrderArea = Utils.findRequiredView(source, R.id.vSetOrderArea, "field 'vSetOrderArea'");
    target.vSetArea = Utils.findRequiredView(source, R.id.vSetArea, "field 'vSetArea'");
    target.vSetPush = Utils.findRequiredView(source, R.id.vSetPush, "field 'vSetPush'");
  }

  @Override
  public void unbind() {
    StoreMannageActivity target = this.target;
    // A second call throws. Clearing target before nulling the fields makes any later call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopName = null;
    target.etJianjie = null;
    target.tvAddress = null;
    target.tvPushCount = null;
    target.tvDistance = null;
    target.tvRegionArea = null;
    target.vBtn = null;
    target.vStorePic = null;
    target.vStoreHeadPic = null;
    target.vStaffPic = null;
    target.vSetAddress = null;
    target.vSetOrderArea = null;
    target.vSetArea = null;
    target.vSetPush = null;
  }
}
