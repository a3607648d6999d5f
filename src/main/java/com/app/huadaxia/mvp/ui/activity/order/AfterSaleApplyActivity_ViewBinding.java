/*
 * Connects AfterSaleApplyActivity's annotated fields to views found by id, and attaches a
 * TextWatcher that forwards edits in etDes to onAfterTextChange. The constructor does all the
 * lookups at once, and unbind clears the same fields and removes the watcher. The binding must be
 * unbound only once.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class AfterSaleApplyActivity_ViewBinding implements Unbinder {
    private AfterSaleApplyActivity target;
    private View etDesView;
    private TextWatcher etDesTextWatcher;

    @UiThread
    public AfterSaleApplyActivity_ViewBinding(AfterSaleApplyActivity target) {
        // The window's decor view is the root of the whole layout, so every bound id can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSaleApplyActivity_ViewBinding(final AfterSaleApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given field description if the id is not in the layout,
        // so a renamed id shows up when the screen opens.
        target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tvWordNum, "field 'tvWordNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.etDes, "field 'etDes' and method 'onAfterTextChange'");
        target.etDes = Utils.castView(view, R.id.etDes, "field 'etDes'", EditText.class);
        etDesView = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks do nothing,
        // which matches the AFTER_TEXT_CHANGED callback requested on onAfterTextChange.
        etDesTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(etDesTextWatcher);
        target.btn = Utils.findRequiredView(source, R.id.btn, "field 'btn'");
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tvRequest, "field 'tvRequest'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSaleApplyActivity target = this.target;
        // target is set to null below, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWordNum = null;
        target.etDes = null;
        target.btn = null;
        target.tvReason = null;
        target.tvRequest = null;
        target.mRecyclerView = null;

        ((TextView) etDesView).removeTextChangedListener(etDesTextWatcher);
        etDesTextWatcher = null;
        etDesView = null;
    }
}
