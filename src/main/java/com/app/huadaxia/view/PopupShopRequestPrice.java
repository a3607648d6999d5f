/*
 * Centered popup that shows a given price and asks the user to enter an amount; confirm passes the
 * typed text to OnConfirm, hides the keyboard and dismisses, while cancel dismisses without a
 * callback.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.app.huadaxia.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * 弹窗 - 请求价格
 */
public class PopupShopRequestPrice extends CenterPopupView {

    private TextView tvPrice;
    private EditText etMoney;
    private String price;
    private OnConfirm mOnConfirm;

    public PopupShopRequestPrice(Context context, String price, OnConfirm mOnConfirm) {
        super(context);
        this.price = price;
        this.mOnConfirm = mOnConfirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvPrice = findViewById(R.id.tvPrice);
        etMoney = findViewById(R.id.etMoney);
        // The price string is shown as given behind a yuan sign, without any number formatting.
        tvPrice.setText("￥" + price);

        findViewById(R.id.vCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.vConfirm).setOnClickListener(v -> {
            // The text is passed raw, neither trimmed nor parsed, so an empty field yields an
            // empty string.
            mOnConfirm.OnInputContent(etMoney.getText().toString());
            KeyboardUtils.hideSoftInput(this);
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shop_request_price;
    }

    public interface OnConfirm {
        void OnInputContent(String content);
    }
}
