/*
 * Looks up the activity's ViewPager and SlidingTabLayout by id in a view tree and writes them into
 * its fields. unbind clears those fields again and may run only once.
 */
package com.app.huadaxia.mvp.ui.activity.user.apply;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ApplyLogActivity_ViewBinding implements Unbinder {
    private ApplyLogActivity target;

    @UiThread
    public ApplyLogActivity_ViewBinding(ApplyLogActivity target) {
        // With no root view given, the lookup searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyLogActivity_ViewBinding(ApplyLogActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        ApplyLogActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp1 = null;
        target.mSlidingTabLayout = null;
    }
}
