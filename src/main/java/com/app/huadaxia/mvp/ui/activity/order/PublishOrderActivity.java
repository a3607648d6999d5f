/*
 * Collects the recipient, sender, delivery time, address, goods details and price for an order,
 * submits it through the presenter, then asks for a payment password. The screen has two modes,
 * held in isPublishOrder: publishing to a shop tier picked from a list, or assigning to one shop
 * whose details arrive as intent extras, either at launch or from SelectStoreActivity. Address,
 * goods details and shop come back through onActivityResult, keyed by three request codes. The
 * date and time slot come from a calendar popup, which asks the presenter for each chosen date's
 * slots. A successful addOrder opens the password popup, and a successful payment dismisses it,
 * which finishes the activity.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.al.open.OnInputListener;
import com.app.huadaxia.R;
import com.app.huadaxia.bean.TimeCodeBean;
import com.app.huadaxia.di.component.DaggerPublishOrderComponent;
import com.app.huadaxia.mvp.contract.PublishOrderContract;
import com.app.huadaxia.mvp.presenter.PublishOrderPresenter;
import com.app.huadaxia.mvp.ui.activity.user.ChargeActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageSetAddressActivity;
import com.app.huadaxia.view.PopupCalendar;
import com.app.huadaxia.view.PopupCustomPassword;
import com.github.iielse.switchbutton.SwitchView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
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
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.KeyboardUtils;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 发布订单或指派订单
 */
