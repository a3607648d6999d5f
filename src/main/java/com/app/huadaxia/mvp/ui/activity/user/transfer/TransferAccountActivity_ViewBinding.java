/*
 * Looks up the eight views of TransferAccountActivity by id, stores them in the activity's fields,
 * and nulls them all in unbind. The one-argument constructor searches the window's decor view, so
 * the activity's layout must be set first. The label, avatar and input fields are cast to their
 * widget classes, while the query and submit buttons stay plain View.
 */
package com.app.huadaxia.mvp.ui.activity.user.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class TransferAccountActivity_ViewBinding implements Unbinder {
  private TransferAccountActivity target;

  public TransferAccountActivity_ViewBinding(TransferAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferAccountActivity_ViewBinding(TransferAccountActivity target, View source) {
    this.target = target;

    // A missing id or wrong widget class makes this throw, naming the field in the message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.vQuery = Utils.findRequiredView(source, R.id.vQuery, "field 'vQuery'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.vBtn = Utils.findRequiredView(source, R.id.vBtn, "field 'vBtn'");
  }

  @Override
  public void unbind() {
    // The target is cleared before the views are nulled, so calling unbind twice throws
    // IllegalStateException.
    TransferAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.vQuery = null;
    target.ivHead = null;
    target.etUserName = null;
    target.etMoney = null;
    target.etPwd = null;
    target.etContent = null;
    target.vBtn = null;
  }
}
