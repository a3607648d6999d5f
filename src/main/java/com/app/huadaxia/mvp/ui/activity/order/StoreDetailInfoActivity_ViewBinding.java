/*
 * Binds the view fields of StoreDetailInfoActivity to views in its layout and later clears them.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each id in the given source view and assigns the matching field. unbind then nulls every field
 * and the stored target, so a second unbind throws.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class StoreDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private StoreDetailInfoActivity target;

  @UiThread
  public StoreDetailInfoActivity_ViewBinding(StoreDetailInfoActivity target) {
    // Uses the whole window's decor view as the root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailInfoActivity_ViewBinding(StoreDetailInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvShopLevel = Utils.findRequiredViewAsType(source, R.id.tvShopLevel, "field 'tvShopLevel'", TextView.class);
    // These fields are plain View, so no cast is needed and findRequiredView is used.
    target.vCertificate = Utils.findRequiredView(source, R.id.vCertificate, "field 'vCertificate'");
    target.vFlower = Utils.findRequiredView(source, R.id.vFlower, "field 'vFlower'");
    target.vCake = Utils.findRequiredView(source, R.id.vCake, "field 'vCake'");
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderNumAccept = Utils.findRequiredViewAsType(source, R.id.tvOrderNumAccept, "field 'tvOrderNumAccept'", TextView.class);
    target.tvGoodEva = Utils.findRequiredViewAsType(source, R.id.tvGoodEva, "field 'tvGoodEva'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tvNamePhone, "field 'tvNamePhone'", TextView.class);
    target.stvCall = Utils.findRequiredView(source, R.id.stvCall, "field 'stvCall'");
    target.stvOrder = Utils.findRequiredView(source, R.id.stvOrder, "field 'stvOrder'");
    target.vLookMore = Utils.findRequiredView(source, R.id.vLookMore, "field 'vLookMore'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailInfoActivity target = this.target;
    // The target is cleared right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to its views so they are not kept alive through these
    // fields.
    target.ivPic = null;
    target.tvStoreName = null;
    target.tvUserName = null;
    target.tvShopLevel = null;
    target.vCertificate = null;
    target.vFlower = null;
    target.vCake = null;
    target.tvOrderNum = null;
    target.tvOrderNumAccept = null;
    target.tvGoodEva = null;
    target.tvAddress = null;
    target.tvArea = null;
    target.tvContent = null;
    target.tvNamePhone = null;
    target.stvCall = null;
    target.stvOrder = null;
    target.vLookMore = null;
    target.mRecyclerView = null;
  }
}
