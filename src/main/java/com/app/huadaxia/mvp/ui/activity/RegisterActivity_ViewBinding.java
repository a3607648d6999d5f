/*
 * The constructor finds each required view under source, casts it to its field type, and attaches
 * a watcher to each of the five text inputs. unbind reverses all of this. The saved view and
 * watcher pairs are the state the two methods share, since a listener can only be removed with the
 * same instance that was added. unbind can run only once, because a second call throws.
 */
package com.app.huadaxia.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.app.huadaxia.view.CountDownTimerView;
import com.coorchice.library.SuperTextView;

/**
 * Binds the fields and adds one TextWatcher to each of the five inputs; each watcher forwards to
 * onAfterTextChange.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each input view is kept beside its watcher because removeTextChangedListener needs exactly the
   * instance added in the constructor.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View etAccountView;
  private TextWatcher etAccountTextWatcher;
  private View etCodeView;
  private TextWatcher etCodeTextWatcher;
  private View etPwdView;
  private TextWatcher etPwdTextWatcher;
  private View etInviteView;
  private TextWatcher etInviteTextWatcher;

  /**
   * Searches the window's decor view, so if the layout has not been set yet, the required lookups
   * fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // view is reused for each input in turn: found, cast into the activity field, then saved for
    // unbind.
    View view;
    // The lookup message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'onAfterTextChange'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    etPhoneView = view;
    // Only afterTextChanged does anything; the other two callbacks are empty, so onAfterTextChange
    // runs once per edit with the text already changed.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // All five watchers call this same method with only the Editable, so one handler serves
        // every input.
        target.onAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    target.ll_agreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    // tv_agreement and vContract are bound as plain View, with no cast to a narrower type.
    target.tv_agreement = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'");
    target.vContract = Utils.findRequiredView(source, R.id.vContract, "field 'vContract'");
    view = Utils.findRequiredView(source, R.id.et_account, "field 'et_account' and method 'onAfterTextChange'");
    target.et_account = Utils.castView(view, R.id.et_account, "field 'et_account'", EditText.class);
    etAccountView = view;
    etAccountTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etAccountTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_code, "field 'et_code' and method 'onAfterTextChange'");
    target.et_code = Utils.castView(view, R.id.et_code, "field 'et_code'", EditText.class);
    etCodeView = view;
    etCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'et_pwd' and method 'onAfterTextChange'");
    target.et_pwd = Utils.castView(view, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    etPwdView = view;
    etPwdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_invite, "field 'et_invite' and method 'onAfterTextChange'");
    target.et_invite = Utils.castView(view, R.id.et_invite, "field 'et_invite'", EditText.class);
    etInviteView = view;
    etInviteTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etInviteTextWatcher);
    // These two views get no listeners here, so unbind only clears their fields.
    target.stv_next = Utils.findRequiredViewAsType(source, R.id.stv_next, "field 'stv_next'", SuperTextView.class);
    target.mCountDownTimerView = Utils.findRequiredViewAsType(source, R.id.mCountDownTimerView, "field 'mCountDownTimerView'", CountDownTimerView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is read into a local and the field set to null first, so a repeated unbind throws
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners are removed. Removal uses the saved views, not
    // these fields, so this order still works.
    target.et_phone = null;
    target.ll_agreement = null;
    target.cb_agree = null;
    target.tv_agreement = null;
    target.vContract = null;
    target.et_account = null;
    target.et_code = null;
    target.et_pwd = null;
    target.et_invite = null;
    target.stv_next = null;
    target.mCountDownTimerView = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    // With the watcher detached from its input just above, both saved references are dropped; the
    // four blocks below repeat this for the other inputs.
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etAccountView).removeTextChangedListener(etAccountTextWatcher);
    etAccountTextWatcher = null;
    etAccountView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeTextWatcher);
    etCodeTextWatcher = null;
    etCodeView = null;
    ((TextView) etPwdView).removeTextChangedListener(etPwdTextWatcher);
    etPwdTextWatcher = null;
    etPwdView = null;
    ((TextView) etInviteView).removeTextChangedListener(etInviteTextWatcher);
    etInviteTextWatcher = null;
    etInviteView = null;
  }
}
