/*
 * Shows a centered dialog with a price and two inputs, an amount and a payment password. Confirm
 * hands both raw strings to the OnConfirm callback and closes; cancel just closes.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.huadaxia.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class PopupCustomAddMoney extends CenterPopupView {
    public interface OnConfirm{
        void OnInputContent(String money,String payPwd);
    }
    private EditText etMoney;
    private EditText etPayPwd;
    private TextView tvPrice;
    private String price;
    private OnConfirm mOnConfirm;
    public PopupCustomAddMoney(Context context,String price,OnConfirm mOnConfirm) {
        super(context);
        this.price=price;
        this.mOnConfirm=mOnConfirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
       tvPrice=findViewById(R.id.tvPrice);
       etMoney=findViewById(R.id.etMoney);
       etPayPwd=findViewById(R.id.etPayPwd);

       // The price string is shown as given after a yuan sign, with no formatting.
       tvPrice.setText("￥"+price);



        findViewById(R.id.vCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.vConfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values go out exactly as typed, possibly empty, before the keyboard is
                // hidden and the dialog dismissed.
                mOnConfirm.OnInputContent(etMoney.getText().toString(),etPayPwd.getText().toString());
                KeyboardUtils.hideSoftInput(PopupCustomAddMoney.this);
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_add_money;
    }
}
