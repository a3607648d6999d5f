/*
 * Finds the activity's two TagViews and its button in the layout by id and assigns them to the
 * activity's fields. unbind sets those fields back to null and can be called only once.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.cunoraz.tagview.TagView;

public class StoreMannageOrderAreaActivity_ViewBinding implements Unbinder {
    private StoreMannageOrderAreaActivity target;

    public StoreMannageOrderAreaActivity_ViewBinding(StoreMannageOrderAreaActivity target) {
        // This form searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StoreMannageOrderAreaActivity_ViewBinding(StoreMannageOrderAreaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTagViewUnSelect = Utils.findRequiredViewAsType(source, R.id.mTagViewUnSelect, "field 'mTagViewUnSelect'", TagView.class);
        target.mTagViewSelect = Utils.findRequiredViewAsType(source, R.id.mTagViewSelect, "field 'mTagViewSelect'", TagView.class);
        target.vBtn = Utils.findRequiredView(source, R.id.vBtn, "field 'vBtn'");
    }


    @Override
    public void unbind() {
        StoreMannageOrderAreaActivity target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTagViewUnSelect = null;
        target.mTagViewSelect = null;
        target.vBtn = null;
    }
}
