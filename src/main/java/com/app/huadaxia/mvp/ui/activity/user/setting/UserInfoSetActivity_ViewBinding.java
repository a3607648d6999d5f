/*
 * Binds the activity's ten view fields by resource ID and clears them again in unbind. The
 * one-argument constructor searches the window's decor view. findRequiredView and
 * findRequiredViewAsType throw when an ID is missing from the layout, and the typed form also
 * throws when the view has another type.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class UserInfoSetActivity_ViewBinding implements Unbinder {
  private UserInfoSetActivity target;

  public UserInfoSetActivity_ViewBinding(UserInfoSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoSetActivity_ViewBinding(UserInfoSetActivity target, View source) {
    this.target = target;

    // vChangePic, vBtn and vUserInfo are bound as plain View because the activity only listens for
    // their clicks or sets their visibility.
    target.vChangePic = Utils.findRequiredView(source, R.id.vChangePic, "field 'vChangePic'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.ivUserPic, "field 'ivUserPic'", ImageView.class);
    target.vBtn = Utils.findRequiredView(source, R.id.vBtn, "field 'vBtn'");
    target.etSpareNumber = Utils.findRequiredViewAsType(source, R.id.etSpareNumber, "field 'etSpareNumber'", EditText.class);
    target.etDeskPhone = Utils.findRequiredViewAsType(source, R.id.etDeskPhone, "field 'etDeskPhone'", EditText.class);
    target.etQQ = Utils.findRequiredViewAsType(source, R.id.etQQ, "field 'etQQ'", EditText.class);
    target.vUserInfo = Utils.findRequiredView(source, R.id.vUserInfo, "field 'vUserInfo'");
  }

  @Override
  public void unbind() {
    UserInfoSetActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.vChangePic = null;
    target.tvUserName = null;
    target.tvMemberName = null;
    target.tvPhone = null;
    target.ivUserPic = null;
    target.vBtn = null;
    target.etSpareNumber = null;
    target.etDeskPhone = null;
    target.etQQ = null;
    target.vUserInfo = null;
  }
}
