/*
 * Shows one shop's profile screen. The shop code arrives as the "str" intent extra, and initData
 * asks the presenter for the shop record and for its order pictures. The presenter's callbacks
 * then fill the header views and a two-column picture grid. cbStoreInfoData caches the record in
 * data and mobileNumber, which the call and order buttons read later; either button requests the
 * record again while its value is still missing. Picture rows live in dataBeans, which the adapter
 * renders directly, so each change to that list is followed by a notify call.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.ShopFabulousBean;
import com.app.huadaxia.bean.ShopFrontInfoBean;
import com.app.huadaxia.bean.ShopFrontInfoImgBean;
import com.app.huadaxia.di.component.DaggerStoreDetailInfoComponent;
import com.app.huadaxia.mvp.contract.StoreDetailInfoContract;
import com.app.huadaxia.mvp.presenter.StoreDetailInfoPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.xlibs.util.StringUtil;
import com.lxj.xpopup.XPopup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @Description: 店铺详情
 * </pre>
 */
public class StoreDetailInfoActivity extends BaseActivity<StoreDetailInfoPresenter> implements StoreDetailInfoContract.View {

    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvNamePhone)
    TextView tvNamePhone;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvShopLevel)
    TextView tvShopLevel;
    @BindView(R.id.vCertificate)
    View vCertificate;
    @BindView(R.id.vFlower)
    View vFlower;
    @BindView(R.id.vCake)
    View vCake;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderNumAccept)
    TextView tvOrderNumAccept;
    @BindView(R.id.tvGoodEva)
    TextView tvGoodEva;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.stvCall)
    View stvCall;
    @BindView(R.id.stvOrder)
    View stvOrder;
    @BindView(R.id.vLookMore)
    View vLookMore;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read once from the "str" extra in initData, reused by each presenter request and forwarded
     * to the pictures screen.
     */
    private String shopCode;
    /**
     * Stays null until cbStoreInfoData runs; while it is empty the call button requests the shop
     * record again instead of dialing.
     */
    private String mobileNumber;
    CommonAdapter<ShopFrontInfoImgBean.ListBean> xRecyclerViewAdapter;
    /**
     * Backing list of the picture adapter; the adapter holds this same instance, so the list is
     * changed in place and never replaced.
     */
    List<ShopFrontInfoImgBean.ListBean> dataBeans = new ArrayList<>();
    /**
     * Last shop record received; null until cbStoreInfoData gets a non-null record, and the order
     * button does nothing more than request it again while it is null.
     */
    private ShopFrontInfoBean data;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreDetailInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_detail_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before setOnClick and the presenter calls because both the click handlers and the
        // requests use shopCode.
        shopCode = getIntent().getStringExtra("str");
        setOnClick();
        mPresenter.getStoreInfo(shopCode);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Each row shows the like and dislike counts and a thumbnail taken from the
        // comma-separated picture field.
        xRecyclerViewAdapter = new CommonAdapter<ShopFrontInfoImgBean.ListBean>(this, R.layout.activity_store_detail_info_imgs_item, dataBeans) {

            @Override
            protected void convert(final ViewHolder holder, final ShopFrontInfoImgBean.ListBean obj, final int i) {
                holder.setText(R.id.tvZan, "赞(" + obj.getAddOrderFabulous() + ")");
                holder.setText(R.id.tvCai, "踩(" + obj.getSubOrderFabulous() + ")");
                // The picture field holds URLs joined by commas; for "a.jpg,b.jpg" the thumbnail
                // loads a.jpg and a tap opens a viewer over both, starting at index 0.
                String[] imgs = obj.getReturnFlowerPicture().split(",");
                if (imgs.length > 0) {
                    holder.getView(R.id.ivPic).setOnClickListener(v -> {
                        List<Object> imageList = new ArrayList<>();
                        for (int i1 = 0; i1 < imgs.length; i1++) {
                            imageList.add(imgs[i1]);
                        }
                        new XPopup.Builder(holder.itemView.getContext())
                                .asImageViewer((ImageView) holder.getView(R.id.ivPic), 0, imageList, false, false, -1, -1, -1,
                                        false, (popupView, position) -> {
                                    //作用是当Pager切换了图片，需要更新源View
                                    popupView.updateSrcView((ImageView) holder.getView(R.id.ivPic));
                                }, new EditGoodsImgNumActivity.ImageLoader()).show();
                    });

                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .isCircle(false)
                            .imageRadius(5)
                            .url(imgs[0])
                            .imageView(holder.getView(R.id.ivPic))
                            .build());
                }



                // vZan sends "1" and vCai sends "0" together with the row's adapter position,
                // which cbDataBase later uses to index dataBeans.
                holder.setOnClickListener(R.id.vZan, v -> mPresenter.updateShopFabulous(obj.getOrderCode(), "1", i));
                holder.setOnClickListener(R.id.vCai, v -> mPresenter.updateShopFabulous(obj.getOrderCode(), "0", i));
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        // Issued after setAdapter because cbDataShopFrontInfoImg calls notifyDataSetChanged on
        // xRecyclerViewAdapter.
        mPresenter.qryOrderPictureList(shopCode);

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
        // Rejects a null message before a snackbar is shown.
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

    /**
     * Wires the three buttons once shopCode is known; each handler reads mobileNumber or data as
     * they are at tap time, not at wiring time.
     */
    public void setOnClick() {
        vLookMore.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, StoreDetailInfoImgsActivity.class);
            // Uses the same "str" key that StoreDetailInfoImgsActivity reads its shop code from.
            intent.putExtra("str", shopCode);
            startActivity(intent);
        });

        stvCall.setOnClickListener(view -> {
            //拨打电话
            if (StringUtil.isEmpty(mobileNumber)) {
                mPresenter.getStoreInfo(shopCode);
                showMessage("获取店铺数据失败,稍后再试");
                return;
            }
            CommonUtils.callPhone(mContext, mobileNumber);
        });
        stvOrder.setOnClickListener(view -> {
            // Without a loaded record there is no account code to order against, so the record is
            // requested again and the tap goes no further.
            if (data == null) {
                showMessage("数据异常，请稍后再试");
                mPresenter.getStoreInfo(shopCode);
                return;
            }
            Intent intent = new Intent(mContext, PublishOrderActivity.class);
            intent.putExtra("receiptAccountCode", data.getAccountCode());
            // receiptLevel is the constant "1" here, while the account code, shop name and shop
            // type come from the cached record.
            intent.putExtra("receiptLevel", "1");
            intent.putExtra("storeLabel", data.getShopName());
            intent.putExtra("storeType", data.getShopType());
            launchActivity(intent);
            // Finishes this screen after launching, so backing out of the order form does not
            // return to the shop page.
            finish();
        });
    }

    @Override
    public void cbStoreInfoData(ShopFrontInfoBean data) {
        // A null record closes the screen, since neither the header nor the buttons can work
        // without it.
        if (data == null) {
            showMessage("店铺数据异常");
            finish();
            return;
        }
        // Cached before the views are filled so the order button can use it.
        this.data = data;
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                .builder()
                .isCircle(false)
                .imageRadius(5)
                .url(data.getShopLogo())
                .imageView(ivPic)
                .build());
        mobileNumber = data.getMobileNumber();


        // Name and number share one text view, on two lines.
        String content = data.getUsername() + "\n" + data.getMobileNumber();
        tvNamePhone.setText(content);
        tvStoreName.setText(data.getShopName());
        tvUserName.setText("会员名:" + data.getUsername());
        tvAddress.setText(data.getAddress());
        tvArea.setText(data.getAreaAddress());
        tvContent.setText(data.getShopExplain());
        // Flower level is checked first. A shopLevel of 1, 2 or 3 wins, and only otherwise is
        // cakeShopLevel used. For example, shopLevel 0 with cakeShopLevel 2 gives "精品蛋糕店", while
        // shopLevel 2 with cakeShopLevel 3 gives "精品花店". Any other pair falls through to "审核中".
        String shopLevel = data.getShopLevel() == 1 ? "大众花店" :
                data.getShopLevel() == 2 ? "精品花店" :
                        data.getShopLevel() == 3 ? "高端花店" :
                                data.getCakeShopLevel() == 1 ? "大众蛋糕店" :
                                        data.getCakeShopLevel() == 2 ? "精品蛋糕店" :
                                                data.getCakeShopLevel() == 3 ? "高端蛋糕店" : "审核中";
        // Each badge is shown only when its flag equals 1; any other value hides it with GONE, so
        // it takes no space.
        vCertificate.setVisibility(data.getCertificate() == 1 ? View.VISIBLE : View.GONE);
        vFlower.setVisibility(data.getFlower() == 1 ? View.VISIBLE : View.GONE);
        vCake.setVisibility(data.getCake() == 1 ? View.VISIBLE : View.GONE);
        tvShopLevel.setText(shopLevel);
        // The rate is shown as received with a percent sign, and both order counts get the "单"
        // suffix.
        tvGoodEva.setText(data.getRate() + "%");
        tvOrderNumAccept.setText(data.getReceiptAmount() + "单");
        tvOrderNum.setText(data.getPlaceAmount() + "单");

    }

    @Override
    public void cbDataShopFrontInfoImg(ShopFrontInfoImgBean data) {
        // Appends without clearing, so each callback adds rows after the existing ones; this is
        // the only place dataBeans grows.
        dataBeans.addAll(data.getList());
        xRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void cbDataBase(int pos, ShopFabulousBean data) {
        // pos is the adapter position captured when the row was bound, so it indexes dataBeans
        // directly, and only that row is redrawn.
        dataBeans.get(pos).setAddOrderFabulous(data.getAddOrderFabulous());
        dataBeans.get(pos).setSubOrderFabulous(data.getSubOrderFabulous());
        xRecyclerViewAdapter.notifyItemChanged(pos);
    }
}
