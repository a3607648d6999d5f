/*
 * Looks up SetLoginPayPwdActivity's seven view fields by id in a given view tree. It also attaches
 * one TextWatcher to each of four text inputs, and every one of them forwards to the activity's
 * onAfterTextChange. The constructor does all the binding in one pass, and unbind reverses it: it
 * clears the fields and detaches each watcher from the view it was added to. The binding keeps its
 * own references to the four watched views and their watchers, because the activity's fields are
 * cleared before the listeners are removed. unbind may run only once per instance.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.app.huadaxia.view.CountDownTimerView;
import com.coorchice.library.SuperTextView;

public class SetLoginPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private SetLoginPayPwdActivity target;

  /**
   * Kept apart from target.etPhone so unbind can still reach the view after the activity field is
   * nulled; the other three watched views follow the same pattern.
   */
  private View etPhoneView;

  private TextWatcher etPhoneTextWatcher;

  private View et1View;

  private TextWatcher et1TextWatcher;

  private View etSetPwd1View;

  private TextWatcher etSetPwd1TextWatcher;

  private View etSetPwd2View;

  private TextWatcher etSetPwd2TextWatcher;

  /**
   * Binds against the window's decor view, so the activity's content must already be inflated,
   * otherwise the required lookups fail.
   */
  public SetLoginPayPwdActivity_ViewBinding(SetLoginPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetLoginPayPwdActivity_ViewBinding(final SetLoginPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.vPhone = Utils.findRequiredView(source, R.id.vPhone, "field 'vPhone'");
    // The message string names both the field and the handler, so a missing id reports which
    // binding failed; castView then checks that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'onAfterTextChange'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        // Only the Editable is passed, so the activity gets the same callback for an edit in any
        // of the four inputs and must tell them apart itself if it needs to.
        target.onAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_1, "field 'et_1' and method 'onAfterTextChange'");
    target.et_1 = Utils.castView(view, R.id.et_1, "field 'et_1'", EditText.class);
    et1View = view;
    et1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(et1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_set_pwd1, "field 'et_set_pwd1' and method 'onAfterTextChange'");
    target.et_set_pwd1 = Utils.castView(view, R.id.et_set_pwd1, "field 'et_set_pwd1'", EditText.class);
    etSetPwd1View = view;
    etSetPwd1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSetPwd1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_set_pwd2, "field 'et_set_pwd2' and method 'onAfterTextChange'");
    target.et_set_pwd2 = Utils.castView(view, R.id.et_set_pwd2, "field 'et_set_pwd2'", EditText.class);
    etSetPwd2View = view;
    etSetPwd2TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSetPwd2TextWatcher);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", SuperTextView.class);
    target.mCountDownTimerView = Utils.findRequiredViewAsType(source, R.id.mCountDownTimerView, "field 'mCountDownTimerView'", CountDownTimerView.class);
  }

  @Override
  public void unbind() {
    SetLoginPayPwdActivity target = this.target;
    // A second call throws here rather than failing later on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the watchers below are removed through the binding's own stored
    // view references, which is why those were kept.
    target.vPhone = null;
    target.etPhone = null;
    target.et_1 = null;
    target.et_set_pwd1 = null;
    target.et_set_pwd2 = null;
    target.btn = null;
    target.mCountDownTimerView = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    // Dropping the watcher and view references after removal means this binding no longer holds
    // the views or, through the watchers, the activity.
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) et1View).removeTextChangedListener(et1TextWatcher);
    et1TextWatcher = null;
    et1View = null;
    ((TextView) etSetPwd1View).removeTextChangedListener(etSetPwd1TextWatcher);
    etSetPwd1TextWatcher = null;
    etSetPwd1View = null;
    ((TextView) etSetPwd2View).removeTextChangedListener(etSetPwd2TextWatcher);
    etSetPwd2TextWatcher = null;
    etSetPwd2View = null;
  }
}
