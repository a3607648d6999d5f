/*
 * Binds the views of the PublishOrderActivity layout to the activity's fields and sends each edit
 * of the money field to the activity's onAfterTextChange. The constructor looks up every view by
 * id under a root view and keeps the money view and its watcher. unbind later clears the fields
 * and detaches that watcher. unbind may run only once: the first call nulls target, and a second
 * call throws.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.github.iielse.switchbutton.SwitchView;

public class PublishOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PublishOrderActivity target;

  /**
   * Kept with the watcher below so unbind can remove that exact listener from the same view.
   */
  private View etMoneyView;

  private TextWatcher etMoneyTextWatcher;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set, or
   * the required lookups fail.
   */
  public PublishOrderActivity_ViewBinding(PublishOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishOrderActivity_ViewBinding(final PublishOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.mSwitchView, "field 'mSwitchView'", SwitchView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mSwitchViewOther = Utils.findRequiredViewAsType(source, R.id.mSwitchViewOther, "field 'mSwitchViewOther'", SwitchView.class);
    target.etGiftContent = Utils.findRequiredViewAsType(source, R.id.etGiftContent, "field 'etGiftContent'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // Looked up as a plain View with no cast, so any view type with this id is accepted.
    target.vOther = Utils.findRequiredView(source, R.id.vOther, "field 'vOther'");
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvAssign = Utils.findRequiredViewAsType(source, R.id.tvAssign, "field 'tvAssign'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.tvStoreTag = Utils.findRequiredViewAsType(source, R.id.tvStoreTag, "field 'tvStoreTag'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    // Fetched as a plain View first so the one reference can be cast into the field and also kept
    // for the listener. The description names the handler method too, so a lookup failure mentions
    // both.
    view = Utils.findRequiredView(source, R.id.etMoney, "field 'etMoney' and method 'onAfterTextChange'");
    target.etMoney = Utils.castView(view, R.id.etMoney, "field 'etMoney'", EditText.class);
    etMoneyView = view;
    // Only afterTextChanged forwards. The other two callbacks are empty, so the activity is told
    // once per edit, after the text has changed.
    etMoneyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Passes the live Editable. If the handler changes it, this watcher fires again.
        target.onAfterTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etMoneyTextWatcher);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.etMark, "field 'etMark'", EditText.class);
    target.etReceiveName = Utils.findRequiredViewAsType(source, R.id.etReceiveName, "field 'etReceiveName'", EditText.class);
    target.etReceivePhone = Utils.findRequiredViewAsType(source, R.id.etReceivePhone, "field 'etReceivePhone'", EditText.class);
    target.etSendPhone = Utils.findRequiredViewAsType(source, R.id.etSendPhone, "field 'etSendPhone'", EditText.class);
    target.etSendName = Utils.findRequiredViewAsType(source, R.id.etSendName, "field 'etSendName'", EditText.class);
    target.etPaper = Utils.findRequiredViewAsType(source, R.id.etPaper, "field 'etPaper'", EditText.class);
    target.etTag = Utils.findRequiredViewAsType(source, R.id.etTag, "field 'etTag'", EditText.class);
    target.vCharge = Utils.findRequiredViewAsType(source, R.id.vCharge, "field 'vCharge'", TextView.class);
    target.vGoodsInfo = Utils.findRequiredView(source, R.id.vGoodsInfo, "field 'vGoodsInfo'");
    target.vOrderInfo = Utils.findRequiredView(source, R.id.vOrderInfo, "field 'vOrderInfo'");
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.btn = Utils.findRequiredView(source, R.id.btn, "field 'btn'");
  }

  @Override
  public void unbind() {
    PublishOrderActivity target = this.target;
    // A second unbind throws rather than returning quietly, so double teardown shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no view references after unbind.
    target.mScrollView = null;
    target.mSwitchView = null;
    target.mRadioGroup = null;
    target.mSwitchViewOther = null;
    target.etGiftContent = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.vOther = null;
    target.tvOrderType = null;
    target.tvAssign = null;
    target.tvPublish = null;
    target.tvStoreTag = null;
    target.tvStore = null;
    target.etMoney = null;
    target.etMark = null;
    target.etReceiveName = null;
    target.etReceivePhone = null;
    target.etSendPhone = null;
    target.etSendName = null;
    target.etPaper = null;
    target.etTag = null;
    target.vCharge = null;
    target.vGoodsInfo = null;
    target.vOrderInfo = null;
    target.ivPic = null;
    target.tvContent = null;
    target.tvNum = null;
    target.tvEdit = null;
    target.btn = null;

    ((TextView) etMoneyView).removeTextChangedListener(etMoneyTextWatcher);
    // The watcher is removed on the line above before these references are dropped. Doing it in
    // the other order would cast and call through a null view.
    etMoneyTextWatcher = null;
    etMoneyView = null;
  }
}
