/*
 * Binds the edit activity's views and its text listener. The constructor looks up each required
 * view by id in a source view, by default the window's decor view, and stores it in the activity's
 * fields. The material text box also gets a TextWatcher that forwards only afterTextChanged to
 * onAfterTextChange. unbind clears those fields and removes the watcher, and it may run only once
 * per binding.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class EditGoodsImgNumActivity_ViewBinding implements Unbinder {
  private EditGoodsImgNumActivity target;

  /**
   * Kept so that unbind can remove the watcher from the same view it was added to.
   */
  private View etFlowerMaterialView;

  private TextWatcher etFlowerMaterialTextWatcher;

  @UiThread
  public EditGoodsImgNumActivity_ViewBinding(EditGoodsImgNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsImgNumActivity_ViewBinding(final EditGoodsImgNumActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btnSave = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.stv_jian = Utils.findRequiredView(source, R.id.stv_jian, "field 'stv_jian'");
    target.stv_jia = Utils.findRequiredView(source, R.id.stv_jia, "field 'stv_jia'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tvWordNum, "field 'tvWordNum'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.etFlowerMaterial, "field 'etFlowerMaterial' and method 'onAfterTextChange'");
    target.etFlowerMaterial = Utils.castView(view, R.id.etFlowerMaterial, "field 'etFlowerMaterial'", EditText.class);
    etFlowerMaterialView = view;
    etFlowerMaterialTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etFlowerMaterialTextWatcher);
  }

  @Override
  public void unbind() {
    EditGoodsImgNumActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnSave = null;
    target.stv_jian = null;
    target.stv_jia = null;
    target.tvNum = null;
    target.tvWordNum = null;
    target.etFlowerMaterial = null;

    ((TextView) etFlowerMaterialView).removeTextChangedListener(etFlowerMaterialTextWatcher);
    etFlowerMaterialTextWatcher = null;
    etFlowerMaterialView = null;
  }
}
