/*
 * Shows a bottom popup for the second after-sale choice, the demands listed as
 * AfterSaleBean.ChildBean entries. It reuses the same popup and row layouts as PopupAfterSale and
 * changes only the title and the item type. A tapped row is reported to the listener and then
 * closes the popup; the close view dismisses it silently.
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

public class PopupAfterSaleSub extends BottomPopupView {

    private Context context;
    /**
     * Held by reference and used both to feed the adapter and to resolve the tapped position, so
     * it must be the same list that the adapter displays.
     */
    private List<AfterSaleBean.ChildBean> data;
    private OnOfferOrderSelectListener selectListener;

    public PopupAfterSaleSub(Context context, List<AfterSaleBean.ChildBean> data, OnOfferOrderSelectListener selectListener) {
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
        // The superclass call must run first so the inflated layout is present before the views
        // are looked up.
        super.initPopupContent();

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("请选择售后诉求");
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        View v = findViewById(R.id.vClose);
        v.setOnClickListener(view -> dismiss());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonAdapter<AfterSaleBean.ChildBean> mAdapter = new CommonAdapter<AfterSaleBean.ChildBean>(context, R.layout.item_single_text, data) {
            @Override
            protected void convert(ViewHolder holder, AfterSaleBean.ChildBean item, int position) {
                holder.setText(R.id.tvContent, item.getCategoryValue());
                // Each bind replaces the row's listener with one that captures the current
                // position and reads the child from data at that index. That ensures the reported
                // item matches the row as last bound.
                holder.getConvertView().setOnClickListener(view -> {
                    selectListener.onSelect(PopupAfterSaleSub.this.data.get(position));
                    dismiss();
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * This interface is separate from PopupAfterSale's interface of the same name and takes a
     * ChildBean, so callers must implement PopupAfterSaleSub.OnOfferOrderSelectListener
     * specifically.
     */
    public interface OnOfferOrderSelectListener {
        void onSelect(AfterSaleBean.ChildBean saleBean);
    }
}
