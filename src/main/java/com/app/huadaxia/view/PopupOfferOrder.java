/*
 * Shows a bottom sheet listing shops that asked for a higher price, each row with logo, name, a
 * count followed by 单 and the offered amount. A header states how many shops are listed. Tapping a
 * row's select control closes the sheet and passes that row's bean to the listener.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.OfferOrderListBean;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PopupOfferOrder extends BottomPopupView {
    public interface OnOfferOrderSelectListener {
        void onSelect(OfferOrderListBean bean);
    }

    /**
     * Kept for the layout manager and adapter built in initPopupContent.
     */
    private Context context;
    private List<OfferOrderListBean> data;
    private OnOfferOrderSelectListener selectListener;

    public PopupOfferOrder(Context context, List<OfferOrderListBean> data, OnOfferOrderSelectListener selectListener) {
        super(context);
        this.context = context;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvOfferNum = findViewById(R.id.tvOfferNum);
        // Three entries give "(3)家店铺请求涨价"; data must not be null.
        tvOfferNum.setText("(" + data.size() + ")家店铺请求涨价");
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);

        findViewById(R.id.vClose).setOnClickListener(v -> dismiss());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // CommonAdapter inflates popup_offer_order_item for each entry of data and calls convert
        // with that bean and its position.
        mRecyclerView.setAdapter(new CommonAdapter<OfferOrderListBean>(context, R.layout.popup_offer_order_item, data) {
            @Override
            protected void convert(ViewHolder holder, OfferOrderListBean bean, int i) {
                holder.setText(R.id.tvShopName, bean.getShopName());
                holder.setText(R.id.tvOrderNum, bean.getReceiptAmount() + "单");
                holder.setText(R.id.tvPrice, "￥" + bean.getOfferAmount());
                // Loads the shop logo through the app component's image loader with corner radius
                // 5 rather than as a circle.
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext,
                                ImageConfigImpl
                                        .builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(bean.getShopLogo())
                                        .imageView(holder.getView(R.id.ivPic))
                                        .build());
                // Dismisses first, then reports data.get(i), the bean at this row's position.
                // selectListener is called without a null check, so it must be supplied.
                holder.setOnClickListener(R.id.vSelect, v -> {
                    dismiss();
                    selectListener.onSelect(data.get(i));
                });
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_offer_order;
    }

}
