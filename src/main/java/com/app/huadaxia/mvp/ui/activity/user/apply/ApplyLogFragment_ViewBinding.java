/*
 * Finds the fragment's four bound views under a source view and writes them into its fields: the
 * header type text, the reason container, the reason text and the record list. unbind sets them
 * back to null and works only once.
 */
package com.app.huadaxia.mvp.ui.activity.user.apply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class ApplyLogFragment_ViewBinding implements Unbinder {
    private ApplyLogFragment target;

    /**
     * The only constructor takes a source view, because the fragment's views live in its inflated
     * layout.
     */
    @UiThread
    public ApplyLogFragment_ViewBinding(ApplyLogFragment target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        // vReason is looked up as a plain View with no type check, which matches its field type.
        target.vReason = Utils.findRequiredView(source, R.id.vReason, "field 'vReason'");
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApplyLogFragment target = this.target;
        // Throws if unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.vReason = null;
        target.tvReason = null;
        target.mRecyclerView = null;
    }
}
