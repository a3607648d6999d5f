/*
 * Binds the evaluation screen's views to its fields by ID and forwards note edits to
 * onAfterTextChange. The constructor looks up each required view under the source view and assigns
 * it, then attaches a TextWatcher to etDes whose only active callback is afterTextChanged. unbind
 * reverses this by nulling the fields, removing that same watcher and dropping its references.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.solnevel.xlibs.widget.ProperRatingBar;

public class EvaluteOrderActivity_ViewBinding implements Unbinder {
  private EvaluteOrderActivity target;

  private View etDesView;

  private TextWatcher etDesTextWatcher;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public EvaluteOrderActivity_ViewBinding(EvaluteOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluteOrderActivity_ViewBinding(final EvaluteOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an ID is missing or has the wrong view type; the string
    // names the field in that error.
    target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tvWordNum, "field 'tvWordNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etDes, "field 'etDes' and method 'onAfterTextChange'");
    target.etDes = Utils.castView(view, R.id.etDes, "field 'etDes'", EditText.class);
    // Kept, together with the watcher, so that unbind can detach the same watcher instance from
    // the same view.
    etDesView = view;
    etDesTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the after-change callback reaches the activity, which then reads the final text.
        target.onAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(etDesTextWatcher);
    target.rbZh = Utils.findRequiredViewAsType(source, R.id.rbZh, "field 'rbZh'", ProperRatingBar.class);
    target.rbZl = Utils.findRequiredViewAsType(source, R.id.rbZl, "field 'rbZl'", ProperRatingBar.class);
    target.rbSd = Utils.findRequiredViewAsType(source, R.id.rbSd, "field 'rbSd'", ProperRatingBar.class);
    target.rbTd = Utils.findRequiredViewAsType(source, R.id.rbTd, "field 'rbTd'", ProperRatingBar.class);
    target.ivOrder0 = Utils.findRequiredViewAsType(source, R.id.ivOrder0, "field 'ivOrder0'", ImageView.class);
    target.ivOrder1 = Utils.findRequiredViewAsType(source, R.id.ivOrder1, "field 'ivOrder1'", ImageView.class);
    target.ivOrder2 = Utils.findRequiredViewAsType(source, R.id.ivOrder2, "field 'ivOrder2'", ImageView.class);
    target.ivStoreBack0 = Utils.findRequiredViewAsType(source, R.id.ivStoreBack0, "field 'ivStoreBack0'", ImageView.class);
    target.ivStoreBack1 = Utils.findRequiredViewAsType(source, R.id.ivStoreBack1, "field 'ivStoreBack1'", ImageView.class);
    target.ivStoreBack2 = Utils.findRequiredViewAsType(source, R.id.ivStoreBack2, "field 'ivStoreBack2'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluteOrderActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right = null;
    target.tvWordNum = null;
    target.etDes = null;
    target.rbZh = null;
    target.rbZl = null;
    target.rbSd = null;
    target.rbTd = null;
    target.ivOrder0 = null;
    target.ivOrder1 = null;
    target.ivOrder2 = null;
    target.ivStoreBack0 = null;
    target.ivStoreBack1 = null;
    target.ivStoreBack2 = null;
    target.mRecyclerView = null;

    ((TextView) etDesView).removeTextChangedListener(etDesTextWatcher);
    etDesTextWatcher = null;
    etDesView = null;
  }
}
