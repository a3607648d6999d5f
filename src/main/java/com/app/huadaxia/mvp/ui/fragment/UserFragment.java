/*
 * Shows the user's account page and keeps it in sync with the server. It shows the name, the
 * sincerity value, the shop level, the business status, the avatars, the available balance and
 * order counts split into two tabs: orders the shop accepts and orders the user places.
 * getUserPageData sends four presenter requests, whose results come back through the matching view
 * callbacks. Those callbacks fill views and cache the beans in fields that the click handlers
 * later read. Reloads happen when the fragment becomes visible again or when the refresh broadcast
 * arrives. The lookJdgl flag decides which tab's counts, list types and titles the grid uses, and
 * the app bar's scroll offset swaps the toolbars and fades their red backgrounds.
 */
package com.app.huadaxia.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.OrderCountInfoBean;
import com.app.huadaxia.bean.ShopRecordStatusBean;
import com.app.huadaxia.bean.UserCenterBean;
import com.app.huadaxia.di.component.DaggerUserComponent;
import com.app.huadaxia.mvp.contract.UserContract;
import com.app.huadaxia.mvp.presenter.UserPresenter;
import com.app.huadaxia.mvp.ui.activity.LoginActivity;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.app.huadaxia.mvp.ui.activity.order.OrderListActivity;
import com.app.huadaxia.mvp.ui.activity.user.CashOutActivity;
import com.app.huadaxia.mvp.ui.activity.user.ChargeActivity;
import com.app.huadaxia.mvp.ui.activity.user.DealDetailActivity;
import com.app.huadaxia.mvp.ui.activity.user.EarnestMoneyActivity;
import com.app.huadaxia.mvp.ui.activity.user.ShopRecordStatusActivity;
import com.app.huadaxia.mvp.ui.activity.user.SincerityLogActivity;
import com.app.huadaxia.mvp.ui.activity.user.apply.ApplyLogActivity;
import com.app.huadaxia.mvp.ui.activity.user.setting.SettingActivity;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
import com.app.huadaxia.mvp.ui.activity.user.transfer.TransferAccountActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.app.AppLifecyclesImpl;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.lxj.xpopup.XPopup;

import java.util.concurrent.TimeUnit;

