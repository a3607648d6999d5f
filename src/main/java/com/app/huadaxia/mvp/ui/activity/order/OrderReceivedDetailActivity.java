/*
 * Shows the detail screen for one received order. It reads an order code and two mode flags from
 * the launching intent, asks the presenter for the order detail, and fills the text fields, a
 * picture banner and a deadline countdown when the result arrives. The same callback chooses which
 * bottom action buttons are visible, based on trade state, action state and whether the screen is
 * on the shop side. It then wires those buttons to presenter calls, most of them behind a
 * confirmation popup. The loaded detail bean is shared state: the copy button reads it and reloads
 * the detail when it is still missing, and a successful action result broadcasts a list refresh
 * and closes the screen.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.OrderDetailInfoBean;
import com.app.huadaxia.di.component.DaggerOrderReceivedDetailComponent;
import com.app.huadaxia.mvp.contract.OrderReceivedDetailContract;
import com.app.huadaxia.mvp.presenter.OrderReceivedDetailPresenter;
import com.app.huadaxia.view.PopupShopRequestPrice;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.mvpframe.utils.Logger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderReceivedDetailActivity extends BaseActivity<OrderReceivedDetailPresenter> implements OrderReceivedDetailContract.View {
    /**
     * Side flag from the intent's "type" extra, defaulting to 0. setBottomUI treats 0 as the shop
     * side, it is passed to the accept-order call, and it is sent back in the refresh broadcast.
     */
    private int type;
    private String orderCode;
    /**
     * Null until the first successful detail callback. The copy button uses null to mean the
     * detail is not loaded yet.
     */
    private OrderDetailInfoBean detailInfoBean;
    /**
     * List flag from the intent. A value of 1 selects the first boolean argument of the detail and
     * accept-order presenter calls, and it is echoed in the refresh broadcast.
     */
    private int listType;
    /**
     * Only one timer is kept. It is cancelled before a replacement is created and again in
     * onDestroy, so ticks never stack up or outlive the screen.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvMin)
    TextView tvMin;
    @BindView(R.id.tvOrderContent)
    TextView tvOrderContent;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderNumCopy)
    View tvOrderNumCopy;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSecond)
    TextView tvSecond;
    @BindView(R.id.tvShopType)
    TextView tvShopType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.vBottom)
    View vBottom;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_received_detail;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderReceivedDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        listType = getIntent().getIntExtra("listType", 0);
        // The order code comes from the "str" extra. It may be null, and getOrderDetail checks for
        // that before any request is made.
        orderCode = getIntent().getStringExtra("str");
        // Click wiring comes before the request, so a tap that happens before the detail arrives
        // takes the reload path in setOnClick.
        setOnClick();
        getOrderDetail();
    }


    @Override
    public void showLoading() {
        CommonUtils.showAppLoading(this);
    }

    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void setOnClick() {
        // throttleFirst handles only the first click in each one-second window. For example, taps
        // at 0.0 s, 0.4 s and 1.2 s run the handler for the first and third taps only.
        RxView.clicks(tvOrderNumCopy).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            // If the detail has not loaded yet, the tap starts another request and shows a message
            // instead of copying.
            if (detailInfoBean == null) {
                getOrderDetail();
                showMessage("订单详情获取失败,稍后再试");
                return;
            }
            copyOrderNum(detailInfoBean.getOrderNumber());
        });
    }

    private void getOrderDetail() {
        if (orderCode == null) {
            showMessage("订单号为空,请退出重试");
            return;
        }
        // The boolean is true only when listType is 1, for example listType 0 sends false. The
        // result comes back asynchronously through cbDataOrderDetailInfo.
        mPresenter.getOrderDetailInfo(listType == 1, orderCode);
    }


    @Override
    public void cbDataOrderDetailInfo(BaseResponse<OrderDetailInfoBean> mData) {
        // On failure the screen keeps whatever it showed before and only displays the server
        // message. On success the whole screen is rebuilt from the new bean, so a repeated request
        // refreshes every field.
        if (mData.isSuccess()) {
            detailInfoBean = mData.getData();
            // Buttons are set up before the text fields, and the amount price is passed in so the
            // add-price popup can show the current value.
            setBottomUI(detailInfoBean.getTradeState(), detailInfoBean.getActionState(), detailInfoBean.getAmountPrice(),
                    detailInfoBean.getReturnFlowerPicture(), detailInfoBean.getOrderPictures());
            tvPrice.setText("￥" + detailInfoBean.getAmountPrice());
            tvDes.setText(detailInfoBean.getFlowerMaterial());
            tvAddress.setText(detailInfoBean.getAddress());
            tvTime.setText(detailInfoBean.getSendDate());
            tvTime.setText(detailInfoBean.getSendDate());
            tvAmount.setText(detailInfoBean.getAmount());
            tvContent.setText(detailInfoBean.getGreetingCard());
            tvOrderContent.setText(detailInfoBean.getOrderMark());
            tvOrderNum.setText(detailInfoBean.getOrderNumber());
            tvOrderTime.setText(detailInfoBean.getCreateDate());
            tvShopType.setText("需接口返回");
            // The shop-type label is derived from the receipt level and goods type by
            // parseShopType.
            tvShopType.setText(parseShopType(detailInfoBean.getReceiptLevel(), detailInfoBean.getGoodsType()));
            // Cancel any earlier countdown before possibly starting a new one. If the new deadline
            // is 0 or less, no timer runs and the labels keep their last values.
            if (countDownTimer != null) countDownTimer.cancel();
            if (detailInfoBean.getDeadlineTime() > 0)
                countDownTimer = new CountDownTimer(detailInfoBean.getDeadlineTime() * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            // Splits the remaining time into days, hours, minutes and seconds
                            // using integer division and modulo. For example, 93784 s shows 1 day,
                            // 2 hours (93784/60/60 = 26, 26 % 24 = 2), 3 minutes (1563 % 60) and 4
                            // seconds.
                            tvDay.setText(String.valueOf((millisUntilFinished / 1000) / 60 / 60 / 24));
                            tvHour.setText(String.valueOf((millisUntilFinished / 1000) / 60 / 60 % 24));
                            tvMin.setText(String.valueOf((millisUntilFinished / 1000) / 60 % 60));
                            tvSecond.setText(String.valueOf((millisUntilFinished / 1000) % 60));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
            // The banner images come from a comma-separated string, so "a,b" gives two URLs. If
            // getOrderPictures returns null, split throws, the exception is caught and the banner
            // gets an empty list.
            List<String> images = new ArrayList<>();
            try {
                String[] s = detailInfoBean.getOrderPictures().split(",");
                for (int i = 0; i < s.length; i++) {
                    images.add(s[i]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.e("" + images.toString());
            // A new adapter replaces the banner's content on every successful callback. Each page
            // loads its URL through the app's image loader with rounded corners.
            banner.setAdapter(new BannerImageAdapter<String>(images) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //图片加载自己实现
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                            .url(data)
                            .imageRadius(20)
                            .imageView(holder.imageView)
                            .build());
                }
            })
                    .addBannerLifecycleObserver(this)
                    .setOnBannerListener((data, position) -> {

                    })
                    .setIndicator(new CircleIndicator(this));
        } else {
            showMessage(mData.getMsg());
        }
    }


    /**
     * Puts the order number on the system clipboard as plain text and confirms with a message.
     */
    private void copyOrderNum(String orderNum) {
        //获取剪贴板管理器：
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", orderNum);
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(mClipData);
        showMessage("复制成功");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that onTick no longer writes to this screen's views after it is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }


    /**
     * Builds the label from a level prefix chosen by receiptLevel (1, 2, 3, with a separate
     * default for any other value) plus one of two suffixes: goodsType 1 picks one suffix and
     * every other value picks the other. For example, level 2 with goods type 1 returns "精品花店".
     */
    private String parseShopType(int receiptLevel, int goodsType) {
        switch (receiptLevel) {
            case 1:
                return "大众" + (goodsType != 1 ? "蛋糕店" : "花店");
            case 2:
                return "精品" + (goodsType != 1 ? "蛋糕店" : "花店");
            case 3:
                return "高端" + (goodsType != 1 ? "蛋糕店" : "花店");
            default:
                return "测试" + (goodsType != 1 ? "蛋糕店" : "花店");
        }
    }


    /**
     * Called after an order action. A false result does nothing. A true result notifies the order
     * lists and closes this screen.
     */
    @Override
    public void cbDataRes(boolean res) {
        if (res) {
            // The broadcast carries this screen's type and listType, so receivers can tell which
            // list to refresh.
            Intent intent = new Intent("com.app.huadaxia.BROADCAST_REFRESH_DATA_ORDER_LIST_TYPE");
            intent.putExtra("type", type);
            intent.putExtra("listType", listType);
            sendBroadcast(intent);
            finish();
        }
    }

    // Hides every action button, then shows the ones matching the trade state, action state and side (shop or customer).
    private void setBottomUI(int tradeState, int actionState, String amountPrice, String shopPic, String emergencyResult) {
        // Shop side only when type is 0, which is also the default when the extra is absent.
        boolean isShop = type == 0;
        vBottom.setVisibility(View.VISIBLE);

        // These buttons are looked up by id on every call because they are not bound fields. Each
        // one is hidden first, so a reload never leaves a button visible from an earlier state.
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

        // Trade state chooses the group and action state chooses the buttons within it. Any
        // combination without a matching case leaves every action button hidden, although the
        // bottom bar itself stays visible.
        switch (tradeState) {
            case 1:
                if (!isShop)
                    vPublish.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (isShop) {
                    switch (actionState) {
                        case 4:
                            vRefuseOrder.setVisibility(View.VISIBLE);
                            vAcceptOrder.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                        case 3:
                            vReqAddMoney.setVisibility(View.VISIBLE);
                            vAcceptOrder.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    switch (actionState) {
                        case 1:
                            vPayMoney.setVisibility(View.VISIBLE);
                            vCancel.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                        case 3:
                            vCancel.setVisibility(View.VISIBLE);
                            vAddMoney.setVisibility(View.VISIBLE);
                            vSelectStore.setVisibility(View.VISIBLE);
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
            case 3:
                if (isShop) {
                    switch (actionState) {
                        case 1:
                            vSendStart.setVisibility(View.VISIBLE);
                            vUploadGoodsImg.setVisibility(View.VISIBLE);
                            vPrintOrder.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            vSendComplete.setVisibility(View.VISIBLE);
                            vUploadGoodsImg.setVisibility(View.VISIBLE);
                            vPrintOrder.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    switch (actionState) {
                        case 4:
                            vApplySaleAfter.setVisibility(View.VISIBLE);
                            vConfirmFinish.setVisibility(View.VISIBLE);
                        case 1:
                        case 2:
                            vApplySaleAfter.setVisibility(View.VISIBLE);
                            vApplySaleAfter.setVisibility(View.VISIBLE);
                            break;

                    }
                }
                break;
            case 4:
                if (!isShop) {
                    switch (actionState) {
                        case 1:
                            vEvaluate.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            vOrderAgain.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
            case 5:
                if (isShop) {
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

        // Click listeners are set on every call, and each call replaces the previous listener. The
        // lambdas capture orderCode and amountPrice as they are at this call.
        vPublish.setOnClickListener(v -> {
            showMessage("发布订单");
        });

        vPrintOrder.setVisibility(View.GONE);
        vPrintOrder.setOnClickListener(v -> {
            showMessage("正在努力开发中");
        });
        vUploadGoodsImg.setOnClickListener(v -> {
            // Opens the picture-upload screen, passing the order code under the same "str" key
            // this screen reads.
            Intent intent = new Intent(mContext, ShopUploadOrderPicActivity.class);
            intent.putExtra("str", orderCode);
            launchActivity(intent);
        });
        vAcceptOrder.setOnClickListener(v -> {
            // The first argument is true only for the shop side (type 0) together with listType 1.
            mPresenter.receiptOrder(type == 0 && listType == 1, orderCode);
        });
        vReqAddMoney.setOnClickListener(v -> {
            // The popup cannot be dismissed by tapping outside it and opens the soft keyboard. It
            // starts from the current amount price and hands the entered price to the presenter.
            new XPopup.Builder(mContext)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoOpenSoftInput(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PopupShopRequestPrice(mContext, amountPrice, price1 -> {
                        mPresenter.offerOrder(orderCode, price1);
                    }))
                    .show();
        });
        vSendStart.setOnClickListener(v -> {
            // The second argument selects the delivery step: "1" starts delivery and "2" completes
            // it. The presenter is called only after the user confirms in the popup.
            CommonUtils.showPopCenter(mContext, "确定开始配送订单吗？", () -> mPresenter.deliveryOrder(orderCode, "1"));
        });
        vSendComplete.setOnClickListener(v -> {
            CommonUtils.showPopCenter(mContext, "确定完成配送订单吗？", () -> mPresenter.deliveryOrder(orderCode, "2"));
        });
        vAgreeBack.setOnClickListener(v -> {
            // true agrees to the refund request and false rejects it. Both are sent for the same
            // order code after the user confirms.
            CommonUtils.showPopCenter(mContext, "同意退款吗？", () -> mPresenter.orderAppealHandle(true, orderCode));
        });
        vDisagreeBack.setOnClickListener(v -> {
            CommonUtils.showPopCenter(mContext, "拒绝退款吗？", () -> mPresenter.orderAppealHandle(false, orderCode));
        });
        vRefuseOrder.setOnClickListener(v -> {
            CommonUtils.showPopCenter(mContext, "拒绝接受此订单吗？", () -> mPresenter.refusedOrder(orderCode));
        });
    }
}
