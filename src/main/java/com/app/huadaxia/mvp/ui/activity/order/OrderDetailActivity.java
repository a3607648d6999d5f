/*
 * Shows one order's details and the actions allowed on it. loadData reads the order code and list
 * flags from the intent and asks the presenter for details. The presenter answers through
 * cbDataOrderDetailInfo, which fills the views and the log list, then calls setBottomUI to pick
 * action buttons from tradeState, actionState and type. The buttons open popups (password, cancel,
 * add money, offer choice) that call presenter methods. The presenter reports back through
 * cbDataRes, which closes the password popup and, on refresh, broadcasts and finishes; hideIndex
 * and mTitles drive a title popup that switches between the detail and tracking panels.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.al.open.OnInputListener;
import com.app.huadaxia.R;
import com.app.huadaxia.bean.OfferOrderListBean;
import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.app.huadaxia.di.component.DaggerOrderDetailComponent;
import com.app.huadaxia.mvp.contract.OrderDetailContract;
import com.app.huadaxia.mvp.presenter.OrderDetailPresenter;
import com.app.huadaxia.mvp.ui.PwdCallback;
import com.app.huadaxia.view.PopupCustomAddMoney;
import com.app.huadaxia.view.PopupCustomCancelOrder;
import com.app.huadaxia.view.PopupCustomPassword;
import com.app.huadaxia.view.PopupMaxFiveRows;
import com.app.huadaxia.view.PopupOfferOrder;
import com.app.huadaxia.view.PopupOfferOrderSelect;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.mvpframe.utils.XStatusBar;
import com.solnevel.xlibs.util.StringUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View half of the order-detail MVP contract; mPresenter is supplied by the Dagger injection in
 * setupActivityComponent and is used from loadData and every button listener.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * Read from the "type" extra, default 0. In setBottomUI, 0 selects one button set (accept
     * order, start/complete sending, agree/disagree return) and non-zero another (pay, cancel,
     * select store, evaluate); also forwarded to the after-sale and evaluate screens and the
     * refresh broadcast.
     */
    private int type;
    /**
     * Read from the "listType" extra, default 0; it never affects the layout here and is only
     * passed on to other screens and to the refresh broadcast.
     */
    private int listType;
    /**
     * Taken from the "str" extra; when null no detail request is made, and every button listener
     * reads this field at click time.
     */
    private String orderCode;
    /**
     * Latest password popup, kept so cbDataRes can hide its keyboard and dismiss it; null until
     * showPwdPopup first runs, and each call replaces it.
     */
    PopupCustomPassword customPopup;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.ivShopPic)
    ImageView ivShopPic;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.ivStoreBack0)
    ImageView ivStoreBack0;
    @BindView(R.id.ivStoreBack1)
    ImageView ivStoreBack1;
    @BindView(R.id.ivStoreBack2)
    ImageView ivStoreBack2;
    @BindView(R.id.tvShopMemberName)
    TextView tvShopMemberName;
    @BindView(R.id.tvShopType)
    TextView tvShopType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvReceivedMan)
    TextView tvReceivedMan;
    @BindView(R.id.tvOrderMan)
    TextView tvOrderMan;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvOrderContent)
    TextView tvOrderContent;
    @BindView(R.id.tvOrderInvoice)
    TextView tvOrderInvoice;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvAddress)
    TextView tvAddress;


    /**
     * Shown only when the response carries a non-empty shop name, hidden otherwise.
     */
    @BindView(R.id.vShopInfo)
    View vShopInfo;
    @BindView(R.id.vBottom)
    View vBottom;

    /**
     * Container for up to three return-picture thumbnails, hidden when the response has no return
     * pictures.
     */
    @BindView(R.id.vReturnFlowerPicture)
    View vReturnFlowerPicture;
    /**
     * Builds the order-detail component with this activity as the View and injects the presenter,
     * which loadData needs before it can request data.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    /**
     * Order matters: the adapter must exist before loadData, because the detail callback calls
     * notifyDataSetChanged on it, and the click subscriptions are set once here, while setBottomUI
     * re-binds its own listeners on every response.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClick();
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Wraps dataList itself, so clearing and refilling that list and notifying the adapter
        // updates the rows; each row shows one log entry's detail text.
        xRecyclerViewAdapter = new CommonAdapter<OrderDetailInfoBean.LogListBean>(this, R.layout.activity_order_detail_log_item, dataList) {
            @Override
            protected void convert(ViewHolder holder, OrderDetailInfoBean.LogListBean log, int position) {
                holder.setText(R.id.tvLog, log.getLogDetails());
            }
        };

        this.mRecyclerView.setAdapter(xRecyclerViewAdapter);
        loadData(getIntent());
    }
    /**
     * Re-reads every extra on each call, shows the title for the current hideIndex and the status
     * text sent by the caller; with no order code the presenter is not called and the previous
     * content stays on screen.
     */
    private void loadData(Intent intent) {
        type = intent.getIntExtra("type", 0);
        listType = intent.getIntExtra("listType", 0);
        toolbar_title.setText(mTitles[hideIndex]);
        orderCode = intent.getStringExtra("str");
        tvStatus.setText(intent.getStringExtra("str_status"));
        if (orderCode != null)
            mPresenter.getOrderDetailInfo(orderCode);
    }

    /**
     * Reloads only when the new intent carries a "type" extra; otherwise the current order keeps
     * showing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("type"))
            loadData(intent);
    }

    /**
     * 显示加载(例:小菊花)
     */
    @Override
    public void showLoading() {
        CommonUtils.showAppLoading(this);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    /**
     * 显示提示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 开启界面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @BindView(R.id.vReceivedManPhone)
    View vReceivedManPhone;
    @BindView(R.id.vOrderManPhone)
    View vOrderManPhone;
    @BindView(R.id.vShopPhone)
    View vShopPhone;

    /**
     * throttleFirst passes the first tap and drops any further taps within one second. Each phone
     * tap reads detailInfoBean at click time, so before the first successful response it shows a
     * message instead of dialing.
     */
    @SuppressLint("CheckResult")
    public void setOnClick() {
        RxView.clicks(vReceivedManPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (detailInfoBean != null)
                        CommonUtils.callPhone(mContext, detailInfoBean.getReceiverTel());
                    else
                        showMessage("收货人电话为空");
                });
        RxView.clicks(vOrderManPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (detailInfoBean != null)
                        CommonUtils.callPhone(mContext, detailInfoBean.getSendTel());
                    else
                        showMessage("订货人电话为空");
                });
        // Opens the title menu just below the toolbar: offsetY = item-height dimension +
        // status-bar height. Choosing v0 shows the detail panel and v1 the tracking panel; any
        // other id leaves hideIndex as it was but still rewrites the title.
        RxView.clicks(vTitle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .isCenterHorizontal(true)//可以居中
                            .offsetY((int) getResources().getDimension(R.dimen.common_item_height) + XStatusBar.getStatusBarHeight(mContext))
                            .asCustom(new PopupMaxFiveRows(mContext, hideIndex, mTitles, v -> {
                                switch (v.getId()) {
                                    case R.id.v0:
                                        hideIndex = 0;
                                        vOrderDetail.setVisibility(View.VISIBLE);
                                        vLogistic.setVisibility(View.GONE);
                                        break;
                                    case R.id.v1:
                                        hideIndex = 1;
                                        vOrderDetail.setVisibility(View.GONE);
                                        vLogistic.setVisibility(View.VISIBLE);
                                        break;
                                }
                                toolbar_title.setText(mTitles[hideIndex]);
                            }))
                            .show();
                });
    }

    /**
     * Null until the first successful detail response and replaced on each later one; click
     * lambdas read it when tapped, so they see the newest data.
     */
    private OrderDetailInfoBean detailInfoBean;

    /**
     * A failed response changes nothing. On success the log list is replaced, the bean is stored,
     * the bottom bar is rebuilt, and then images, text fields, return pictures and shop info are
     * filled.
     */
    @Override
    public void cbDataOrderDetailInfo(BaseResponse<OrderDetailInfoBean> response) {
        if (response.isSuccess()) {
            // Clearing before addAll keeps rows from doubling when onNewIntent reloads the same or
            // another order.
            dataList.clear();
            dataList.addAll(response.getData().getLogList());
            xRecyclerViewAdapter.notifyDataSetChanged();
            detailInfoBean = response.getData();
            String orderImgs = detailInfoBean.getOrderPictures();
            // amountPrice is captured for the select-store and add-money listeners; the return
            // pictures and order images are passed along unchanged to the evaluate screen.
            setBottomUI(detailInfoBean.getTradeState(), detailInfoBean.getActionState(), detailInfoBean.getAmountPrice(), detailInfoBean.getReturnFlowerPicture(),orderImgs);
            // Takes the first of a comma-separated list, e.g. "a.jpg,b.jpg" gives "a.jpg"; a value
            // without a comma is used whole.
            String storeBackImg = orderImgs.contains(",") ? orderImgs.split(",")[0] : orderImgs;
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigImpl.builder()
                            .isCircle(false)
                            .imageRadius(5)
                            .url(storeBackImg)
                            .imageView(ivPic)
                            .build());
            tvDes.setText(detailInfoBean.getFlowerMaterial());
            tvPrice.setText("￥" + detailInfoBean.getAmountPrice());
            tvNum.setText("x" + detailInfoBean.getAmount());
            tvAddress.setText(detailInfoBean.getAddress());
            tvTime.setText(detailInfoBean.getSendDate());
            // Name and phone are joined with a tab, e.g. "Li" and "138..." show as "Li\t138...".
            tvReceivedMan.setText(detailInfoBean.getReceiverName() + "\t" + detailInfoBean.getReceiverTel());
            tvOrderMan.setText(detailInfoBean.getSendName() + "\t" + detailInfoBean.getSendTel());
            tvContent.setText(detailInfoBean.getGreetingCard());
            tvOrderContent.setText(detailInfoBean.getMark());
            tvOrderInvoice.setText(detailInfoBean.getOrderInvoice());
            tvOrderNum.setText(detailInfoBean.getOrderNumber());
            // Level and goods type are turned into a label by parseShopType.
            tvShopType.setText(parseShopType(detailInfoBean.getReceiptLevel(), detailInfoBean.getGoodsType()));
            tvOrderTime.setText(detailInfoBean.getCreateDate());

            // Up to three thumbnails come from the comma list and any fourth or later entry is
            // ignored. For "x,y" the length is 2, so x goes to ivStoreBack0 and y to ivStoreBack1,
            // while ivStoreBack2 is not touched and keeps whatever it showed before.
            if (StringUtil.isNotEmpty(detailInfoBean.getReturnFlowerPicture())){
                vReturnFlowerPicture.setVisibility(View.VISIBLE);
                String[] arrStoreBack = detailInfoBean.getReturnFlowerPicture().split(",");
                // A value made only of commas, e.g. ",,", splits to an empty array, so the whole
                // string is loaded into the first thumbnail.
                if (arrStoreBack.length == 0 && detailInfoBean.getReturnFlowerPicture().length() > 0) {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigImpl.builder()
                                    .isCircle(false)
                                    .imageRadius(5)
                                    .url(detailInfoBean.getReturnFlowerPicture())
                                    .imageView(ivStoreBack0)
                                    .build());
                }
                if (arrStoreBack.length >= 1)
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigImpl.builder()
                                    .isCircle(false)
                                    .imageRadius(5)
                                    .url(arrStoreBack[0])
                                    .imageView(ivStoreBack0)
                                    .build());

                if (arrStoreBack.length >= 2)
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigImpl.builder()
                                    .isCircle(false)
                                    .imageRadius(5)
                                    .url(arrStoreBack[1])
                                    .imageView(ivStoreBack1)
                                    .build());

                if (arrStoreBack.length >= 3)
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigImpl.builder()
                                    .isCircle(false)
                                    .imageRadius(5)
                                    .url(arrStoreBack[2])
                                    .imageView(ivStoreBack2)
                                    .build());
            }
            else
                vReturnFlowerPicture.setVisibility(View.GONE);

            // Listeners are set again on every load, replacing earlier ones; the shop phone and
            // shop detail screen read detailInfoBean when tapped, and the shop code goes to the
            // next screen as "str".
            if (StringUtil.isNotEmpty(detailInfoBean.getShopName())) {
                vShopInfo.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl.builder()
                                .isCircle(false)
                                .imageRadius(5)
                                .url(detailInfoBean.getShopLogo())
                                .imageView(ivShopPic)
                                .build());
                tvShopName.setText(detailInfoBean.getShopName());
                tvShopMemberName.setText("会员名：" + detailInfoBean.getUsername());
                vShopPhone.setOnClickListener(v -> {
                    CommonUtils.callPhone(mContext, detailInfoBean.getMobileNumber());
                });
                vShopInfo.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, StoreDetailInfoActivity.class);
                    intent.putExtra("str", detailInfoBean.getShopCode());
                    launchActivity(intent);
                });
            } else
                vShopInfo.setVisibility(View.GONE);
        }
    }

    /**
     * receiptLevel 1, 2 and 3 give their own prefixes and any other level gives the "测试" prefix;
     * goodsType 1 means flower shop and any other value means cake shop. For example, level 2 with
     * goodsType 5 gives "精品蛋糕店".
     */
    private String parseShopType(int receiptLevel, int goodsType) {
        String str = "花店";
        switch (receiptLevel) {
            case 1:
                str = "大众" + (goodsType == 1 ? "花店" : "蛋糕店");
                break;
            case 2:
                str = "精品" + (goodsType == 1 ? "花店" : "蛋糕店");
                break;
            case 3:
                str = "高端" + (goodsType == 1 ? "花店" : "蛋糕店");
                break;
            default:
                str = "测试" + (goodsType == 1 ? "花店" : "蛋糕店");
        }
        return str;
    }
    /**
     * Two chained popups: the offer list comes first, and picking a shop opens a confirm popup
     * with drag disabled. Confirming sends the presenter's orderCode parameter, not the field,
     * plus the chosen shop code and remark to chooseShop.
     */
    @Override
    public void cbDataOfferOrderList(String orderCode,String selectTitle, List<OfferOrderListBean> list) {
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).isCenterHorizontal(true)
                .asCustom(new PopupOfferOrder(mContext, list, selectShop -> new XPopup.Builder(mContext).isDestroyOnDismiss(true).isCenterHorizontal(true).enableDrag(false)
                        .asCustom(new PopupOfferOrderSelect(mContext, selectTitle, selectShop, (shopCode, remark) -> {
                            mPresenter.chooseShop(orderCode,shopCode,remark);
                        })).show())).show();
    }

    /**
     * The password popup is closed whenever one has been created, even when isRefresh is false.
     * The keyboard is hidden before dismissing so it doesn't stay up over the screen.
     */
    @Override
    public void cbDataRes(boolean isRefresh) {
        if(customPopup!=null){
            KeyboardUtils.hideSoftInput(customPopup);
            customPopup.dismiss();
        }
        // On refresh, list screens listening for this action get type and listType so they can
        // reload the matching list, then this screen closes.
        if (isRefresh) {
            Intent intent = new Intent("com.app.huadaxia.BROADCAST_REFRESH_DATA_ORDER_LIST_TYPE");
            intent.putExtra("type", type);
            intent.putExtra("listType", listType);
            sendBroadcast(intent);
            finish();
        }
    }

    //悬浮框切换
    private int hideIndex = 0;
    private String[] mTitles = new String[]{"订单详情", "订单跟踪"};

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.vTitle)
    View vTitle;

    @BindView(R.id.vOrderDetail)
    View vOrderDetail;
    @BindView(R.id.vLogistic)
    View vLogistic;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private CommonAdapter<OrderDetailInfoBean.LogListBean> xRecyclerViewAdapter;
    /**
     * The adapter holds this same instance, so it must be cleared and refilled, never reassigned.
     */
    private List<OrderDetailInfoBean.LogListBean> dataList = new ArrayList<>();
    /**
     * Every button is hidden first so a reload with a new state leaves no stale buttons; the
     * switch then shows those for the state, and listeners are re-bound on each call. Example:
     * tradeState 2, actionState 1, non-zero type shows pay and cancel. An unlisted state leaves
     * the bar visible with no buttons.
     */
    private void setBottomUI(int tradeState, int actionState, String amountPrice, String backFlowerImgs, String orderImgs) {
        vBottom.setVisibility(View.VISIBLE);
        TextView vDelete = findViewById(R.id.vDelete);
        TextView vPublish = findViewById(R.id.vPublish);
        vDelete.setVisibility(View.GONE);
        vPublish.setVisibility(View.GONE);
        TextView vCancel = findViewById(R.id.vCancel);
        TextView vPayMoney = findViewById(R.id.vPayMoney);
        TextView vAddMoney = findViewById(R.id.vAddMoney);
        TextView vSelectStore = findViewById(R.id.vSelectStore);
        TextView vReqAddMoney = findViewById(R.id.vReqAddMoney);
        TextView vAcceptOrder = findViewById(R.id.vAcceptOrder);
        TextView vRefuseOrder = findViewById(R.id.vRefuseOrder);
        vCancel.setVisibility(View.GONE);
        vPayMoney.setVisibility(View.GONE);
        vAddMoney.setVisibility(View.GONE);
        vSelectStore.setVisibility(View.GONE);
        vReqAddMoney.setVisibility(View.GONE);
        vRefuseOrder.setVisibility(View.GONE);
        vAcceptOrder.setVisibility(View.GONE);
        TextView vTxSend = findViewById(R.id.vTxSend);
        TextView vApplySaleAfter = findViewById(R.id.vApplySaleAfter);
        TextView vConfirmFinish = findViewById(R.id.vConfirmFinish);
        TextView vSendStart = findViewById(R.id.vSendStart);
        TextView vSendComplete = findViewById(R.id.vSendComplete);
        TextView vPrintOrder = findViewById(R.id.vPrintOrder);
        TextView vUploadGoodsImg = findViewById(R.id.vUploadGoodsImg);
        vTxSend.setVisibility(View.GONE);
        vApplySaleAfter.setVisibility(View.GONE);
        vConfirmFinish.setVisibility(View.GONE);
        vSendStart.setVisibility(View.GONE);
        vSendComplete.setVisibility(View.GONE);
        vPrintOrder.setVisibility(View.GONE);
        vUploadGoodsImg.setVisibility(View.GONE);
        TextView vEvaluate = findViewById(R.id.vEvaluate);
        TextView vLookEvaluate = findViewById(R.id.vLookEvaluate);
        vEvaluate.setVisibility(View.GONE);
        vLookEvaluate.setVisibility(View.GONE);
        TextView vDoResult = findViewById(R.id.vDoResult);
        TextView vLookSaleAfter = findViewById(R.id.vLookSaleAfter);
        TextView vLookApply = findViewById(R.id.vLookApply);
        TextView vAgreeBack = findViewById(R.id.vAgreeBack);
        TextView vDisagreeBack = findViewById(R.id.vDisagreeBack);

        TextView vNeedApply = findViewById(R.id.vNeedApply);
        TextView vNeedApplyAgain = findViewById(R.id.vNeedApplyAgain);
        TextView vCancelApply = findViewById(R.id.vCancelApply);
        TextView vOrderAgain = findViewById(R.id.vOrderAgain);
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
        // 按订单状态(tradeState)、操作状态(actionState)和列表类型(type)显示底部按钮
        switch (tradeState) {
            // tradeState 1 shows publish only for non-zero type.
            case 1:
                if (type != 0)
                    vPublish.setVisibility(View.VISIBLE);
                break;
            case 2:
                // With type 0: actionState 1 shows nothing, 2 or 3 shows request-add-money and
                // accept, 4 shows refuse and accept.
                if (type == 0) {
                    switch (actionState) {
                        case 1:
                            break;
                        case 2:
                        case 3:
                            vReqAddMoney.setVisibility(View.VISIBLE);
                            vAcceptOrder.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            vRefuseOrder.setVisibility(View.VISIBLE);
                            vAcceptOrder.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    // With non-zero type every listed actionState shows cancel; 1 adds pay, 2 or 3
                    // adds select-store and add-money, and 4 adds after-sale.
                    switch (actionState) {
                        case 1:
                            vPayMoney.setVisibility(View.VISIBLE);
                            vCancel.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                        case 3:
                            vCancel.setVisibility(View.VISIBLE);
                            vSelectStore.setVisibility(View.VISIBLE);
                            vAddMoney.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            vCancel.setVisibility(View.VISIBLE);
                            vApplySaleAfter.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            vCancel.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
            // tradeState 3 with type 0 shows start sending (1) or sending complete (2), each with
            // print and upload-image. Otherwise 1, 2 or 4 shows after-sale, and 4 also shows
            // confirm-finish.
            case 3:
                if (type == 0) {
                    switch (actionState) {
                        case 1:
                            vSendStart.setVisibility(View.VISIBLE);
                            vPrintOrder.setVisibility(View.VISIBLE);
                            vUploadGoodsImg.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            vSendComplete.setVisibility(View.VISIBLE);
                            vPrintOrder.setVisibility(View.VISIBLE);
                            vUploadGoodsImg.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    switch (actionState) {
                        case 1:
                        case 2:
                            vApplySaleAfter.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            break;
                        case 4:
                            vApplySaleAfter.setVisibility(View.VISIBLE);
                            vConfirmFinish.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
            // tradeState 4 shows buttons only for non-zero type: evaluate at actionState 1 and
            // order-again at 3.
            case 4:
                if (type != 0) {
                    switch (actionState) {
                        case 1:
                            vEvaluate.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            break;
                        case 3:
                            vOrderAgain.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
            // tradeState 5 shows look-apply for actionStates 1 to 5; type 0 at actionState 1 also
            // gets agree and disagree return, and non-zero type at 2 also gets apply-again.
            case 5:
                if (type == 0) {
                    switch (actionState) {
                        case 1:
                            vLookApply.setVisibility(View.VISIBLE);
                            vAgreeBack.setVisibility(View.VISIBLE);
                            vDisagreeBack.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            vLookApply.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    switch (actionState) {
                        case 1:
                            vLookApply.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            vNeedApplyAgain.setVisibility(View.VISIBLE);
                            vLookApply.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                        case 4:
                        case 5:
                            vLookApply.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
        }

        vPublish.setOnClickListener(v -> showMessage("发布订单"));

        // Hidden after the switch, so the print button stays hidden even where a tradeState 3 case
        // made it visible.
        vPrintOrder.setVisibility(View.GONE);
        vPrintOrder.setOnClickListener(v -> {
            showMessage("正在努力开发中");
        });
        vUploadGoodsImg.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShopUploadOrderPicActivity.class);
            intent.putExtra("str", orderCode);
            launchActivity(intent);
        });

        // A confirm dialog is shown first, and deleteOrder runs only after the user accepts.
        vDelete.setOnClickListener(v -> {
            CommonUtils.showPopCenter(mContext, "确定要删除订单吗？", () -> mPresenter.deleteOrder(orderCode));
        });
        // Needs the payment password; the popup calls the presenter with the code and password,
        // and the outcome returns through cbDataRes.
        vConfirmFinish.setOnClickListener(v -> showPwdPopup(orderCode, (code, pwd) -> mPresenter.confirmOrder(code, pwd)));

        // The current amountPrice goes to the presenter, which answers through
        // cbDataOfferOrderList.
        vSelectStore.setOnClickListener(v -> mPresenter.getOfferList(orderCode,amountPrice));
        vCancel.setOnClickListener(v -> showPopupCancelOrder(orderCode));
        vPayMoney.setOnClickListener(v -> showPwdPopup(orderCode, (code, pwd) -> mPresenter.payOrder(code, pwd)));
        vAddMoney.setOnClickListener(v -> showPopupAddMoney(orderCode,amountPrice));


        // The type and listType values are passed on so the after-sale screen can carry them
        // along.
        vApplySaleAfter.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AfterSaleApplyActivity.class); //售后申请
            intent.putExtra("str", orderCode);
            intent.putExtra("type", type);
            intent.putExtra("listType", listType);
            launchActivity(intent);
        });
        // The status text currently on screen is passed on as "str_status".
        vLookApply.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AfterSaleStatusActivity.class);//售后查看
            intent.putExtra("str", orderCode);
            intent.putExtra("str_status", tvStatus.getText().toString());
            launchActivity(intent);
        });
        // Apply-again opens the same after-sale apply screen, with the same extras as the first
        // application.
        vNeedApplyAgain.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AfterSaleApplyActivity.class); //售后申请
            intent.putExtra("str", orderCode);
            intent.putExtra("type", type);
            intent.putExtra("listType", listType);
            launchActivity(intent);
        });

        // Opens the publish screen with no extras, so nothing from this order is carried over.
        vOrderAgain.setOnClickListener(v -> {
            launchActivity(new Intent(mContext, PublishOrderActivity.class));//发布订单
        });
        // Both image lists go to the evaluate screen as raw comma-separated strings, together with
        // the code and list flags.
        vEvaluate.setOnClickListener(v -> {//评价
            Intent intent = new Intent(mContext, EvaluteOrderActivity.class); //评价订单
            intent.putExtra("str", orderCode);
            intent.putExtra("storeBackImgs", backFlowerImgs);
            intent.putExtra("orderImgs", orderImgs);
            intent.putExtra("type", type);
            intent.putExtra("listType", listType);
            launchActivity(intent);
        });
    }


    /**
     * orderCode is captured in the listener, so entering the password calls the callback with the
     * code current when the popup opened. Outside touches don't dismiss it, and cbDataRes closes
     * it.
     */
    private void showPwdPopup(String orderCode, PwdCallback callback) {//输入支付密码
        customPopup = new PopupCustomPassword(this, "请输入支付密码", new OnInputListener() {
            @Override
            public void onInputFinished(String pwd) {
                callback.onPwdInput(orderCode, pwd);
            }
        });
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .asCustom(customPopup)
                .show();
    }

    // 订单取消
    private void showPopupCancelOrder(String orderCode) {
        // The reason and remark from the popup go to cancelOrder together with the captured order
        // code.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(false)
                .asCustom(new PopupCustomCancelOrder(this, (reason, remark) -> mPresenter.cancelOrder(orderCode, reason, remark)))
                .show();
    }

    //加价
    private void showPopupAddMoney(String orderCode, String amountPrice) {
        // The popup starts from the current amountPrice, and its amount and remark go to
        // appendAmountPrice with the order code.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new PopupCustomAddMoney(this, amountPrice, (amount, remark) -> mPresenter.appendAmountPrice(orderCode, amount, remark)))
                .show();
    }
}