public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.View, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.tvShopLevel)
    TextView tvShopLevel;
    @BindView(R.id.vShopLevel)
    View vShopLevel;
    /**
     * Shop level code from the last successful user-center response; only "1", "2" and "3" get a
     * visible level badge.
     */
    String shopLevel = "1";
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvBusinessStatus)
    TextView tvBusinessStatus;
    @BindView(R.id.vUserInfo)
    View vUserInfo;
    @BindView(R.id.tvLogin)
    View tvLogin;

    /**
     * Eight tappable cells of the order-count grid; each opens OrderListActivity with a list type
     * that depends on the current tab.
     */
    @BindView(R.id.v11)
    View v11;
    @BindView(R.id.v12)
    View v12;
    @BindView(R.id.v13)
    View v13;
    @BindView(R.id.v14)
    View v14;
    @BindView(R.id.v21)
    View v21;
    @BindView(R.id.v22)
    View v22;
    @BindView(R.id.v23)
    View v23;
    @BindView(R.id.v24)
    View v24;

    /**
     * Each tvN shows a count and its tvNN partner shows that count's label; lookOrderData fills
     * both for the active tab.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv44)
    TextView tv44;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv55)
    TextView tv55;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv66)
    TextView tv66;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv77)
    TextView tv77;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv88)
    TextView tv88;

    @BindView(R.id.tv_accountDetail)
    TextView tv_accountDetail;
    @BindView(R.id.tvSincerity)
    TextView tvSincerity;

    @BindView(R.id.v_sqjl)
    View v_sqjl;
    @BindView(R.id.v_zz)
    View v_zz;
    @BindView(R.id.v_tixian)
    View v_tixian;
    /**
     * Opens ChargeActivity with the cached balance.
     */
    @BindView(R.id.v_charge)
    View v_charge;//充值
    @BindView(R.id.tvLjrz)
    View tvLjrz;//立即入驻
    /**
     * Opens EarnestMoneyActivity only after shop verification and the shop application are
     * complete.
     */
    @BindView(R.id.v_money)
    View v_money;//保证金

    @BindView(R.id.v_gl_product)
    View v_gl_product;//商品管理
    @BindView(R.id.v_gl_store)
    View v_gl_store;//店铺管理
    @BindView(R.id.v_gl_order)
    View v_gl_order;//订单管理
    @BindView(R.id.v_open_store)
    View v_open_store;//店铺开启
    @BindView(R.id.vLookAllOrder)
    View vLookAllOrder;//查看全部订单
    @BindView(R.id.vLookStore)
    View vLookStore;//查看店铺

    @BindView(R.id.ivSetting)
    View ivSetting;
    @BindView(R.id.ivSettingBig)
    View ivSettingBig;

    @BindView(R.id.vOrderNum)
    View vOrderNum;
    @BindView(R.id.tvCxjh)
    TextView tvCxjh;
    @BindView(R.id.tvShopVerify)
    TextView tvShopVerify;
    @BindView(R.id.tvShopApply)
    TextView tvShopApply;


    /**
     * onOffsetChanged shows exactly one of these two toolbars at a time, depending on how far the
     * app bar has collapsed.
     */
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.bg_content)
    View bg_content;
    @BindView(R.id.bg_toolbar_open)
    View bg_toolbar_open;
    @BindView(R.id.bg_toolbar_close)
    View bg_toolbar_close;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.ivUserPicBig)
    ImageView ivUserPicBig;
    @BindView(R.id.ivUserPicSmall)
    ImageView ivUserPicSmall;
    @BindView(R.id.tvJdgl)
    TextView tvJdgl;
    @BindView(R.id.vInd1)
    View vInd1;
    @BindView(R.id.vJdgl)
    View vJdgl;
    @BindView(R.id.tvXdgl)
    TextView tvXdgl;
    @BindView(R.id.vXdgl)
    View vXdgl;
    @BindView(R.id.vInd2)
    View vInd2;
    @BindView(R.id.vValue)
    View vValue;

    /**
     * Last non-null business status code, defaulting to "0"; the status popup parses it as an
     * integer and uses it as the preselected list index.
     */
    String businessStatusCode = "0";
    /**
     * Last successfully fetched balance string; it stays "0" until a balance arrives and is passed
     * as the "str" extra to the cash-out and charge screens.
     */
    private String myMoney = "0";//可用余额

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    /**
     * Builds the Dagger component with this fragment as the view, which injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listener, the receiver and the click handlers are all set up here, after the views
        // are bound; the receiver is removed again in onDestroy.
        app_bar.addOnOffsetChangedListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.huadaxia.BROADCAST_REFRESH_DATA");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

        setOnClick();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads all page data each time the fragment is shown after being hidden; nothing is
        // reloaded when it is hidden.
        if (!hidden) getUserPageData();
    }

    private void getUserPageData() {
        // Does nothing if injection has not provided a presenter yet, so an early broadcast or
        // show event is safe to ignore.
        if (mPresenter == null) return;
        mPresenter.getUserInfoData();
        mPresenter.getMyOrderCountInfo();
        mPresenter.getShopRecordStatus();
        mPresenter.getAvailableBalance();//可用余额
    }

    @Override
    public void setUserCenterData(BaseResponse<UserCenterBean> data) {
        // On success the user-info block replaces the login entry, and the bean is stored in the
        // static AppLifecyclesImpl.userCenterBean, which onResume later reads for the avatars.
        if (data.isSuccess()) {
            vUserInfo.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            AppLifecyclesImpl.userCenterBean = data.getData();
            tvUserName.setText(data.getData().getUsername());
            tvSincerity.setText("诚信值" + data.getData().getSincerity());
            setBusinessStatusTxt(data.getData().getBusinessStatus());
            // The level code chooses the badge text: "1", "2" and "3" each get their own label
            // with the badge visible. Any other value, including null, hides the badge behind a
            // fallback label. For example, "2" shows the second label.
            shopLevel = data.getData().getShopLevel();

            vShopLevel.setVisibility(View.VISIBLE);
            String levelStr;
            if ("1".equals(shopLevel)) {
                levelStr = "大众店铺";
            } else if ("2".equals(shopLevel)) {
                levelStr = "精品店铺";
            } else if ("3".equals(shopLevel)) {
                levelStr = "高端店铺";
            } else {
                vShopLevel.setVisibility(View.GONE);
                levelStr = "测试店铺";
            }
            tvShopLevel.setText(levelStr);

            //显示头像
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(data.getData().getHeadImgUrl())
                            .placeholder(R.mipmap.ic_placeholder_loading)
                            .errorPic(R.mipmap.ic_placeholder_loading)
                            .fallback(R.mipmap.ic_placeholder_loading)
                            .isCircle(true)
                            .placeholder(R.mipmap.ic_launcher)
                            .errorPic(R.mipmap.ic_launcher)
                            .imageView(ivUserPicBig)
                            .build());
            // The same avatar URL is loaded into both the large and the small image view, cropped
            // to a circle.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(data.getData().getHeadImgUrl())
                    .placeholder(R.mipmap.ic_placeholder_loading)
                    .errorPic(R.mipmap.ic_placeholder_loading)
                    .fallback(R.mipmap.ic_placeholder_loading)
                    .isCircle(true)
                    .placeholder(R.mipmap.ic_launcher)
                    .errorPic(R.mipmap.ic_launcher)
                    .imageView(ivUserPicSmall)
                    .build());
        } else {
            // On failure the server's message is shown and the current views stay as they were.
            showMessage(data.getMsg());
        }
    }

    @Override
    public void cbDataAvailableBalance(BaseResponse<String> data) {
        // A failed balance request is ignored, so the previous balance text and myMoney are kept.
        if (data.isSuccess()) {
            myMoney = data.getData();
            tv_accountDetail.setText("可用余额:￥" + myMoney + " 账户明细  ");
        }
    }

    /**
     * A null code hides the status chip and keeps the old businessStatusCode. Otherwise the code
     * is stored first, and "0", "1" and "2" map to their labels. Any other code hides the chip and
     * clears the text. For example, "1" shows the chip with the second label.
     */
    private void setBusinessStatusTxt(String statusCode) {
        if (statusCode == null) {
            vOrderNum.setVisibility(View.GONE);
            return;
        } else {
            vOrderNum.setVisibility(View.VISIBLE);
            businessStatusCode = statusCode;
        }
        //营业状态 0暂时不接单 1少量接单 2大量接单
        String tStr;
        switch (statusCode) {
            case "0":
                tStr = "暂时不接单";
                break;
            case "1":
                tStr = "少量接单";
                break;
            case "2":
                tStr = "大量接单";
                break;
            default:
                vOrderNum.setVisibility(View.GONE);
                tStr = "";
                break;
        }
        tvBusinessStatus.setText(tStr);
    }

    /**
     * Counts from the last successful order-count response; it stays null until then, and while it
     * is null lookOrderData will not switch tabs.
     */
    private OrderCountInfoBean orderCountInfoBean;

    @Override
    public void setMyOrderCountInfo(BaseResponse<OrderCountInfoBean> data) {
        if (data.isSuccess()) {
            orderCountInfoBean = data.getData();
            // Every successful count refresh switches the grid back to the accepting tab.
            lookOrderData(true);
        } else {
            showMessage(data.getMsg());
        }
    }

    /**
     * Cached shop record status; the bond handler uses it to decide whether the bond screen may
     * open.
     */
    private ShopRecordStatusBean mShopRecordStatusBean;

    @Override
    public void setShopRecordStatus(BaseResponse<ShopRecordStatusBean> data) {
        if (data.isSuccess()) {
            mShopRecordStatusBean = data.getData();

            // Verification turns red (#E84A56) when either the cake or the flower code is "3", the
            // application when its code is "3", and the bond label when its code is "2"; otherwise
            // they are grey.
            tvShopVerify.setTextColor(
                    ("3".equals(data.getData().getCake()) || "3".equals(data.getData().getFlower())) ?
                            Color.parseColor("#E84A56") : Color.parseColor("#999999"));
            tvShopApply.setTextColor("3".equals(data.getData().getShopApply()) ?
                    Color.parseColor("#E84A56") : Color.parseColor("#999999"));
            tvCxjh.setTextColor("2".equals(data.getData().getBond()) ?
                    Color.parseColor("#E84A56") : Color.parseColor("#999999"));
        } else {
            showMessage(data.getMsg());
        }
    }

    @Override
    public void cbOrderNumStatus(BaseResponse baseResponse, String statusCode) {
        // Response to updateOrderNumStatus. On success the chosen code is applied locally without
        // refetching the user-center data.
        if (baseResponse.isSuccess()) {
            setBusinessStatusTxt(statusCode);
        } else {
            showMessage(baseResponse.getMsg());
        }
    }

    public void setOnClick() {
        // Every handler uses throttleFirst, so further taps within one second of an accepted tap
        // are dropped.
        RxView.clicks(v11)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // In each grid handler, type is 0 on the accepting tab and 1 on the placing
                    // tab, and the title is the tab name plus the cell's label. listType is chosen
                    // per cell and tab. For example, tapping v22 on the accepting tab opens type
                    // 0, listType 6, titled with the accepting prefix plus tv66's "completed"
                    // label. Note that v12, v13 and v14 all give listType 2 on the accepting tab.
                    lookMoreData(lookJdgl ? 0 : 1, 1, (lookJdgl ? "接单" : "下单") + "管理:" + tv11.getText());
                });
        RxView.clicks(v12)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    lookMoreData(lookJdgl ? 0 : 1, 2, (lookJdgl ? "接单" : "下单") + "管理:" + tv22.getText());
                });
        RxView.clicks(v13)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    lookMoreData(lookJdgl ? 0 : 1, lookJdgl ? 2 : 3, (lookJdgl ? "接单" : "下单") + "管理:" + tv33.getText());
                });
        RxView.clicks(v14)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    lookMoreData(lookJdgl ? 0 : 1, lookJdgl ? 2 : 4, (lookJdgl ? "接单" : "下单") + "管理:" + tv44.getText());
                });
        RxView.clicks(v21)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    lookMoreData(lookJdgl ? 0 : 1, lookJdgl ? 3 : 5, (lookJdgl ? "接单" : "下单") + "管理:" + tv55.getText());
                });
        RxView.clicks(v22)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    lookMoreData(lookJdgl ? 0 : 1, lookJdgl ? 6 : 8, (lookJdgl ? "接单" : "下单") + "管理:" + tv66.getText());
                });
        RxView.clicks(v23)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    lookMoreData(lookJdgl ? 0 : 1, lookJdgl ? 4 : 6, (lookJdgl ? "接单" : "下单") + "管理:" + tv77.getText());
                });
        RxView.clicks(v24)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    lookMoreData(lookJdgl ? 0 : 1, lookJdgl ? 5 : 7, (lookJdgl ? "接单" : "下单") + "管理:" + tv88.getText());
                });

        RxView.clicks(tvLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), LoginActivity.class)));
        RxView.clicks(tvSincerity)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), SincerityLogActivity.class)));
        RxView.clicks(tv_accountDetail)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), DealDetailActivity.class)));
        RxView.clicks(v_sqjl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), ApplyLogActivity.class)));
        RxView.clicks(v_zz)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), TransferAccountActivity.class)));
        RxView.clicks(v_tixian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // Passes the cached balance, which is "0" if no balance has been fetched yet.
                    Intent it = new Intent(requireContext(), CashOutActivity.class);
                    it.putExtra("str", myMoney);
                    launchActivity(it);
                });
        RxView.clicks(v_money)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // If the shop status has not arrived yet, the handler shows a message and
                    // re-requests it; the user has to tap again once it is loaded.
                    if (mShopRecordStatusBean == null) {
                        showMessage("数据异常稍后再试");
                        mPresenter.getShopRecordStatus();
                        return;
                    }
                    // The same codes that turn the verification and application labels red must
                    // both hold: cake or flower is "3", and shopApply is "3".
                    if (("3".equals(mShopRecordStatusBean.getCake()) || "3".equals(mShopRecordStatusBean.getFlower())) &&
                            "3".equals(mShopRecordStatusBean.getShopApply())) {
                        launchActivity(new Intent(mContext, EarnestMoneyActivity.class));
                    } else {
                        showMessage("未完成店铺认证和店铺申请");
                    }
                });
        RxView.clicks(ivSetting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), SettingActivity.class)));
        RxView.clicks(ivSettingBig)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), SettingActivity.class)));
        RxView.clicks(v_charge)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    Intent it = new Intent(requireContext(), ChargeActivity.class);
                    it.putExtra("str", myMoney);
                    launchActivity(it);
                });
        RxView.clicks(tvLjrz)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), ShopRecordStatusActivity.class)));
        // These three entries only show a snackbar and open nothing.
        RxView.clicks(v_gl_product)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> showMessage("商品管理"));
        RxView.clicks(v_gl_store)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> launchActivity(new Intent(requireContext(), StoreMannageActivity.class)));
        RxView.clicks(v_gl_order)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> showMessage("订单管理"));
        RxView.clicks(v_open_store)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> showMessage("店铺开启"));

        RxView.clicks(vLookAllOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // Relies on the static MainActivity and OrderFragment instances: the host
                    // switches to page index 2, and the order fragment opens the tab matching the
                    // current lookJdgl.
                    MainActivity.instance.switchTo(2);
                    OrderFragment.instance.lookOrderData(lookJdgl);
                });///查看全部订单
        RxView.clicks(vLookStore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> showMessage("正在努力开发中"));///查看店铺

        RxView.clicks(vJdgl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // Both tab headers go through lookOrderData, which refuses to switch until the
                    // counts have loaded.
                    lookOrderData(true);
                });//接单管理
        RxView.clicks(vXdgl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    lookOrderData(false);
                });//下单管理
        RxView.clicks(vValue)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    showMessage("信用值");
                });//信用值
        RxView.clicks(vOrderNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object -> {
                    // The items are in the same order as the status codes, so a position equals
                    // its code. Choosing the third item sends updateOrderNumStatus("2"), and on
                    // success cbOrderNumStatus runs setBusinessStatusTxt("2").
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asBottomList("", new String[]{"暂时不接单", "少量接单", "大量接单"},
                                    null,//drawable
                                    Integer.parseInt(businessStatusCode), (position, text) -> {//初始化哪项
                                // 营业状态 0暂时不接单 1少量接单 2大量接单，即条目序号
                                mPresenter.updateOrderNumStatus(String.valueOf(position));
                            }).show();
                });//状态切换
    }

    /**
     * true selects the accepting-orders tab and false the placing-orders tab; the grid click
     * handlers read it to build list types and titles.
     */
    private boolean lookJdgl = true;

    private void lookOrderData(boolean jdgl) {
        // Without counts it starts a full reload, shows a message and leaves lookJdgl unchanged,
        // so the tab does not switch.
        if (orderCountInfoBean == null) {
            getUserPageData();
            showMessage("数据获取失败,稍后再试");
            return;
        } else lookJdgl = jdgl;
        // The selected tab shows its indicator and 18sp text, and the other tab drops to 15sp. The
        // first five cells get the tab's own getters and labels, and cells 6 to 8 get that tab's
        // completed, today and tomorrow counts.
        if (jdgl) {
            vInd1.setVisibility(View.VISIBLE);
            vInd2.setVisibility(View.GONE);
            tvJdgl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvXdgl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv1.setText(orderCountInfoBean.getShopWaitDeal());
            tv11.setText("待接单");
            tv2.setText(orderCountInfoBean.getWaitDelivery());
            tv22.setText("待配送");
            tv3.setText(orderCountInfoBean.getDelivery());
            tv33.setText("配送中");
            tv4.setText(orderCountInfoBean.getWaitConfirm());
            tv44.setText("待确认");
            tv5.setText(orderCountInfoBean.getShopAfterSale());
            tv55.setText("售后");
            tv6.setText(orderCountInfoBean.getShopFinish());
            tv7.setText(orderCountInfoBean.getShopTodayCount());
            tv8.setText(orderCountInfoBean.getShopTomorrowCount());
        } else {
            vInd1.setVisibility(View.GONE);
            vInd2.setVisibility(View.VISIBLE);
            tvJdgl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvXdgl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv1.setText(orderCountInfoBean.getWaitPublish());
            tv11.setText("待发布");
            tv2.setText(orderCountInfoBean.getWaitDeal());
            tv22.setText("待处理");
            tv3.setText(orderCountInfoBean.getTrading());
            tv33.setText("交易中");
            tv4.setText(orderCountInfoBean.getAfterSale());
            tv44.setText("退款/售后");
            tv5.setText(orderCountInfoBean.getWaitEvaluation());
            tv55.setText("待评价");
            tv6.setText(orderCountInfoBean.getFinish());
            tv7.setText(orderCountInfoBean.getTodayCount());
            tv8.setText(orderCountInfoBean.getTomorrowCount());
        }
        // These three labels are the same on both tabs, so they are set after either branch.
        tv66.setText("已完成");
        tv77.setText("今日订单");
        tv88.setText("明日订单");
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when fully expanded down to the negative total scroll range
        // when fully collapsed.
        int offsetAbs = Math.abs(verticalOffset);
        int range = appBarLayout.getTotalScrollRange();
        // Until the app bar is half collapsed, the expanded toolbar stays visible.
        if (offsetAbs <= range * 0.5) {
            toolbar_open.setVisibility(View.VISIBLE);
            toolbar_close.setVisibility(View.GONE);
        } else {
            // The collapsed toolbar background fades from fully opaque at half collapse to
            // transparent at full collapse. For example, with range 400 and offset -300, p = 100 /
            // 200 = 0.5, giving alpha 127. range / 2 is integer division.
            Float p = Float.valueOf(range - offsetAbs) / (range / 2);
            bg_toolbar_close.setBackgroundColor(Color.argb((int) (255 * p), 232, 74, 86));
            toolbar_open.setVisibility(View.GONE);
            toolbar_close.setVisibility(View.VISIBLE);
        }
        // The content background grows more opaque as the bar collapses. For example, 300 / 400 =
        // 0.75 gives alpha 191. The RGB values 232, 74, 86 are the same red as #E84A56.
        Float p = Float.valueOf(offsetAbs) / range;
        bg_content.setBackgroundColor(Color.argb((int) (255 * p), 232, 74, 86));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the avatars are reloaded from the cached user-center bean if one exists,
        // this time without placeholders.
        if (AppLifecyclesImpl.userCenterBean != null) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(AppLifecyclesImpl.userCenterBean.getHeadImgUrl())
                            .isCircle(true)
                            .imageView(ivUserPicBig)
                            .build());
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(AppLifecyclesImpl.userCenterBean.getHeadImgUrl())
                            .isCircle(true)
                            .imageView(ivUserPicSmall)
                            .build());
        }
    }

    @Override
    public void showLoading() {
        // Shows and hides the app-wide loading indicator on behalf of the presenter.
        CommonUtils.showAppLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CommonUtils.hideAppLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this precondition check instead of showing a snackbar, so each
        // failure branch depends on getMsg being non-null.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts the activity through ArmsUtils after checking that the intent is not null.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void lookMoreData(int type, int listType, String title) {
        // The list screen gets its title in "str", the tab in "type" (0 for accepting, 1 for
        // placing) and the list in "listType", with the search bar turned off.
        Intent mIntent = new Intent(requireContext(), OrderListActivity.class);
        mIntent.putExtra("str", title);
        mIntent.putExtra("type", type);
        mIntent.putExtra("listType", listType);
        mIntent.putExtra("showSearch", false);
        launchActivity(mIntent);
    }

    // 广播接收器
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the refresh action reloads the page data; any other action falls through and is
            // ignored.
            String action = intent.getAction();
            switch (action) {
                case "com.app.huadaxia.BROADCAST_REFRESH_DATA":
                    getUserPageData();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from the same activity it was registered on in initData.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
