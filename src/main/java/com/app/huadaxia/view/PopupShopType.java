/*
 * Bottom popup offering three shop types and a cancel entry; each entry calls onSelect with a
 * position and label, which reports to the listener and then dismisses.
 */
package com.app.huadaxia.view;

import android.content.Context;

import com.app.huadaxia.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * 弹窗 - 选择商家类型
 */
public class PopupShopType extends BottomPopupView {

    private OnSelectListener selectListener;

    public PopupShopType(Context context, OnSelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Positions 0, 1 and 2 are the same codes PopupShopLevel switches on as its type.
        findViewById(R.id.vFlower).setOnClickListener(v -> onSelect(0, "鲜花店"));
        findViewById(R.id.vCake).setOnClickListener(v -> onSelect(1, "蛋糕店"));
        findViewById(R.id.vFlowerCake).setOnClickListener(v -> onSelect(2, "鲜花店+蛋糕店"));
        // Cancel also reaches the listener, as position -1, so the listener sees cancellations
        // too.
        findViewById(R.id.vCancel).setOnClickListener(v -> onSelect(-1, "取消"));
    }

    private void onSelect(int position, String desc) {
        selectListener.onSelect(position, desc);
        // Dismissal waits 100 ms after the callback and happens only if autoDismiss is set.
        postDelayed(() -> {
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }, 100);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shop_type;
    }
}