public class PublishOrderActivity extends BaseActivity<PublishOrderPresenter> implements PublishOrderContract.View {
    @BindView(R.id.etReceiveName)
    EditText etReceiveName;
    @BindView(R.id.etReceivePhone)
    EditText etReceivePhone;
    @BindView(R.id.etSendName)
    EditText etSendName;
    @BindView(R.id.etSendPhone)
    EditText etSendPhone;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etMark)
    EditText etMark;
    @BindView(R.id.etGiftContent)
    EditText etGiftContent;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.mSwitchView)
    SwitchView mSwitchView;
    @BindView(R.id.mSwitchViewOther)
    SwitchView mSwitchViewOther;
    @BindView(R.id.vOther)
    View vOther;
    @BindView(R.id.vCharge)
    TextView vCharge;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.etTag)
    EditText etTag;
    @BindView(R.id.etPaper)
    EditText etPaper;
    @BindView(R.id.btn)
    View btn;

    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.vOrderInfo)
    View vOrderInfo;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.vGoodsInfo)
    View vGoodsInfo;//商品数量图

    /**
     * True for tier publishing and false for assignment; initData sets it from whether the
     * launching intent has receiptAccountCode, and publishOrderUI/assignShopUI switch it. It
     * decides the shop validation message, what a tvStore click does and which receiptLevel is
     * sent.
     */
    private boolean isPublishOrder = true;//指派类型，默认是平台发单
    /**
     * The three request codes must stay distinct, because onActivityResult tells results apart
     * only by them.
     */
    private final int code_select_store = 123;  //指定店铺
    private final int code_select_address = 124;  //选择地址
    private final int code_set_orderInfo = 125;  //设置商品数量图


    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.tvAssign)
    TextView tvAssign;
    @BindView(R.id.tvStoreTag)
    TextView tvStoreTag;//店铺等级还是店铺标签
    @BindView(R.id.tvStore)
    TextView tvStore;//点击选择店铺等级或指定接单店铺
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;  //点击选择订单类型，鲜花，蛋糕


    //6个单选按钮对应的订单标签
    private String orderFlag = "2";

    //弹窗选择日期
    PopupCalendar mPopupCalendar;
    /**
     * These defaults hold until the calendar popup's onResult overwrites sendDate, sendTimeCode
     * and timeIntervalCode; submission copies them into addOrderParam as they stand.
     */
    private String sendDate = "";
    private String sendTimeCode = "不限时段";
    private String timeIntervalCode = "11";
    /**
     * Filled from the data of a successful addOrder and passed to payOrder with the entered
     * password.
     */
    private String orderCode = "";
    /**
     * Set to the tier list position plus one, so the first, second and third entries give "1", "2"
     * and "3". Only publish mode sends it; assign mode always sends "1".
     */
    String receiptLevel = "1"; //接单店铺等级
    /**
     * A single instance is reused for every submission, so fields written by an earlier attempt
     * stay until they are overwritten. parseIntent also writes receiptAccountCode and receiptLevel
     * into it directly.
     */
    AddOrderParam addOrderParam = new AddOrderParam();
    private String regionCode;
    /**
     * Records "1" or "2" when the user picks a type from the list in assign mode for a shop that
     * supports both. parseIntent reads it to choose the type label again.
     */
    private String userTempSelectStoreType;
    /**
     * Space-separated type codes for the current shop. "1 2" allows both types and opens the type
     * picker; "1" or "2" only shows a message when tvOrderType is tapped.
     */
    private String storeType = "1 2";//默认鲜花和蛋糕都支持，   1鲜花  2蛋糕
    /**
     * Balance text from the presenter, shown as the amount hint and passed to ChargeActivity; it
     * stays "0.00" if the request fails.
     */
    private String myMoney = "0.00";
    private List<TimeCodeBean> timeCodeBeans;
    private String address;
    /**
     * The last intent that carried shop data, replayed by assignShopUI when the user switches back
     * to assign mode.
     */
    private Intent lastAssignShopData;


    /**
     * Builds the injection component with this activity as the contract view and injects the
     * presenter that initData and the click handlers call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPublishOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_order;
    }


    /**
     * Copies the shop's account code, level, label and supported types from the intent, then
     * derives the type label. The intent is kept so that assignShopUI can replay it later.
     */
    private void parseIntent(Intent data) {
        lastAssignShopData = data;
        addOrderParam.receiptAccountCode = data.getStringExtra("receiptAccountCode");
        addOrderParam.receiptLevel = data.getStringExtra("receiptLevel");
        tvStore.setText(data.getStringExtra("storeLabel"));//设置店铺名称
        storeType = data.getStringExtra("storeType");
        // Both checks run in order, so when both match the second one wins. With storeType "1 2"
        // and userTempSelectStoreType "2", the first sets 鲜花 and the second then sets 蛋糕.
        if ("1".equals(storeType) || "1 2".equals(storeType) || "1".equals(userTempSelectStoreType)) {
            tvOrderType.setText("鲜花");
        }
        if ("2".equals(storeType) || ("1 2".equals(storeType) && "2".equals(userTempSelectStoreType))) {
            tvOrderType.setText("蛋糕");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Click subscriptions are registered before the mode is decided; they read isPublishOrder
        // only when a click arrives.
        setOnClick();
        isPublishOrder = !getIntent().hasExtra("receiptAccountCode");//是否是发布订单   带有接单店铺信息时为指派订单
        //指派模式
        if (!isPublishOrder) {
            // isPublishOrder was just set to false, so assignShopUI only restyles the tabs and
            // returns early. parseIntent then fills in the shop fields and records the intent.
            assignShopUI();
            parseIntent(getIntent());
        }


        // Maps the six radio buttons to flags "0" to "5" in order; orderFlag keeps its default "2"
        // until a button is checked.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbFlag1:
                    orderFlag = "0";
                    break;
                case R.id.rbFlag2:
                    orderFlag = "1";
                    break;
                case R.id.rbFlag3:
                    orderFlag = "2";
                    break;
                case R.id.rbFlag4:
                    orderFlag = "3";
                    break;
                case R.id.rbFlag5:
                    orderFlag = "4";
                    break;
                case R.id.rbFlag6:
                    orderFlag = "5";
                    break;
            }
        });

        //显示寄语
        mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener itself commits the new switch state together with the gift-text
                // visibility, so the two stay in step.
                view.toggleSwitch(true);
                etGiftContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                etGiftContent.setVisibility(View.GONE);
            }
        });


        //显示其他信息
        mSwitchViewOther.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
                vOther.setVisibility(View.VISIBLE);
                // The scroll is posted so it runs after vOther becomes visible and the layout is
                // redone; an immediate fullScroll would still use the old content height.
                new Handler().post(() -> mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                vOther.setVisibility(View.GONE);
            }
        });


        // Starts the balance request; the answer arrives in cbDataAvailableBalance.
        mPresenter.getAvailableBalance();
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void cbDataAvailableBalance(BaseResponse<String> data) {
        if (data.isSuccess()) {
            myMoney = data.getData();
            etMoney.setHint("可用余额：" + myMoney);
        }
    }

    @Override
    public void cbDataTimeInterval(BaseResponse<List<TimeCodeBean>> data) {
        if (data.isSuccess()) {
            // Slots for the chosen date are passed to mPopupCalendar, the popup made by the latest
            // showTime call.
            timeCodeBeans = data.getData();
            mPopupCalendar.setTimeCodeData(timeCodeBeans);
        }
    }


    @Override
    public void cbDataPayOrder(BaseResponse<String> data) {
        if (data.isSuccess()) {
            // On success only the popup is dismissed; its dismiss listener then finishes the
            // activity. On failure the popup stays open, so the user can enter the password again.
            if (customPopup != null) {
                KeyboardUtils.hideSoftInput(customPopup);
                customPopup.dismiss();
            }
        } else {
            showMessage(data.getMsg());
        }
    }

    @Override
    public void cbDataAddOrder(BaseResponse<String> data) {
        if (data.isSuccess()) {
            // Each successful addOrder replaces orderCode before the reused password popup is
            // shown, so payment always targets the latest order.
            orderCode = data.getData();
            showPwdPopup();
        } else {
            showMessage(data.getMsg());
        }
    }


    /**
     * -----支付密码
     */
    PopupCustomPassword customPopup;

    /**
     * The popup is built once and reused. Its dismiss listener finishes this activity, so any
     * dismissal, including the one in cbDataPayOrder after a successful payment, closes the
     * screen. Touching outside does not dismiss it.
     */
    private void showPwdPopup() {
        if (customPopup == null) {
            customPopup = new PopupCustomPassword(this, "请输入支付密码", new OnInputListener() {
                @Override
                public void onInputFinished(String password) {
                    if (customPopup != null) {
                        KeyboardUtils.hideSoftInput(customPopup);
                    }
                    // Sends the entered password together with the orderCode from the latest
                    // successful addOrder.
                    mPresenter.payOrder(orderCode, password);
                }
            });
            customPopup.setOnDismissListener(() -> finish());
        }
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .asCustom(customPopup)
                .show();
    }

    //金额为空时显示充值入口
    @SuppressLint("CheckResult")
    @OnTextChanged(value = R.id.etMoney, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(Editable s) {
        // The charge shortcut is shown only while the amount field is empty; typing any amount
        // hides it.
        vCharge.setVisibility(etMoney.getText().length() > 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Null until EditGoodsImgNumActivity returns; submission is refused while it is null. It is
     * sent back as "obj", so editing starts from the current values.
     */
    OrderInfo orderInfo;


    public void setOnClick() {
        // throttleFirst drops further taps within one second of the first, which prevents double
        // submissions. The checks run in order: address, time, goods details, shop, pictures, then
        // amount. The first one that fails shows its message and stops.
        RxView.clicks(btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

            if (StringUtil.isEmpty(address)) {
                showMessage("请填写收货地址");
                return;
            }

            if (StringUtil.isEmpty(tvTime.getText().toString())) {
                showMessage("请选择收货时间");
                return;
            }

            if (orderInfo == null) {
                showMessage("请添加商品信息");
                return;
            }

            if (StringUtil.isEmpty(tvStore.getText().toString())) {
                showMessage(isPublishOrder ? "请选择收店铺等级" : "请指定接单店铺");
                return;
            }

            addOrderParam.amount = orderInfo.amount;
            addOrderParam.picCacheKey = orderInfo.picCacheKey;
            addOrderParam.orderPictures = orderInfo.orderPictures;
            // Only null is rejected here; an empty picture string passes.
            if (addOrderParam.orderPictures == null) {
                showMessage("请上传商品图片");
                return;
            }
            addOrderParam.flowerMaterial = orderInfo.flowerMaterial;
            // goodsType is set only when the label matches one of the two types; otherwise it
            // keeps its previous value, which starts as "".
            if ("鲜花".equals(tvOrderType.getText().toString())) {
                addOrderParam.goodsType = "1";
            } else if ("蛋糕".equals(tvOrderType.getText().toString())) {
                addOrderParam.goodsType = "2";
            }
            addOrderParam.sendDate = sendDate;//送货日期
            addOrderParam.sendTimeCode = sendTimeCode;//取货时段说明
            addOrderParam.timeIntervalCode = timeIntervalCode;//时间段编号
            addOrderParam.regionCode = regionCode;//区级编号
            addOrderParam.address = address;//详细地址
            addOrderParam.mark = etMark.getText().toString(); //备注
            addOrderParam.receiverName = etReceiveName.getText().toString(); //收货人姓名
            addOrderParam.receiverTel = etReceivePhone.getText().toString();  //收货联系人电话
            addOrderParam.sendName = etSendName.getText().toString(); //发货人姓名
            addOrderParam.sendTel = etSendPhone.getText().toString(); //发货人电话
            addOrderParam.greetingCard = etGiftContent.getText().toString();  //贺卡内容
            addOrderParam.amountPrice = etMoney.getText().toString();
            if (StringUtil.isEmpty(addOrderParam.amountPrice)) {
                showMessage("请输入订单金额");
                return;
            }
            addOrderParam.orderFlag = orderFlag;   //订单标签

            addOrderParam.orderMark = etTag.getText().toString(); //标签备注
            addOrderParam.orderInvoice = etPaper.getText().toString(); //发票

            // In assign mode the level from parseIntent is replaced by "1"; only publish mode
            // sends the tier picked from the list.
            addOrderParam.receiptLevel = isPublishOrder ? receiptLevel : "1"; //接单店铺等级
            addOrderParam.isPublishOrder = isPublishOrder;  //是否是 发布订单    区分发布订单还是指派订单

            // The result comes back in cbDataAddOrder, which opens the password popup on success.
            mPresenter.addOrder(addOrderParam);
        });


        //设置商品图片和数量
        RxView.clicks(vGoodsInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, EditGoodsImgNumActivity.class);
            intent.putExtra("obj", orderInfo);
            // The edited OrderInfo comes back through onActivityResult under code_set_orderInfo.
            startActivityIfNeeded(intent, code_set_orderInfo);
        });


        RxView.clicks(vCharge).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, ChargeActivity.class);
            intent.putExtra("str", myMoney);
            launchActivity(intent);
        });


        //选择接收日期
        RxView.clicks(tvTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            showTime();
        });

        //选择接收地址
        RxView.clicks(tvAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(mContext, StoreMannageSetAddressActivity.class);
            intent.putExtra("bool", false);
            startActivityIfNeeded(intent, code_select_address);
        });


        //发布订单
        RxView.clicks(tvPublish).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            publishOrderUI();
        });

        //指派订单
        RxView.clicks(tvAssign).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            assignShopUI();
        });


        //选择订单类型
        RxView.clicks(tvOrderType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Any other storeType value falls through every case, so the tap does nothing.
            switch (storeType) {
                case "1":
                    showMessage("该店铺只支持鲜花");
                    break;
                case "2":
                    showMessage("该店铺只支持蛋糕");
                    break;
                case "1 2":
                    String[] stringArray = new String[]{"鲜花", "蛋糕"};
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asBottomList("", stringArray, null, -1, (position, text) -> {
                                // Choosing a different type in publish mode clears the tier,
                                // because the tier labels contain the type name. In assign mode
                                // the choice is stored as "1" or "2" for parseIntent.
                                if (!tvOrderType.getText().toString().equals(text)) {
                                    if (isPublishOrder) {
                                        tvStore.setText("");
                                    } else {
                                        userTempSelectStoreType = position == 0 ? "1" : "2";
                                    }
                                }
                                tvOrderType.setText(text);
                            })
                            .show();
                    break;
            }
        });


        //发布订单  选择店铺等级
        RxView.clicks(tvStore).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The tier list is built from the current type label, so a type must be chosen first.
            if (isPublishOrder) {
                String typeStr = tvOrderType.getText().toString();
                if (typeStr.isEmpty()) {
                    showMessage("请先选择订单类型");
                    return;
                }

                String[] stringArray = new String[]{"大众" + typeStr, "精品" + typeStr, "高端" + typeStr};
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asBottomList("", stringArray, null, -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                receiptLevel = String.valueOf(position + 1);
                                tvStore.setText(text);
                            }
                        })
                        .show();
            } else { //指定接单店铺
                // In assign mode the shop comes from SelectStoreActivity and is applied by
                // parseIntent in onActivityResult.
                Intent intent = new Intent(mContext, SelectStoreActivity.class);
                intent.putExtra("bool", true);
                startActivityIfNeeded(intent, code_select_store);
            }
        });

    }


    //切换到发布订单
    private void publishOrderUI() {
        // The tabs are restyled on every call, but the fields are reset only on a real switch from
        // assign mode. storeType returns to both types, and the shop and type labels are cleared.
        tvPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvAssign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvStoreTag.setText("店铺等级");
        if (isPublishOrder) {
            return;
        }
        storeType = "1 2";
        tvStore.setText("");
        tvOrderType.setText("");
        isPublishOrder = true;
    }


    //切换到指派订单
    private void assignShopUI() {
        // Same as publishOrderUI in reverse. On a real switch it also replays lastAssignShopData,
        // so a shop chosen earlier is restored.
        tvPublish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvAssign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvStoreTag.setText("接单店铺");
        if (!isPublishOrder) {
            return;
        }
        storeType = "1 2";
        tvStore.setText("");
        tvOrderType.setText("");
        isPublishOrder = false;

        if (lastAssignShopData != null) {
            parseIntent(lastAssignShopData);
        }
    }


    //选择时间
    @SuppressLint("CheckResult")
    private void showTime() {
        // A new popup is created on each call. mPopupCalendar always refers to the popup on
        // screen, so cbDataTimeInterval feeds slots to that popup.
        mPopupCalendar = new PopupCalendar(mContext, new PopupCalendar.OnTimeSelectListener() {

            @Override
            public void onDateSelect(String date) {
                mPresenter.getTimeInterval(date);
            }

            @Override
            public void onResult(boolean checked, String date, TimeCodeBean mTimeCodeBean) {
                Logger.e(sendDate + "," + mTimeCodeBean.getTimeIntervalValue() + "," + checked);
                // "1" marks timed delivery, and an empty string means normal delivery.
                addOrderParam.isTiming = checked ? "1" : ""; //空 普通时间 1定时送达
                timeIntervalCode = mTimeCodeBean.getTimeIntervalCode();//时间段编号
                sendTimeCode = mTimeCodeBean.getTimeIntervalValue(); //时段说明
                sendDate = date;
                // tvTime shows the date and slot text, for example a date followed by 不限时段; a
                // non-empty tvTime is what submission checks for.
                tvTime.setText(sendDate + " " + sendTimeCode);
            }

        });
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .enableDrag(false)
                .asCustom(mPopupCalendar)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so all three branches can read extras from data.
        if (data == null) return;
        switch (requestCode) {
            case code_select_store: //指定接单店铺
                parseIntent(data);
                break;
            case code_select_address: //选择收货地址
                regionCode = data.getStringExtra("regionCode");
                address = data.getStringExtra("address");
                tvAddress.setText(address);
                break;
            case code_set_orderInfo: //设置商品数量图
                vOrderInfo.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                // Shows the quantity as "x" plus the amount, the flower material, and the first
                // picture with a corner radius of 5.
                orderInfo = (OrderInfo) data.getSerializableExtra("obj");
                tvNum.setText("x" + orderInfo.getAmount());
                tvContent.setText(orderInfo.getFlowerMaterial());
                if (StringUtil.isNotEmpty(orderInfo.getOrderPictures())) {
                    String[] picturePaths = orderInfo.getOrderPictures().split(",");
                    // The split can return no elements: ",".split(",") yields an empty array, so
                    // the check stops a lookup of picturePaths[0] on a string made only of commas.
                    // For "a.jpg,b.jpg", only a.jpg is loaded into ivPic.
                    if (picturePaths.length > 0) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl
                                        .builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(picturePaths[0])
                                        .imageView(ivPic)
                                        .build());
                    }
                }
                break;
        }
    }

    /**
     * Goods details passed as the Serializable extra "obj" between this screen and
     * EditGoodsImgNumActivity. Its four fields are copied into AddOrderParam on submission.
     */
    public static class OrderInfo implements Serializable {
        private String amount;          //数量
        private String picCacheKey;     //临时图片上传的缓存key
        private String orderPictures;   //图片上传后返回的图片路径，多个图片已逗号相隔
        private String flowerMaterial;  //花材

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPicCacheKey() {
            return picCacheKey;
        }

        public void setPicCacheKey(String picCacheKey) {
            this.picCacheKey = picCacheKey;
        }

        public String getOrderPictures() {
            return orderPictures;
        }

        public void setOrderPictures(String orderPictures) {
            this.orderPictures = orderPictures;
        }

        public String getFlowerMaterial() {
            return flowerMaterial;
        }

        public void setFlowerMaterial(String flowerMaterial) {
            this.flowerMaterial = flowerMaterial;
        }
    }

    /**
     * The request object handed to the presenter's addOrder. Most fields start as "", but
     * flowerMaterial, regionCode and receiptLevel start as null until they are assigned.
     */
    public static class AddOrderParam implements Serializable {

        public String amount = ""; //      数量
        public String picCacheKey = ""; // 临时图片上传的缓存key
        public String orderPictures = ""; // 图片上传后返回的图片路径，     多个图片已逗号相隔
        public String goodsType = ""; //   商品类型ID
        public String flowerMaterial; //      花材


        public String sendDate = ""; //      送货日期
        public String sendTimeCode = ""; // 取货时段说明
        public String isTiming = ""; // 空为普通配送，1定时配送
        public String timeIntervalCode = ""; //时间段编号
        public String regionCode; //       区级编号
        public String address = ""; //        详细地址
        public String mark = ""; //           备注
        public String receiverName = ""; //    收货人姓名
        public String receiverTel = ""; //     收货人电话
        public String sendName = ""; //       发货人姓名
        public String sendTel = ""; //        发货人电话
        public String greetingCard = ""; //    贺卡内容
        public String amountPrice = ""; //    订单金额
        public String orderFlag = ""; //      订单标签
        public String orderMark = ""; //       标签备注
        public String orderInvoice = ""; //     发票

        public String receiptAccountCode = ""; //     接单店铺时  接单店铺的收款账号
        public String receiptLevel; //     接单店铺等级
        /**
         * Copied from the activity's mode on each submission.
         */
        public boolean isPublishOrder = true;//是否是 发布订单    区分发布订单还是指派订单

    }


}
