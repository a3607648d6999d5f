/*
 * Connects the eight @BindView fields of CashOutActivity to views in its layout and clears them
 * again. Built with only the activity, it searches the window decor view. Each lookup throws with
 * the field name in its message if the id is missing or, for typed lookups, the view has another
 * class. unbind sets every field to null and throws if it is called a second time.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class CashOutActivity_ViewBinding implements Unbinder {
    private CashOutActivity target;

    @UiThread
    public CashOutActivity_ViewBinding(CashOutActivity target) {
        // Uses the decor view as the search root, so setContentView must have run before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashOutActivity_ViewBinding(CashOutActivity target, View source) {
        this.target = target;

        target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
        // vCashOut is a plain View, so the untyped lookup accepts any view class under that id.
        target.vCashOut = Utils.findRequiredView(source, R.id.vCashOut, "field 'vCashOut'");
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
        target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.etPayPwd, "field 'etPayPwd'", EditText.class);
        target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tvMyMoney, "field 'tvMyMoney'", TextView.class);
        target.tvAliPayName = Utils.findRequiredViewAsType(source, R.id.tvAliPayName, "field 'tvAliPayName'", TextView.class);
        target.ivAliPayAvatar = Utils.findRequiredViewAsType(source, R.id.ivAliPayAvatar, "field 'ivAliPayAvatar'", ImageView.class);
        target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cbAlipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        CashOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the null check above
        // rather than nulling fields twice.
        this.target = null;

        target.toolbar_right = null;
        target.vCashOut = null;
        target.etMoney = null;
        target.etPayPwd = null;
        target.tvMyMoney = null;
        target.tvAliPayName = null;
        target.ivAliPayAvatar = null;
        target.cbAlipay = null;
    }
}
