/*
 * Shows a positioned popup with up to five text rows filled from titles, using the same layout as
 * the anchored variant, and can hide one row by index. A row tap closes the popup and hands the
 * tapped view to OnSelectListener, which tells rows apart by view id.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.huadaxia.R;
import com.lxj.xpopup.core.PositionPopupView;

public class PopupMaxFiveRows extends PositionPopupView {
    public interface OnSelectListener {
        void onSelect(View view);
    }

    private OnSelectListener onSelectListener;
    /**
     * Row index 0–4 to hide after the titles are placed; values outside that range hide nothing.
     * The constructor always replaces this default.
     */
    private int hideIndex = 0;
    private String[] titles;

    public PopupMaxFiveRows(Context context, int hideIndex, String[] titles, OnSelectListener onSelectListener) {
        super(context);
        this.onSelectListener = onSelectListener;
        this.hideIndex = hideIndex;
        this.titles = titles;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A row becomes visible with its title only when titles is long enough, and is gone
        // otherwise; titles beyond five are dropped, and a null array fails here.
        TextView v0 = findViewById(R.id.v0);
        if (titles.length > 0) {
            v0.setText(titles[0]);
            v0.setVisibility(View.VISIBLE);
        } else {
            v0.setVisibility(View.GONE);
        }

        TextView v1 = findViewById(R.id.v1);
        if (titles.length > 1) {
            v1.setText(titles[1]);
            v1.setVisibility(View.VISIBLE);
        } else {
            v1.setVisibility(View.GONE);
        }

        TextView v2 = findViewById(R.id.v2);
        if (titles.length > 2) {
            v2.setText(titles[2]);
            v2.setVisibility(View.VISIBLE);
        } else {
            v2.setVisibility(View.GONE);
        }

        TextView v3 = findViewById(R.id.v3);
        if (titles.length > 3) {
            v3.setText(titles[3]);
            v3.setVisibility(View.VISIBLE);
        } else {
            v3.setVisibility(View.GONE);
        }

        TextView v4 = findViewById(R.id.v4);
        if (titles.length > 4) {
            v4.setText(titles[4]);
            v4.setVisibility(View.VISIBLE);
        } else {
            v4.setVisibility(View.GONE);
        }

        // All five rows get a listener, even hidden ones, which cannot be tapped while gone.
        doOnClick(v0, v1, v2, v3, v4);

        // Applied last so it overrides the visibility set from titles. Two titles with hideIndex 0
        // leave only v1 visible.
        switch (hideIndex) {
            case 0:
                v0.setVisibility(View.GONE);
                break;
            case 1:
                v1.setVisibility(GONE);
                break;
            case 2:
                v2.setVisibility(GONE);
                break;
            case 3:
                v3.setVisibility(GONE);
                break;
            case 4:
                v4.setVisibility(GONE);
                break;
        }
    }

    /**
     * Closes the popup first, then reports the view only if a listener exists.
     */
    private void doOnClick(TextView... views) {
        for (TextView view : views) {
            view.setOnClickListener(v -> {
                dismiss();
                if (onSelectListener != null) onSelectListener.onSelect(v);
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_five_rows;
    }

}
