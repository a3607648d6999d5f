/*
 * Bottom popup that confirms accepting a shop's offer on an order: it shows the user's own price,
 * the shop's offer amount and the difference between them, and collects a password. Submit hands
 * the offer code and trimmed password to the listener, then hides the keyboard and dismisses;
 * cancel only hides the keyboard and dismisses.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.OfferOrderListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * 弹窗 - 确认出价订单
 */
public class PopupOfferOrderSelect extends BottomPopupView {

    private OfferOrderListBean data;
    private String myPrice;
    private OnOfferOrderSelectListener selectListener;

    public PopupOfferOrderSelect(Context context, String myPrice, OfferOrderListBean data,
                                 OnOfferOrderSelectListener selectListener) {
        super(context);
        this.myPrice = myPrice;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        EditText etPwd = findViewById(R.id.etPwd);
        TextView tvMyPrice = findViewById(R.id.tvMyPrice);
        TextView tvShopPrice = findViewById(R.id.tvShopPrice);
        TextView tvAddPrice = findViewById(R.id.tvAddPrice);

        tvMyPrice.setText("￥" + myPrice);
        tvShopPrice.setText("￥" + data.getOfferAmount());
        // The difference is the offer amount minus the user's own price, e.g. an offer of 120.0
        // and myPrice "100" shows ￥20.0; if myPrice is not numeric the exception is caught and the
        // view keeps its layout text.
        try {
            tvAddPrice.setText("￥" + (data.getOfferAmount() - Double.parseDouble(myPrice)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        findViewById(R.id.vSubmit).setOnClickListener(v -> {
            // The listener runs before the keyboard is hidden and the popup is dismissed; an empty
            // password field is passed as an empty string.
            selectListener.onSubmit(data.getOfferCode(), etPwd.getText().toString().trim());
            KeyboardUtils.hideSoftInput(this);
            dismiss();
        });
        findViewById(R.id.vCancel).setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_offer_order_select;
    }

    public interface OnOfferOrderSelectListener {
        void onSubmit(String offerCode, String password);
    }
}
