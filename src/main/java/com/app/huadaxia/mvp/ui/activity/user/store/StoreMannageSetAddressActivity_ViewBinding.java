/*
 * Connects the address screen's views to StoreMannageSetAddressActivity's fields and forwards
 * every edit of etAddress to target.onAfterTextChange; unbind undoes both. The one-argument
 * constructor searches for views under the activity window's decor view, and the two-argument one
 * searches under any root it is given. The watcher and its view are kept in fields so that unbind
 * removes exactly the listener that was added.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class StoreMannageSetAddressActivity_ViewBinding implements Unbinder {
  private StoreMannageSetAddressActivity target;

  private View etAddressView;
  private TextWatcher etAddressTextWatcher;

  public StoreMannageSetAddressActivity_ViewBinding(StoreMannageSetAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreMannageSetAddressActivity_ViewBinding(final StoreMannageSetAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names both the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.etAddress, "field 'etAddress' and method 'onAfterTextChange'");
    target.etAddress = Utils.castView(view, R.id.etAddress, "field 'etAddress'", EditText.class);
    etAddressView = view;
    // Only afterTextChanged does anything, and it passes the final Editable on; the other two
    // callbacks are empty.
    etAddressTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(etAddressTextWatcher);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.vLocate = Utils.findRequiredView(source, R.id.vLocate, "field 'vLocate'");
    target.vEditTips = Utils.findRequiredView(source, R.id.vEditTips, "field 'vEditTips'");
    target.btn = Utils.findRequiredView(source, R.id.btn, "field 'btn'");
  }

  @Override
  public void unbind() {
    StoreMannageSetAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.tvArea = null;
    target.vLocate = null;
    target.vEditTips = null;
    target.btn = null;

    ((TextView) etAddressView).removeTextChangedListener(etAddressTextWatcher);
    etAddressTextWatcher = null;
    etAddressView = null;
  }
}
