/*
 * Shows a bottom popup listing after-sale reasons from the supplied list. Tapping a row passes
 * that reason to the listener and then dismisses the popup. The close view dismisses it without
 * any callback.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.AfterSaleBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PopupAfterSale extends BottomPopupView {

    private Context context;
    /**
     * The same list instance serves as the adapter's source and as the lookup on click, so the two
     * stay aligned only while it is not replaced or reordered.
     */
    private List<AfterSaleBean> data;
    private OnOfferOrderSelectListener selectListener;

    public PopupAfterSale(Context context, List<AfterSaleBean> data, OnOfferOrderSelectListener selectListener) {
        super(context);
        this.context = context;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_after_sale;
    }

    @Override
    protected void initPopupContent() {
        // The superclass call runs first so the layout from getImplLayoutId exists before the
        // findViewById lookups below.
        super.initPopupContent();

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("请选择售后原因");
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        View v = findViewById(R.id.vClose);
        v.setOnClickListener(view -> dismiss());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonAdapter<AfterSaleBean> mAdapter = new CommonAdapter<AfterSaleBean>(context, R.layout.item_single_text, data) {
            @Override
            protected void convert(ViewHolder holder, AfterSaleBean item, int position) {
                holder.setText(R.id.tvContent, item.getCategoryValue());
                // A fresh click listener is set on every bind and captures that bind's position.
                // The listener fires before dismiss, so a caller can open a follow-up popup from
                // onSelect.
                holder.getConvertView().setOnClickListener(view -> {
                    selectListener.onSelect(PopupAfterSale.this.data.get(position));
                    dismiss();
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Callers implement this to receive the chosen top-level reason; it is called at most once per
     * tap, right before the popup closes.
     */
    public interface OnOfferOrderSelectListener {
        void onSelect(AfterSaleBean saleBean);
    }
}
