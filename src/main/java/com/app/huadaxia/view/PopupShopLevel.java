/*
 * Bottom popup for choosing a shop level, where type 0 picks a flower-shop level, 1 a cake-shop
 * level and 2 both in sequence. The option views v1–v3 are relabeled by setSelectContent and map
 * to indexes 0, 1 and 2; itemSelect stores the tapped index as a string id and, once the needed
 * choices are made, dismissPop reports flowerId and cakeId to the listener and dismisses. An id
 * that was not chosen stays an empty string.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.huadaxia.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 弹窗 - 选择等级
 */
public class PopupShopLevel extends BottomPopupView {

    private TextView tvTitle, tvSingle, tvFlower, tvCake,
            optionOne, optionTwo, optionThree;
    private int type;
    /**
     * Only matters for type 2: true while the flower level is still to be picked, false once the
     * options show cake levels.
     */
    private boolean isSelectFlower = true;
    /**
     * Each holds the chosen index as "0", "1" or "2"; the empty string means that level was not
     * chosen.
     */
    private String flowerId = "", cakeId = "";
    private OnLevelSelectListener levelSelectListener;

    public PopupShopLevel(Context context, int type, OnLevelSelectListener levelSelectListener) {
        super(context);
        this.type = type;
        this.levelSelectListener = levelSelectListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle = findViewById(R.id.tvTitle);
        tvSingle = findViewById(R.id.tvSingle);
        tvFlower = findViewById(R.id.tvFlower);
        tvCake = findViewById(R.id.tvCake);
        optionOne = findViewById(R.id.v1);
        optionTwo = findViewById(R.id.v2);
        optionThree = findViewById(R.id.v3);

        // A type other than 0–2 leaves visibility and option labels as in the layout, and
        // itemSelect then ignores every tap.
        switch (type) {
            case 0:
                tvSingle.setVisibility(View.VISIBLE);
                tvFlower.setVisibility(View.GONE);
                tvCake.setVisibility(View.GONE);
                tvTitle.setText("选择鲜花店等级");
                setSelectContent(true);
                break;
            case 1:
                tvSingle.setVisibility(View.VISIBLE);
                tvFlower.setVisibility(View.GONE);
                tvCake.setVisibility(View.GONE);
                tvTitle.setText("选择蛋糕店等级");
                setSelectContent(false);
                break;
            case 2:
                tvSingle.setVisibility(View.GONE);
                tvFlower.setVisibility(View.VISIBLE);
                tvCake.setVisibility(View.VISIBLE);
                tvTitle.setText("选择鲜花店+蛋糕等级");
                setSelectContent(true);
                break;
        }

        // Tapping the flower summary restarts the two-step choice of type 2: both ids and both
        // labels reset and the options go back to flower levels.
        tvFlower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvFlower.setText("请选择");
                tvCake.setText("请选择");
                flowerId = "";
                cakeId = "";
                isSelectFlower = true;
                setSelectContent(true);
            }
        });

        optionOne.setOnClickListener(v -> itemSelect(0));
        optionTwo.setOnClickListener(v -> itemSelect(1));
        optionThree.setOnClickListener(v -> itemSelect(2));

        // Closing waits 100 ms and dismisses only if autoDismiss is on; the listener is not
        // called.
        findViewById(R.id.vClose).setOnClickListener(v -> {
            postDelayed(() -> {
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }, 100);
        });
    }

    private void itemSelect(int index) {
        switch (type) {
            case 0:
                flowerId = String.valueOf(index);
                dismissPop();
                break;
            case 1:
                cakeId = String.valueOf(index);
                dismissPop();
                break;
            // Type 2 takes two taps, e.g. v2 then v3 sets tvFlower to "精品花店" and reports ("1",
            // "2").
            case 2:
                if (isSelectFlower) {
                    flowerId = String.valueOf(index);
                    if (index == 0) {
                        tvFlower.setText("大众花店");
                    } else if (index == 1) {
                        tvFlower.setText("精品花店");
                    } else {
                        tvFlower.setText("高端花店");
                    }
                    isSelectFlower = false;

                    setSelectContent(false);
                } else {
                    cakeId = String.valueOf(index);
                    dismissPop();
                }
                break;
        }
    }

    /**
     * 设置详细选项
     */
    private void setSelectContent(boolean isFlower) {
        optionOne.setText(isFlower ? "大众花店" : "大众蛋糕店");
        optionTwo.setText(isFlower ? "精品花店" : "精品蛋糕店");
        optionThree.setText(isFlower ? "高端花店" : "高端蛋糕店");
    }

    /**
     * 关闭弹窗
     */
    private void dismissPop() {
        // The listener is called at once; dismissal follows after 100 ms and only when autoDismiss
        // is set.
        levelSelectListener.onSelect(flowerId, cakeId);
        postDelayed(() -> {
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }, 100);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shop_level;
    }

    public interface OnLevelSelectListener {
        void onSelect(String flowerId, String cakeId);
    }
}
