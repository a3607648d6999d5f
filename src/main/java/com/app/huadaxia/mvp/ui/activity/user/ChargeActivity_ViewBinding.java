/*
 * Connects the four @BindView fields of ChargeActivity to views in its layout and clears them
 * again. Built with only the activity, it searches the window decor view. A lookup throws with the
 * field name if the id is missing or, for typed lookups, the view has another class. unbind nulls
 * each field and can run only once.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class ChargeActivity_ViewBinding implements Unbinder {
    private ChargeActivity target;

    @UiThread
    public ChargeActivity_ViewBinding(ChargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeActivity_ViewBinding(ChargeActivity target, View source) {
        this.target = target;

        target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cbAlipay, "field 'cbAlipay'", AppCompatCheckBox.class);
        // vBtn is declared as a plain View, so the untyped lookup accepts whatever view class the
        // layout uses for that id.
        target.vBtn = Utils.findRequiredView(source, R.id.vBtn, "field 'vBtn'");
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
        target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tvMyMoney, "field 'tvMyMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        ChargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the null check instead of silently
        // repeating.
        this.target = null;

        target.cbAlipay = null;
        target.vBtn = null;
        target.etMoney = null;
        target.tvMyMoney = null;
    }
}
