/*
 * Shows a centered dialog with a title and a split digit input, forwarding input events to the
 * caller's OnInputListener. Tapping the root view closes it, and every close notifies an optional
 * dismiss listener.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.app.huadaxia.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupCustomPassword extends CenterPopupView {
    private SplitEditTextView mSplitEditTextView;
    private TextView tvTitle;
    private String title;
    private OnInputListener mOnInputListener;
    /**
     * Optional; null means no notice is sent on close.
     */
    private OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public PopupCustomPassword(Context context, String title, OnInputListener mOnInputListener) {
        super(context);
        this.title = title;
        this.mOnInputListener = mOnInputListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mSplitEditTextView = findViewById(R.id.splitEdit);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        // A tap on the root view closes the dialog without passing on any input.
        findViewById(R.id.vRoot).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The caller's listener is attached unchanged, so all handling of the entered digits lives
        // in the caller.
        mSplitEditTextView.setOnInputListener(mOnInputListener);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs after the base dismissal work, whatever caused the close.
        if (onDismissListener != null) onDismissListener.OnDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_password;
    }

    /**
     * Callback set through setOnDismissListener.
     */
    public interface OnDismissListener {
        void OnDismiss();
    }
}
