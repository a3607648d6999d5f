/*
 * Binds each view of the order detail layout to a field of OrderDetailActivity by resource id,
 * then clears those fields on unbind. The one-argument constructor searches the whole window from
 * its decor view, and the two-argument one searches a given root. Both assign every field before
 * returning. The stored target is shared state: unbind reads it, nulls it, and throws if it is
 * already null, so it may run only once per binding.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards is the marker unbind checks to
   * reject a second call.
   */
  private OrderDetailActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source, and the quoted field name appears in that
   * error. The AsType variant also checks the view against the given class, so a layout change of
   * widget type fails here rather than later.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Fields typed as plain View need no cast, so any widget with that id satisfies them.
    target.vBottom = Utils.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.vTitle = Utils.findRequiredView(source, R.id.vTitle, "field 'vTitle'");
    target.vReceivedManPhone = Utils.findRequiredView(source, R.id.vReceivedManPhone, "field 'vReceivedManPhone'");
    target.vOrderManPhone = Utils.findRequiredView(source, R.id.vOrderManPhone, "field 'vOrderManPhone'");
    target.vLogistic = Utils.findRequiredView(source, R.id.vLogistic, "field 'vLogistic'");
    target.vOrderDetail = Utils.findRequiredView(source, R.id.vOrderDetail, "field 'vOrderDetail'");
    target.ivStoreBack0 = Utils.findRequiredViewAsType(source, R.id.ivStoreBack0, "field 'ivStoreBack0'", ImageView.class);
    target.ivStoreBack1 = Utils.findRequiredViewAsType(source, R.id.ivStoreBack1, "field 'ivStoreBack1'", ImageView.class);
    target.ivStoreBack2 = Utils.findRequiredViewAsType(source, R.id.ivStoreBack2, "field 'ivStoreBack2'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReceivedMan = Utils.findRequiredViewAsType(source, R.id.tvReceivedMan, "field 'tvReceivedMan'", TextView.class);
    target.tvOrderMan = Utils.findRequiredViewAsType(source, R.id.tvOrderMan, "field 'tvOrderMan'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tvOrderContent, "field 'tvOrderContent'", TextView.class);
    target.tvOrderInvoice = Utils.findRequiredViewAsType(source, R.id.tvOrderInvoice, "field 'tvOrderInvoice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tvShopType, "field 'tvShopType'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.vReturnFlowerPicture = Utils.findRequiredView(source, R.id.vReturnFlowerPicture, "field 'vReturnFlowerPicture'");
    target.vShopInfo = Utils.findRequiredView(source, R.id.vShopInfo, "field 'vShopInfo'");
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.ivShopPic, "field 'ivShopPic'", ImageView.class);
    target.vShopPhone = Utils.findRequiredView(source, R.id.vShopPhone, "field 'vShopPhone'");
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopMemberName = Utils.findRequiredViewAsType(source, R.id.tvShopMemberName, "field 'tvShopMemberName'", TextView.class);
    // Last lookup; a failure in any earlier line leaves the fields after it unassigned, because
    // the exception ends the constructor.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Copies target into a local before nulling the field, so the clears below still reach the
   * activity while any later call sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A repeated unbind, or one after a failed clear, lands here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so the activity keeps no view references
    // after unbinding; a field added to one list must also be added to the other.
    target.vBottom = null;
    target.toolbar_title = null;
    target.tvStatus = null;
    target.vTitle = null;
    target.vReceivedManPhone = null;
    target.vOrderManPhone = null;
    target.vLogistic = null;
    target.vOrderDetail = null;
    target.ivStoreBack0 = null;
    target.ivStoreBack1 = null;
    target.ivStoreBack2 = null;
    target.ivPic = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvReceivedMan = null;
    target.tvOrderMan = null;
    target.tvContent = null;
    target.tvOrderContent = null;
    target.tvOrderInvoice = null;
    target.tvOrderNum = null;
    target.tvShopType = null;
    target.tvOrderTime = null;
    target.vReturnFlowerPicture = null;
    target.vShopInfo = null;
    target.ivShopPic = null;
    target.vShopPhone = null;
    target.tvShopName = null;
    target.tvShopMemberName = null;
    target.mRecyclerView = null;
  }
}
