/*
 * Shows a centered dialog asking why an order is cancelled. A radio group picks one of four
 * reasons, each tied to a code from "1" to "4", and a text box supplies free text for the fourth;
 * confirm sends the reason and code to OnConfirm.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.app.huadaxia.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class PopupCustomCancelOrder extends CenterPopupView {
    public interface OnConfirm {
        void OnInputContent(String reason, String code);
    }

    private RadioGroup rg;
    private EditText etReason;
    private OnConfirm mOnConfirm;
    /**
     * Defaults match the first option, so confirming without touching the group sends code "1" and
     * its reason.
     */
    private String code = "1";
    private String reason = "订单信息录入错误";

    public PopupCustomCancelOrder(Context context, OnConfirm mOnConfirm) {
        super(context);
        this.mOnConfirm = mOnConfirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rg = findViewById(R.id.rg);
        // Each check updates code and reason together; ids other than the four leave both
        // unchanged.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    code = "1";
                    reason = "订单信息录入错误";
                    break;
                case R.id.rb2:
                    code = "2";
                    reason = "已指定花店下单";
                    break;
                case R.id.rb3:
                    code = "3";
                    reason = "需要更改订单信息";
                    break;
                case R.id.rb4:
                    code = "4";
                    // Uses the typed text untrimmed, or "其他" when it is blank or whitespace only.
                    // etReason is looked up later in onCreate, before a user can tap any option.
                    reason = etReason.getText().toString().trim().length() == 0 ? "其他" : etReason.getText().toString();
                    break;
            }
        });
        etReason = findViewById(R.id.etReason);
        findViewById(R.id.vCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.vConfirm).setOnClickListener(v -> {
            // the custom reason may have been typed after choosing the option
            if ("4".equals(code)) {
                reason = etReason.getText().toString().trim().length() == 0 ? "其他" : etReason.getText().toString();
            }
            mOnConfirm.OnInputContent(reason, code);
            // Hides the keyboard the text box may have opened, then closes.
            KeyboardUtils.hideSoftInput(PopupCustomCancelOrder.this);
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_cancel_order;
    }
}
