/*
 * Shows one tab of an order list in a pull-to-refresh RecyclerView and turns each order's trade
 * and action state into a status label plus the action buttons that apply to it. newInstance
 * stores the tab's type, listType and search flag as arguments; initData reads them, registers a
 * refresh receiver, builds the adapter and asks the presenter for the first page. The presenter
 * answers through cbDataOrderList, which fills the shared datas list and advances page. Row
 * buttons open popups or screens, or call presenter actions whose outcome comes back to cbDataRes,
 * and a true outcome reloads the list from page one. Paging state lives in page, noMoreData and
 * needToastNoMoreData, and getData and cbDataOrderList must both keep these fields in step.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.al.open.OnInputListener;
import com.app.huadaxia.R;
import com.app.huadaxia.app.AppConstant;
import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderListBean;
import com.app.huadaxia.di.component.DaggerOrderFragmentItemComponent;
import com.app.huadaxia.mvp.contract.OrderFragmentItemContract;
import com.app.huadaxia.mvp.presenter.OrderFragmentItemPresenter;
import com.app.huadaxia.mvp.ui.PwdCallback;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleApplyActivity;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleStatusActivity;
import com.app.huadaxia.mvp.ui.activity.order.EvaluteOrderActivity;
import com.app.huadaxia.mvp.ui.activity.order.OrderDetailActivity;
import com.app.huadaxia.mvp.ui.activity.order.OrderReceivedDetailActivity;
import com.app.huadaxia.mvp.ui.activity.order.PublishOrderActivity;
import com.app.huadaxia.mvp.ui.activity.order.ShopUploadOrderPicActivity;
import com.app.huadaxia.view.PopupCustomAddMoney;
import com.app.huadaxia.view.PopupCustomCancelOrder;
import com.app.huadaxia.view.PopupCustomPassword;
import com.app.huadaxia.view.PopupOfferOrder;
import com.app.huadaxia.view.PopupOfferOrderSelect;
import com.app.huadaxia.view.PopupShopRequestPrice;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.mvpframe.utils.Logger;
import com.solnevel.xlibs.util.StringUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderFragmentItemFragment extends BaseFragment<OrderFragmentItemPresenter> implements OrderFragmentItemContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Adapter built in initData over the datas list. Every change to datas must be followed by
     * notifyDataSetChanged on this adapter, or the RecyclerView shows stale rows.
     */
    CommonAdapter<OrderListBean.ListBean> xRecyclerViewAdapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.v_no_data)
    View v_no_data;
    @BindView(R.id.etSearchKey)
    EditText etSearchKey;
    @BindView(R.id.vSearch)
    View vSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    /**
     * Next page to request. getData resets it to PageFirstIndex on a refresh, and cbDataOrderList
     * increments it after each successful response, so it always points one past the last page
     * loaded.
     */
    private int page = AppConstant.PageFirstIndex;
    /**
     * Set when the last response reached the server's total page count. While it is set, getData
     * refuses load-more requests. Only a successful response resets it, and a refresh always
     * resets page.
     */
    private boolean noMoreData = false;
    /**
     * Filter for the waiting-to-receive list. It is only assigned from the targeted refresh
     * broadcast, and only getWaitReceiveOrderList uses it, so it stays null until such a broadcast
     * arrives.
     */
    private String orderOption;

    /**
     * Rows shown by the adapter. Cleared when a first-page response arrives and appended to for
     * each later page.
     */
    List<OrderListBean.ListBean> datas = new ArrayList<>();
    // 0花店查询花店订单,没传入1就是查询个人订单
    int type;
    /**
     * Tab selector sent to the presenter. Together with type it chooses the list endpoint in
     * getData and the flag passed to receiptOrder.
     */
    int listType;

    /**
     * Same as the three-argument factory, with the search bar hidden.
     */
    public static OrderFragmentItemFragment newInstance(int type, int listType) {
        return newInstance(type, listType, false);
    }

    /**
     * Values go into the arguments Bundle under the keys "type", "listType" and "showSearch",
     * which initData reads back. Fragment arguments are restored when the system recreates the
     * fragment, so the tab identity survives recreation.
     */
    public static OrderFragmentItemFragment newInstance(int type, int listType, boolean needSearch) {
        OrderFragmentItemFragment fragment = new OrderFragmentItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("listType", listType);
        bundle.putBoolean("showSearch", needSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects
        // mPresenter. Every presenter call below depends on this injection having run.
        DaggerOrderFragmentItemComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout that supplies the views bound by the BindView fields.
        return inflater.inflate(R.layout.fragment_order_fragment_item, container, false);
    }

    /**
     * Registered in initData and unregistered in onDestroy, so it only reacts while the fragment
     * exists between those two calls.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter built in initData admits only these two actions, so each delivered intent
            // matches one of the cases.
            switch (intent.getAction()) {
                case "com.app.huadaxia.BROADCAST_REFRESH_DATA_ORDER_LIST_TYPE":
                    // Both extras default to 0 when absent, so a broadcast without them targets
                    // the type 0, listType 0 tab, which is the waiting-to-receive list.
                    int typeIntent = intent.getIntExtra("type", 0);
                    int listTypeIntent = intent.getIntExtra("listType", 0);
                    orderOption = intent.getStringExtra("orderOption");
                    // Only the instance showing the matching tab reloads. A broadcast with type 1
                    // and listType 2 refreshes only the fragment created with those values; every
                    // other live instance ignores it.
                    if (type == typeIntent && listType == listTypeIntent) {
                        Logger.e("111111 3 typeIntent:" + typeIntent + ",listTypeIntent:" + listTypeIntent+",orderOption:"+orderOption);
                        getData(true);
                    }
                    break;
                case "com.app.huadaxia.BROADCAST_REFRESH_DATA":
                    // The generic action reloads every live instance from page one, whatever its
                    // tab.
                    getData(true);
                    break;
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.huadaxia.BROADCAST_REFRESH_DATA_ORDER_LIST_TYPE");
        intentFilter.addAction("com.app.huadaxia.BROADCAST_REFRESH_DATA");
        requireContext().registerReceiver(broadcastReceiver, intentFilter);
        // Arguments are assumed present because instances come from newInstance. The defaults only
        // matter if a key is missing.
        type = getArguments().getInt("type", 0);
        listType = getArguments().getInt("listType", 0);
        boolean showSearch = getArguments().getBoolean("showSearch", false);
        // The search bar is GONE unless the factory asked for it, but getData still reads
        // etSearchKey, which is then empty.
        vSearch.setVisibility(showSearch ? View.VISIBLE : View.GONE);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads from page one, and getData picks up the current keyword.
                getData(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // convert runs on every bind, and row views are recycled. Each toggled view is therefore
        // first set GONE and then made visible again only by the state switch, so buttons from a
        // previously bound order cannot linger.
        xRecyclerViewAdapter = new CommonAdapter<OrderListBean.ListBean>(requireContext(), R.layout.fragment_order_fragment_item_item, datas) {
            @Override
            protected void convert(ViewHolder holder, OrderListBean.ListBean bean, int position) {
                holder.setText(R.id.tvAddress, bean.getAddress());
                holder.setText(R.id.tvArea, bean.getArea());
                holder.setText(R.id.tvTime, bean.getSendDate());
                holder.setText(R.id.tvDes, bean.getFlowerMaterial());
                holder.setText(R.id.tvPrice, "￥" + bean.getAmountPrice());
                holder.setText(R.id.tvNum, "共" + bean.getAmount() + "件");
                TextView tvExceptMoneyUp = holder.getView(R.id.tvExceptMoneyUp);
                // The count text is always set but shown only in the personal list's quoted state
                // (tradeState 2, actionState 3).
                tvExceptMoneyUp.setText(bean.getOfferAmount() + "家店铺请求涨价");
                tvExceptMoneyUp.setVisibility(View.GONE);
                TextView tvMoneyBack = holder.getView(R.id.tvMoneyBack);
                tvMoneyBack.setVisibility(View.GONE);
                // The greeting card marker collapses when absent, while the mark uses INVISIBLE,
                // so the row keeps its space and the layout does not shift.
                holder.getView(R.id.vGreetingCard).setVisibility(bean.getGreetingCard() == null ? View.GONE : View.VISIBLE);
                holder.getView(R.id.vMark).setVisibility(bean.getOrderMark() == null ? View.INVISIBLE : View.VISIBLE);

                // Loads only the first of the comma-separated order pictures: "a.jpg,b.jpg" yields
                // "a.jpg". Any exception, such as a null picture string, is caught, so the row
                // still binds without an image.
                try {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigImpl.builder()
                                    .isCircle(false)
                                    .imageRadius(25)
                                    .url(bean.getOrderPictures().split(",")[0])
                                    .imageView(holder.getView(R.id.ivPic))
                                    .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                View vReceiveStore = holder.getView(R.id.vReceiveStore);
                TextView tvStateStr = holder.getView(R.id.tvStateStr);
                TextView tvShopName = holder.getView(R.id.tvShopName);
                // The shop row is hidden when StringUtil.isEmpty reports the shop name as empty.
                vReceiveStore.setVisibility(StringUtil.isEmpty(bean.getShopName()) ? View.GONE : View.VISIBLE);
                tvShopName.setText(bean.getShopName());
                // 进入详情
                holder.itemView.setOnClickListener(view -> {
                    Intent intent;
                    if (type == 0) {
                        intent = new Intent(requireContext(), OrderReceivedDetailActivity.class);
                    } else {
                        intent = new Intent(requireContext(), OrderDetailActivity.class);
                    }
                    intent.putExtra("str", bean.getOrderCode());
                    intent.putExtra("str_status", tvStateStr.getText().toString());
                    intent.putExtra("type", type);
                    intent.putExtra("listType", listType);
                    launchActivity(intent);
                });

                TextView vDelete = holder.getView(R.id.vDelete);
                //发布
                TextView vPublish = holder.getView(R.id.vPublish);
                // Delete and publish start hidden. Publish is shown only for a personal order in
                // tradeState 1.
                vDelete.setVisibility(View.GONE);
                vPublish.setVisibility(View.GONE);

                //取消
                TextView vCancel = holder.getView(R.id.vCancel);
                //付款
                TextView vPayMoney = holder.getView(R.id.vPayMoney);
                //追加
                TextView vAddMoney = holder.getView(R.id.vAddMoney);
                //指定代发
                TextView vSelectStore = holder.getView(R.id.vSelectStore);
                //请求涨价
                TextView vReqAddMoney = holder.getView(R.id.vReqAddMoney);
                // 接单
                TextView vAcceptOrder = holder.getView(R.id.vAcceptOrder);
                // 拒绝接单
                TextView vRefuseOrder = holder.getView(R.id.vRefuseOrder);
                // Order-handling buttons are reset before the state switch decides which of them
                // appear.
                vCancel.setVisibility(View.GONE);
                vPayMoney.setVisibility(View.GONE);
                vAddMoney.setVisibility(View.GONE);
                vSelectStore.setVisibility(View.GONE);
                vReqAddMoney.setVisibility(View.GONE);
                vRefuseOrder.setVisibility(View.GONE);
                vAcceptOrder.setVisibility(View.GONE);

                // 通知配送
                TextView vTxSend = holder.getView(R.id.vTxSend);
                // 申请售后
                TextView vApplySaleAfter = holder.getView(R.id.vApplySaleAfter);
                //确认完成
                TextView vConfirmFinish = holder.getView(R.id.vConfirmFinish);
                //开始配送
                TextView vSendStart = holder.getView(R.id.vSendStart);
                // 完成配送
                TextView vSendComplete = holder.getView(R.id.vSendComplete);
                // 打印纸质订单
                TextView vPrintOrder = holder.getView(R.id.vPrintOrder);
                // 上传商品图片
                TextView vUploadGoodsImg = holder.getView(R.id.vUploadGoodsImg);
                // Delivery and after-sale buttons are reset for the same reason.
                vTxSend.setVisibility(View.GONE);
                vApplySaleAfter.setVisibility(View.GONE);
                vConfirmFinish.setVisibility(View.GONE);
                vSendStart.setVisibility(View.GONE);
                vSendComplete.setVisibility(View.GONE);
                vPrintOrder.setVisibility(View.GONE);
                vUploadGoodsImg.setVisibility(View.GONE);


                // 评价订单
                TextView vEvaluate = holder.getView(R.id.vEvaluate);
                //查看评价
                TextView vLookEvaluate = holder.getView(R.id.vLookEvaluate);
                vEvaluate.setVisibility(View.GONE);
                vLookEvaluate.setVisibility(View.GONE);
                // 您已处理结果
                TextView vDoResult = holder.getView(R.id.vDoResult);
                //查看售后
                TextView vLookSaleAfter = holder.getView(R.id.vLookSaleAfter);
                // 查看申诉
                TextView vLookApply = holder.getView(R.id.vLookApply);
                // 同意退款
                TextView vAgreeBack = holder.getView(R.id.vAgreeBack);
                // 不同意退款
                TextView vDisagreeBack = holder.getView(R.id.vDisagreeBack);
                // 申请平台介入
                TextView vNeedApply = holder.getView(R.id.vNeedApply);
                // 重新申请平台介入
                TextView vNeedApplyAgain = holder.getView(R.id.vNeedApplyAgain);
                // 撤销申请
                TextView vCancelApply = holder.getView(R.id.vCancelApply);
                // 再次购买
                TextView vOrderAgain = holder.getView(R.id.vOrderAgain);
                // Refund and appeal buttons are reset. The visibility of each one is decided only
                // by the switch below.
                vDoResult.setVisibility(View.GONE);
                vLookSaleAfter.setVisibility(View.GONE);
                vLookApply.setVisibility(View.GONE);
                vAgreeBack.setVisibility(View.GONE);
                vDisagreeBack.setVisibility(View.GONE);
                vLookApply.setVisibility(View.GONE);
                vNeedApply.setVisibility(View.GONE);
                vNeedApplyAgain.setVisibility(View.GONE);
                vCancelApply.setVisibility(View.GONE);
                vOrderAgain.setVisibility(View.GONE);


                // The outer switch is the trade state, the inner one the action state, and type
                // chooses the shop side (0) or the personal side. For example, a personal order
                // with tradeState 2 and actionState 1 shows the pending-payment label with cancel
                // and pay. A shop order in the same trade state with actionState 2 shows
                // request-price and accept.
                switch (bean.getTradeState()) {
                    case 1:
                        // Shop-side rows in tradeState 1 get an empty label and no buttons.
                        if (OrderFragmentItemFragment.this.type == 0) {
                            tvStateStr.setText("");
                        } else {
                            tvStateStr.setText("待发布");
                            vPublish.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        if (OrderFragmentItemFragment.this.type == 0) {
                            // In tradeState 2 the shop side can accept an order. It may refuse
                            // only an assigned order (4), and may request a higher price only on
                            // open or quoted orders (2 or 3).
                            switch (bean.getActionState()) {
                                case 5:
                                    tvStateStr.setText("");
                                    break;
                                case 4:
                                    tvStateStr.setText("指定待接收");
                                    vRefuseOrder.setVisibility(View.VISIBLE);
                                    vAcceptOrder.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    tvStateStr.setText("已报价");
                                    vReqAddMoney.setVisibility(View.VISIBLE);
                                    vAcceptOrder.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    tvStateStr.setText("待接单");
                                    vReqAddMoney.setVisibility(View.VISIBLE);//请求涨价
                                    vAcceptOrder.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    tvStateStr.setText("待付款");
                                    break;
                                default:
                                    break;
                            }

                        } else {
                            // A fallback label, so an unlisted action state in a personal
                            // tradeState 2 order still shows a status.
                            tvStateStr.setText("待处理");
                            switch (bean.getActionState()) {
                                case 5:
                                    tvStateStr.setText("已过期");
                                    vCancel.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    tvStateStr.setText("指定待接收");
                                    vCancel.setVisibility(View.VISIBLE);
                                    vApplySaleAfter.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    tvStateStr.setText("已报价");
                                    vCancel.setVisibility(View.VISIBLE);
                                    vSelectStore.setVisibility(View.VISIBLE);
                                    // The count of shops asking for a higher price appears only
                                    // here, next to the option to pick a store.
                                    tvExceptMoneyUp.setVisibility(View.VISIBLE);
                                    vAddMoney.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    tvStateStr.setText("待接单");
                                    vCancel.setVisibility(View.VISIBLE);
                                    vSelectStore.setVisibility(View.VISIBLE);
                                    vAddMoney.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    tvStateStr.setText("待付款");
                                    vCancel.setVisibility(View.VISIBLE);
                                    vPayMoney.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    // In tradeState 3 (delivery), the shop side gets start-delivery at actionState
                    // 1 and complete-delivery at actionState 2, each with print and
                    // upload-picture. The personal side gets after-sale and, at actionState 4,
                    // confirm-finish.
                    case 3:
                        if (OrderFragmentItemFragment.this.type == 0) {
                            switch (bean.getActionState()) {
                                case 4:
                                    tvStateStr.setText("等待确认");
                                    break;
                                case 3:
                                    tvStateStr.setText("");
                                    break;
                                case 2://配送中
                                    tvStateStr.setText("配送中");
                                    vSendComplete.setVisibility(View.VISIBLE);
                                    vPrintOrder.setVisibility(View.VISIBLE);
                                    vUploadGoodsImg.setVisibility(View.VISIBLE);
                                    break;
                                case 1://待配送
                                    tvStateStr.setText("待配送");
                                    vSendStart.setVisibility(View.VISIBLE);
                                    vPrintOrder.setVisibility(View.VISIBLE);
                                    vUploadGoodsImg.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }

                        } else {
                            switch (bean.getActionState()) {
                                case 4:
                                    tvStateStr.setText("待确认完成");
                                    vApplySaleAfter.setVisibility(View.VISIBLE);
                                    vConfirmFinish.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    tvStateStr.setText("待回款");
                                    break;
                                case 2:
                                    tvStateStr.setText("配送中");
                                    vApplySaleAfter.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    tvStateStr.setText("已接收");
                                    vApplySaleAfter.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    // In tradeState 4, a personal order at actionState 1 offers evaluation, and
                    // one at actionState 3 offers buy-again. The shop side shows labels only.
                    case 4:
                        if (OrderFragmentItemFragment.this.type == 0) {
                            switch (bean.getActionState()) {
                                case 3:
                                    tvStateStr.setText("");
                                    break;
                                case 2:
                                    tvStateStr.setText("已完成");
                                    break;
                                case 1:
                                    tvStateStr.setText("待评价");
                                    break;

                                default:
                                    break;
                            }

                        } else {
                            switch (bean.getActionState()) {
                                case 3:
                                    tvStateStr.setText("主动取消");
                                    vOrderAgain.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    tvStateStr.setText("已完成");
                                    break;
                                case 1:
                                    tvStateStr.setText("待评价");
                                    vEvaluate.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;

                    // In tradeState 5 (refund and appeal), both sides can view the appeal. Only
                    // the shop side gets agree or disagree, at actionState 1. Only the personal
                    // side gets re-apply, after a refusal at actionState 2.
                    case 5:
                        if (OrderFragmentItemFragment.this.type == 0) {
                            switch (bean.getActionState()) {
                                case 5:
                                    tvStateStr.setText("申诉完成");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    tvStateStr.setText("申诉中");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    tvStateStr.setText("退款成功");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    tvStateStr.setText("不同意退款");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    tvStateStr.setText("退款中");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    vAgreeBack.setVisibility(View.VISIBLE);
                                    vDisagreeBack.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }

                        } else {
                            switch (bean.getActionState()) {
                                case 5:
                                    tvStateStr.setText("申诉完成");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    tvStateStr.setText("申诉中");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    tvStateStr.setText("退款成功");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    tvStateStr.setText("不同意退款");
                                    vNeedApplyAgain.setVisibility(View.VISIBLE);
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    tvStateStr.setText("退款中");
                                    vLookApply.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }

                // 发布订单
                vPublish.setOnClickListener(v -> {
                    showMessage("发布订单");
                });

                //打印纸质订单
                vPrintOrder.setVisibility(View.GONE);
                // The line above sets the print button GONE after the switch, so it stays hidden
                // in every state. Its click only shows a message.
                vPrintOrder.setOnClickListener(v -> {
                    showMessage("正在努力开发中");
                });

                //上传商品图片
                vUploadGoodsImg.setOnClickListener(v -> {
                    // Passes the order code, the pictures already returned and the tab identity,
                    // so the upload screen can address the same tab when it reports back.
                    Intent intent = new Intent(mContext, ShopUploadOrderPicActivity.class);
                    intent.putExtra("str", bean.getOrderCode());
                    intent.putExtra("returnFlowerPicture", bean.getReturnFlowerPicture());
                    intent.putExtra("type", type);
                    intent.putExtra("listType", listType);
                    launchActivity(intent);
                });

                //接单
                vAcceptOrder.setOnClickListener(v -> {
                    // The first argument is true only in the shop tab with listType 10. For
                    // example, type 0 with listType 0 passes false.
                    mPresenter.receiptOrder(OrderFragmentItemFragment.this.type == 0 && OrderFragmentItemFragment.this.listType == 10, bean.getOrderCode());
                });

                //请求涨价
                vReqAddMoney.setOnClickListener(v -> {
                    // The price popup is prefilled with the current amount, and confirming sends
                    // the entered string to offerOrder. Touches outside do not dismiss it, so only
                    // the popup's own controls close it.
                    new XPopup.Builder(mContext).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(new PopupShopRequestPrice(mContext, bean.getAmountPrice(),
                                    new PopupShopRequestPrice.OnConfirm() {
                                        @Override
                                        public void OnInputContent(String price) {
                                            mPresenter.offerOrder(bean.getOrderCode(), price);
                                        }
                                    }))
                            .show();
                });

                // 同意退款
                vAgreeBack.setOnClickListener(v -> {
                    // The presenter call is passed as the confirm action of a centered popup, so
                    // the refund decision is sent only after the user agrees.
                    CommonUtils.showPopCenter(mContext, "同意退款吗？", () -> {
                        mPresenter.orderAppealHandle(true, bean.getOrderCode());
                    });
                });
                // 不同意退款
                vDisagreeBack.setOnClickListener(v -> {
                    CommonUtils.showPopCenter(mContext, "拒绝退款吗？", () -> {
                        mPresenter.orderAppealHandle(false, bean.getOrderCode());
                    });

                });

                //拒绝接单
                vRefuseOrder.setOnClickListener(v -> {
                    // Refusing an order also goes through a confirmation popup before the
                    // presenter is called.
                    CommonUtils.showPopCenter(mContext, "拒绝接受此订单吗？", () -> {
                        mPresenter.refusedOrder(bean.getOrderCode());
                    });

                });

                //评价订单
                vEvaluate.setOnClickListener(v -> {
                    // Passes both the store's returned pictures and the original order pictures,
                    // so the evaluation screen can show them side by side.
                    Intent intent = new Intent(mContext, EvaluteOrderActivity.class);
                    intent.putExtra("str", bean.getOrderCode());
                    intent.putExtra("storeBackImgs", bean.getReturnFlowerPicture());
                    intent.putExtra("orderImgs", bean.getOrderPictures());
                    intent.putExtra("type", type);
                    intent.putExtra("listType", listType);
                    launchActivity(intent);
                });

                //删除
                vDelete.setOnClickListener(v -> {
                    // The delete button is wired here, but it stays GONE because the state switch
                    // never shows it.
                    CommonUtils.showPopCenter(mContext, "确定要删除订单吗？", () -> {
                        mPresenter.deleteOrder(bean.getOrderCode());
                    });
                });

                //开始配送
                vSendStart.setOnClickListener(v -> {
                    CommonUtils.showPopCenter(mContext, "确定开始配送订单吗？", () -> {
                        // deliveryOrder takes "1" to start delivery, and the complete-delivery
                        // button below sends "2".
                        mPresenter.deliveryOrder(bean.getOrderCode(), "1");
                    });
                });

                //完成配送
                vSendComplete.setOnClickListener(v -> {
                    CommonUtils.showPopCenter(mContext, "确定完成配送订单吗？", () -> {
                        mPresenter.deliveryOrder(bean.getOrderCode(), "2");
                    });
                });

                //确认完成
                vConfirmFinish.setOnClickListener(v -> {
                    // Confirming completion requires the payment password. The callback receives
                    // the order code and the entered password and hands them to confirmOrder.
                    showPwdPopup(bean.getOrderCode(), (orderCode, pwd) -> mPresenter.confirmOrder(orderCode, pwd));
                });
                //指定代发
                vSelectStore.setOnClickListener(v -> {
                    // Only fetches the offering shops. The choice itself happens in
                    // cbDataOfferOrderList, which gets the same code and amount back.
                    mPresenter.getOfferList(bean.getOrderCode(), bean.getAmountPrice());
                });

                //取消订单
                vCancel.setOnClickListener(v -> {
                    showPopupCancelOrder(bean.getOrderCode());
                });

                //支付订单
                vPayMoney.setOnClickListener(v -> {
                    // Payment uses the same password popup as confirm-finish, and cbDataRes
                    // dismisses it when the presenter replies.
                    showPwdPopup(bean.getOrderCode(), (orderCode, pwd) -> mPresenter.payOrder(orderCode, pwd));
                });
                //追加
                vAddMoney.setOnClickListener(v -> {
                    showPopupAddMoney(bean.getOrderCode(), bean.getAmountPrice());
                });
                // 重新申请平台介入
                vNeedApplyAgain.setOnClickListener(v -> {
                    // Re-applying and the first after-sale application open the same screen with
                    // identical extras.
                    Intent intent = new Intent(mContext, AfterSaleApplyActivity.class);
                    intent.putExtra("str", bean.getOrderCode());
                    intent.putExtra("type", type);
                    intent.putExtra("listType", listType);
                    launchActivity(intent);
                });
                // 申请售后
                vApplySaleAfter.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, AfterSaleApplyActivity.class);
                    intent.putExtra("str", bean.getOrderCode());
                    intent.putExtra("type", type);
                    intent.putExtra("listType", listType);
                    launchActivity(intent);
                });
                //查看售后
                vLookApply.setOnClickListener(v -> {
                    // The status screen gets the label currently shown on the row, not a state
                    // code.
                    Intent intent = new Intent(mContext, AfterSaleStatusActivity.class);
                    intent.putExtra("str", bean.getOrderCode());
                    intent.putExtra("str_status", tvStateStr.getText().toString());
                    launchActivity(intent);
                });
                // 再次购买
                vOrderAgain.setOnClickListener(v -> {
                    // Buy-again opens an empty publish screen; no data from this order is passed.
                    launchActivity(new Intent(mContext, PublishOrderActivity.class));
                });

            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);
        // Pull-down reloads from page one, and pull-up asks for the next page. Both answers arrive
        // in cbDataOrderList, which stops both indicators.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });

        // The first load runs once the adapter and listeners exist, so the response always has a
        // list to fill.
        getData(true);
    }


    /**
     * Holds the most recent password popup so cbDataRes can hide its keyboard and dismiss it once
     * the presenter answers. Each showPwdPopup call replaces it.
     */
    PopupCustomPassword customPopup;

    /*输入密码*/
    final void showPwdPopup(String orderCode, PwdCallback pwdCallback) {
        // The order code is captured here, so the callback reports the order the popup was opened
        // for even if rows rebind meanwhile.
        customPopup = new PopupCustomPassword(requireContext(), "请输入支付密码", new OnInputListener() {
            @Override
            public void onInputFinished(String str) {
                pwdCallback.onPwdInput(orderCode, str);
            }
        });
        // Touches outside do not dismiss it, so the popup stays until the input completes or
        // cbDataRes closes it.
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .asCustom(customPopup)
                .show();
    }

    /**
     * The popup returns a reason and an extra text, which go to cancelOrder together with the
     * captured order code.
     */
    final void showPopupCancelOrder(String orderCode) {
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(false)
                .asCustom(new PopupCustomCancelOrder(requireContext(),
                        (reason, ext) -> mPresenter.cancelOrder(orderCode, reason, ext)))
                .show();
    }

    /**
     * Prefilled with the current amount. The added amount and extra text go to appendAmountPrice.
     */
    final void showPopupAddMoney(String orderCode, String amount) {
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new PopupCustomAddMoney(requireContext(), amount,
                        (addAmount, ext) -> mPresenter.appendAmountPrice(orderCode, addAmount, ext)))
                .show();
    }

    /**
     * needToastNoMoreData is true only for load-more, so reaching the last page shows a message
     * only when the user pulled up. When nothing is left, a load-more is answered locally and both
     * indicators are stopped, so the spinner does not hang waiting for a response that never
     * comes.
     */
    private void getData(boolean refresh) {
        needToastNoMoreData = !refresh;
        if (!refresh && noMoreData) {
            showMessage("暂无更多数据");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        if (refresh) {
            page = AppConstant.PageFirstIndex;
        }

        //0花店查询花店订单,没传入1就是查询个人订单
        if (type == 0) {
            if (listType == 0) {
                mPresenter.getWaitReceiveOrderList(orderOption, page, AppConstant.PageSize);
            } else {
                mPresenter.getShopOrderList(etSearchKey.getText().toString().trim(), listType, page, AppConstant.PageSize);
            }
        } else {
            mPresenter.getOrderList(etSearchKey.getText().toString().trim(), listType, page, AppConstant.PageSize);
        }

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Shows the app-wide loading indicator over the host activity.
        CommonUtils.showAppLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void cbDataOfferOrderList(String orderCode, String amountPrice, List<OfferOrderListBean> list) {
        // Two popups in sequence: the first lists the offering shops, and picking one opens the
        // second with the order amount and that offer. Confirming there sends the shop code and
        // freight price to chooseShop for the captured order.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .asCustom(new PopupOfferOrder(mContext, list, bean -> {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .isCenterHorizontal(true)
                            .enableDrag(false)
                            .asCustom(new PopupOfferOrderSelect(mContext, amountPrice, bean, (shopCode, freightPrice) -> {
                                mPresenter.chooseShop(orderCode, shopCode, freightPrice);
                            }))
                            .show();
                }))
                .show();
    }

    @Override
    public void cbDataOrderList(BaseResponse<OrderListBean> bean) {
        // Both indicators stop before any check, so the spinner ends even for a null or failed
        // response.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (null == bean) {
            return;
        }
        // On failure nothing changes and page is not advanced, so the next load-more asks for the
        // same page again.
        if (bean.isSuccess()) {
            noMoreData = false;
            // page equals the first index only when this response answers a refresh, because every
            // success advances it. The list scrolls to the top before clearing, and only when rows
            // exist.
            if (page == AppConstant.PageFirstIndex) {
                if (datas.size() > 0) {
                    mRecyclerView.scrollToPosition(0);
                }
                datas.clear();
            }
            datas.addAll(bean.getData().getList());
            xRecyclerViewAdapter.notifyDataSetChanged();
            // pages is the server's total. With pages equal to 3, the response for page 3 sets
            // noMoreData, and page then moves past 3, so getData blocks the next pull-up.
            if (page >= bean.getData().getPages()) {
                noMoreData = true;
                if (needToastNoMoreData) {
                    showMessage("暂无更多数据");
                }
            }
            page++;
            // The empty view appears only when no rows remain after the merge, which here means
            // the first page came back empty.
            if (datas.size() > 0) {
                v_no_data.setVisibility(View.GONE);
            } else {
                v_no_data.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Set by getData for each request and read when the last page arrives, to decide whether that
     * event is announced.
     */
    private boolean needToastNoMoreData = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData. Without it the receiver would outlive the
        // fragment and keep calling getData.
        requireContext().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void cbDataRes(boolean bean) {
        // Shared result for the row actions. It closes the password popup if one has been shown,
        // whichever action answered, and a true result reloads the list from page one so row
        // states match the server.
        if (customPopup != null) {
            KeyboardUtils.hideSoftInput(customPopup);
            customPopup.dismiss();
        }
        if (bean) {
            getData(true);
        }
    }
}
