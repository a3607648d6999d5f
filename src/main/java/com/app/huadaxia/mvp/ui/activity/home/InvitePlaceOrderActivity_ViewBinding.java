/*
 * Wires the invite-order screen's views into fields of InvitePlaceOrderActivity and routes the
 * check boxes' state changes to the activity, then undoes all of it on unbind. The constructor
 * finds each view by id, casts it and stores it on the target. It also keeps its own reference to
 * each of the seven check boxes, so unbind can still detach their listeners after the target's
 * fields are nulled. All seven check boxes share one handler, target.onCheckedChanged. unbind may
 * run only once; a second call throws.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huadaxia.R;

public class InvitePlaceOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private InvitePlaceOrderActivity target;
    /**
     * Each of these seven fields keeps a check box separately from the target's field, because
     * unbind nulls the target fields before it removes the listeners.
     */
    private View cbAllView;
    private View cbWordView;
    private View cbDownloadView;
    private View cbSendAreaView;
    private View cbPhoneView;
    private View cbQQView;
    private View cbAddressView;

    /**
     * Uses the window's decor view as the lookup root, so every id below must already be in the
     * activity's content view when this runs.
     */
    public InvitePlaceOrderActivity_ViewBinding(InvitePlaceOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvitePlaceOrderActivity_ViewBinding(final InvitePlaceOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // the method so the error shows which binding failed.
        view = Utils.findRequiredView(source, R.id.cbAll, "field 'cbAll' and method 'onCheckedChanged'");
        // castView throws if the found view is not a CheckBox, so a layout that changes the widget
        // type fails here rather than later.
        target.cbAll = Utils.castView(view, R.id.cbAll, "field 'cbAll'", CheckBox.class);
        cbAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passing buttonView through lets the single handler tell the boxes apart by the
                // view it receives.
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbWord, "field 'cbWord' and method 'onCheckedChanged'");
        target.cbWord = Utils.castView(view, R.id.cbWord, "field 'cbWord'", CheckBox.class);
        cbWordView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbDownload, "field 'cbDownload' and method 'onCheckedChanged'");
        target.cbDownload = Utils.castView(view, R.id.cbDownload, "field 'cbDownload'", CheckBox.class);
        cbDownloadView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbSendArea, "field 'cbSendArea' and method 'onCheckedChanged'");
        target.cbSendArea = Utils.castView(view, R.id.cbSendArea, "field 'cbSendArea'", CheckBox.class);
        cbSendAreaView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbPhone, "field 'cbPhone' and method 'onCheckedChanged'");
        target.cbPhone = Utils.castView(view, R.id.cbPhone, "field 'cbPhone'", CheckBox.class);
        cbPhoneView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbQQ, "field 'cbQQ' and method 'onCheckedChanged'");
        target.cbQQ = Utils.castView(view, R.id.cbQQ, "field 'cbQQ'", CheckBox.class);
        cbQQView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbAddress, "field 'cbAddress' and method 'onCheckedChanged'");
        target.cbAddress = Utils.castView(view, R.id.cbAddress, "field 'cbAddress'", CheckBox.class);
        cbAddressView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        // tvShopInfo and vCopy get no listener, so unlike the check boxes no private view
        // reference is kept for them.
        target.tvShopInfo = Utils.findRequiredViewAsType(source, R.id.tvShopInfo, "field 'tvShopInfo'", TextView.class);
        target.vCopy = Utils.findRequiredView(source, R.id.vCopy, "field 'vCopy'");
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields below can still be
        // nulled.
        InvitePlaceOrderActivity target = this.target;
        // Guards against a second unbind, which would otherwise try to cast the already nulled
        // view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbAll = null;
        target.cbWord = null;
        target.cbDownload = null;
        target.cbSendArea = null;
        target.cbPhone = null;
        target.cbQQ = null;
        target.cbAddress = null;
        target.tvShopInfo = null;
        target.vCopy = null;

        ((CompoundButton) cbAllView).setOnCheckedChangeListener(null);
        cbAllView = null;
        ((CompoundButton) cbWordView).setOnCheckedChangeListener(null);
        cbWordView = null;
        ((CompoundButton) cbDownloadView).setOnCheckedChangeListener(null);
        cbDownloadView = null;
        ((CompoundButton) cbSendAreaView).setOnCheckedChangeListener(null);
        cbSendAreaView = null;
        ((CompoundButton) cbPhoneView).setOnCheckedChangeListener(null);
        cbPhoneView = null;
        ((CompoundButton) cbQQView).setOnCheckedChangeListener(null);
        cbQQView = null;
        ((CompoundButton) cbAddressView).setOnCheckedChangeListener(null);
        cbAddressView = null;
    }
}
