/*
 * Connects LoginActivity's eleven view fields to views found by id under a root view. It also
 * attaches one TextWatcher to each of the three inputs, so every edit calls onAfterTextChange. The
 * views and watchers are kept in fields so unbind can detach exactly those listeners after
 * clearing the activity's fields. The one-argument constructor uses the window's decor view as the
 * root, so the layout must already be set.
 */
package com.app.huadaxia.mvp.ui.activity;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each input view is held together with its watcher, because unbind needs both to call
   * removeTextChangedListener.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View etSmsCodeView;
  private TextWatcher etSmsCodeTextWatcher;
  private View etPwdView;
  private TextWatcher etPwdTextWatcher;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each required lookup fails if its id is absent under source, and findRequiredViewAsType also
    // checks the view's class.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tvLoginType, "field 'tvLoginType'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.vForgetPwd = Utils.findRequiredViewAsType(source, R.id.vForgetPwd, "field 'vForgetPwd'", TextView.class);
    View view;
    // The lookup message names both the field and the method because this id feeds both; castView
    // then checks that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'onAfterTextChange'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    etPhoneView = view;
    // Only afterTextChanged forwards and the other two callbacks are empty, so the activity sees
    // each edit once, after it is applied.
    etPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    // Same pattern as the phone input: the code field gets its own watcher, which also calls
    // onAfterTextChange.
    view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'et_sms_code' and method 'onAfterTextChange'");
    target.et_sms_code = Utils.castView(view, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    etSmsCodeView = view;
    etSmsCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etSmsCodeTextWatcher);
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
    // The id R.id.btn is bound to stv_login, the submit button.
    target.stv_login = Utils.findRequiredViewAsType(source, R.id.btn, "field 'stv_login'", SuperTextView.class);
    target.vInputSmsCode = Utils.findRequiredView(source, R.id.vInputSmsCode, "field 'vInputSmsCode'");
    target.vInputPwd = Utils.findRequiredView(source, R.id.vInputPwd, "field 'vInputPwd'");
    target.mCountDownTimerView = Utils.findRequiredViewAsType(source, R.id.mCountDownTimerView, "field 'mCountDownTimerView'", CountDownTimerView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.tvLoginType = null;
    target.tvRegister = null;
    target.vForgetPwd = null;
    target.et_phone = null;
    target.et_sms_code = null;
    target.et_pwd = null;
    target.stv_login = null;
    target.vInputSmsCode = null;
    target.vInputPwd = null;
    target.mCountDownTimerView = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    // With the listener removed, the watcher and view references are dropped too, so the binding
    // no longer holds the inputs.
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etSmsCodeView).removeTextChangedListener(etSmsCodeTextWatcher);
    etSmsCodeTextWatcher = null;
    etSmsCodeView = null;
    ((TextView) etPwdView).removeTextChangedListener(etPwdTextWatcher);
    etPwdTextWatcher = null;
    etPwdView = null;
  }
}
