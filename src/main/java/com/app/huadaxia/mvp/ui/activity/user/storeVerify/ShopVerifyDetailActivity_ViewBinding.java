/*
 * Finds each view that ShopVerifyDetailActivity uses, by resource id in a view tree, and stores it
 * in the activity's matching field. unbind later sets all those fields back to null. The
 * one-argument constructor searches the activity window's decor view, so the content layout must
 * already be set when it runs. The two-argument constructor accepts any root view. Fields holding
 * images, labels or input boxes are cast to ImageView, TextView or EditText; the others stay plain
 * View.
 */
package com.app.huadaxia.mvp.ui.activity.user.storeVerify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class ShopVerifyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and null marks this binding
   * as already cleared.
   */
  private ShopVerifyDetailActivity target;

  public ShopVerifyDetailActivity_ViewBinding(ShopVerifyDetailActivity target) {
    // Uses the whole window as the search root, so every id below must be somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopVerifyDetailActivity_ViewBinding(ShopVerifyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error message.
    target.tvApplyLevel = Utils.findRequiredViewAsType(source, R.id.tvApplyLevel, "field 'tvApplyLevel'", TextView.class);
    target.tvShopLevel = Utils.findRequiredViewAsType(source, R.id.tvShopLevel, "field 'tvShopLevel'", TextView.class);
    // These fields are only checked for presence, not cast, because the activity holds them as
    // plain View.
    target.vFlowerLicense = Utils.findRequiredView(source, R.id.vFlowerLicense, "field 'vFlowerLicense'");
    target.vCakeLicense = Utils.findRequiredView(source, R.id.vCakeLicense, "field 'vCakeLicense'");
    target.vFoodLicense = Utils.findRequiredView(source, R.id.vFoodLicense, "field 'vFoodLicense'");
    target.vApplyType = Utils.findRequiredView(source, R.id.vApplyType, "field 'vApplyType'");
    target.vCard = Utils.findRequiredView(source, R.id.vCard, "field 'vCard'");
    target.btn = Utils.findRequiredView(source, R.id.btn, "field 'btn'");
    target.ivCardPositive = Utils.findRequiredViewAsType(source, R.id.ivCardPositive, "field 'ivCardPositive'", ImageView.class);
    target.ivCardNegative = Utils.findRequiredViewAsType(source, R.id.ivCardNegative, "field 'ivCardNegative'", ImageView.class);
    target.ivLegalCardPositive = Utils.findRequiredViewAsType(source, R.id.ivLegalCardPositive, "field 'ivLegalCardPositive'", ImageView.class);
    target.ivLegalCardNegative = Utils.findRequiredViewAsType(source, R.id.ivLegalCardNegative, "field 'ivLegalCardNegative'", ImageView.class);
    target.ivLicenseImgUrl = Utils.findRequiredViewAsType(source, R.id.ivLicenseImgUrl, "field 'ivLicenseImgUrl'", ImageView.class);
    target.ivBusinessLicenseUrl = Utils.findRequiredViewAsType(source, R.id.ivBusinessLicenseUrl, "field 'ivBusinessLicenseUrl'", ImageView.class);
    target.ivFoodLicenseUrl = Utils.findRequiredViewAsType(source, R.id.ivFoodLicenseUrl, "field 'ivFoodLicenseUrl'", ImageView.class);
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.etLegalName, "field 'etLegalName'", EditText.class);
    target.etLegalIDCard = Utils.findRequiredViewAsType(source, R.id.etLegalIDCard, "field 'etLegalIDCard'", EditText.class);
    target.etRegisterNo = Utils.findRequiredViewAsType(source, R.id.etRegisterNo, "field 'etRegisterNo'", EditText.class);
    target.etBusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.etBusinessLicenseNo, "field 'etBusinessLicenseNo'", EditText.class);
    target.etFoodLicenseNo = Utils.findRequiredViewAsType(source, R.id.etFoodLicenseNo, "field 'etFoodLicenseNo'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before nulling views. A second unbind then
    // finds null and throws instead of silently running again.
    ShopVerifyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be released while the activity object itself may
    // still be reachable.
    target.tvApplyLevel = null;
    target.tvShopLevel = null;
    target.vFlowerLicense = null;
    target.vCakeLicense = null;
    target.vFoodLicense = null;
    target.vApplyType = null;
    target.vCard = null;
    target.btn = null;
    target.ivCardPositive = null;
    target.ivCardNegative = null;
    target.ivLegalCardPositive = null;
    target.ivLegalCardNegative = null;
    target.ivLicenseImgUrl = null;
    target.ivBusinessLicenseUrl = null;
    target.ivFoodLicenseUrl = null;
    target.etLegalName = null;
    target.etLegalIDCard = null;
    target.etRegisterNo = null;
    target.etBusinessLicenseNo = null;
    target.etFoodLicenseNo = null;
  }
}
