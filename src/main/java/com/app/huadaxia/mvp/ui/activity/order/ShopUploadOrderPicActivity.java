/*
 * Lets a shop attach up to three pictures to an order, upload the newly picked ones one at a time,
 * and then submit the resulting URLs for that order. initData reads the order code and any
 * existing pictures from the intent into datas and mPics, then appends an empty placeholder that
 * renders as the add button in a four-column grid. The button starts doUpload, which walks datas
 * by currentUploadIndex, skips items that already have a remote URL, and hands local files to the
 * presenter. cbUploadImgResData records each result and calls doUpload again. Once the index
 * passes the last picture, submit sends the joined slots, and cbDataShopUploadImg broadcasts a
 * refresh and closes the activity.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.UploadImageBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.di.component.DaggerShopUploadOrderPicComponent;
import com.app.huadaxia.mvp.contract.ShopUploadOrderPicContract;
import com.app.huadaxia.mvp.presenter.ShopUploadOrderPicPresenter;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solnevel.mvpframe.mvp.model.entity.BaseResponse;
import com.solnevel.mvpframe.utils.CommonUtils;
import com.solnevel.mvpframe.utils.FileUtils;
import com.solnevel.mvpframe.utils.GlideEngine;
import com.solnevel.xlibs.util.StringUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopUploadOrderPicActivity extends BaseActivity<ShopUploadOrderPicPresenter> implements ShopUploadOrderPicContract.View {

    /**
     * Order code read from the "str" extra and sent along with the submitted pictures.
     */
    private String orderCode;
    /**
     * type and listType come from intent extras and default to 0; they are only passed back in the
     * refresh broadcast.
     */
    private int type;
    private int listType;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn)
    View btn;
    /**
     * Grid adapter over datas; every cell but the last shows a picture, and the last cell shows
     * the add button.
     */
    CommonAdapter<UploadImageBean> xRecyclerViewAdapter;
    /**
     * Pictures followed by one placeholder bean, so the picture count is datas.size() - 1.
     */
    List<UploadImageBean> datas = new ArrayList<>();
    /**
     * Three slots of remote URLs indexed like the pictures. An empty string marks an unused slot,
     * and submit joins only the non-empty ones.
     */
    String[] mPics = new String[]{"", "", ""};
    /**
     * Cache keys returned by the upload, stored in the same slot index as their URL in mPics.
     */
    String[] mPicCaches = new String[]{"", "", ""};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopUploadOrderPicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_upload_order_pic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only registers the click; doUpload runs on a tap, by which time the fields below are
        // filled.
        setOnClick();
        type = getIntent().getIntExtra("type", 0);
        listType = getIntent().getIntExtra("listType", 0);
        orderCode = getIntent().getStringExtra("str");
        // A comma-separated list of existing URLs. For "a,,b", split gives three parts: slot 0
        // gets a, the empty part is skipped, slot 2 gets b, and datas receives two items.
        String returnFlowerPicture = getIntent().getStringExtra("returnFlowerPicture");
        if (StringUtil.isNotEmpty(returnFlowerPicture)) {
            String[] array = returnFlowerPicture.split(",");
            for (int i = 0; i < array.length; i++) {
                if (StringUtil.isNotEmpty(array[i])) {
                    mPics[i] = array[i];
                    UploadImageBean item = new UploadImageBean();
                    // Pre-existing pictures carry only a remote URL, which makes doUpload skip
                    // them.
                    item.setRemoteUrl(array[i]);
                    datas.add(item);
                }
            }
        }
        // The trailing empty bean is the add-button cell.
        UploadImageBean addImg = new UploadImageBean();
        datas.add(addImg);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        xRecyclerViewAdapter = new CommonAdapter<UploadImageBean>(ShopUploadOrderPicActivity.this, R.layout.item_upload_img, datas) {
            @Override
            protected void convert(ViewHolder holder, UploadImageBean uploadImageBean, int position) {
                // Every cell shows the picture count, e.g. two pictures plus the placeholder give
                // 2/3.
                holder.setText(R.id.tvNum, (datas.size() - 1) + "/3");
                if (position == datas.size() - 1) {
                    holder.getView(R.id.vAddImg).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.vAddImg).setVisibility(View.GONE);
                    // Items without a local path are shown from their remote URL through the app
                    // image loader with a radius of 5. Picked files load straight from disk with
                    // Glide, even after they are uploaded.
                    if (uploadImageBean.getLocalFilePath() == null) {
                        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
                        appComponent.imageLoader().loadImage(mContext,
                                ImageConfigImpl
                                        .builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(uploadImageBean.getRemoteUrl())
                                        .imageView(holder.getView(R.id.ivPic))
                                        .build());
                    } else {
                        Glide.with(mContext).load(new File(uploadImageBean.getLocalFilePath())).into((ImageView) holder.getView(R.id.ivPic));
                    }
                }
                holder.getView(R.id.vAddImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 4) {
                            showMessage("最多上传3张图片");
                        } else {
                            // Opens the image picker with maxSelectNum set to 4 - datas.size(),
                            // which shrinks as pictures are added: one picture plus the
                            // placeholder leaves 2.
                            PictureSelector.create(ShopUploadOrderPicActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(4 - datas.size())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            for (int i = 0; i < result.size(); i++) {
                                                UploadImageBean uploadImageBean = new UploadImageBean();
                                                // Stores a file path resolved from the picked media
                                                // path; doUpload later hands this path to the
                                                // presenter.
                                                uploadImageBean.setLocalFilePath(FileUtils.getPath(mContext, result.get(i).getPath()));
                                                // Each pick is inserted just before the placeholder,
                                                // so the placeholder stays last.
                                                datas.add(datas.size() - 1, uploadImageBean);
                                            }
                                            xRecyclerViewAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                });
                holder.getView(R.id.ivPic).setOnClickListener(v -> {
                    List<Object> pics = new ArrayList<>();
                    // The viewer list leaves out the placeholder and prefers each picture's local
                    // file over its remote URL; position opens the tapped picture.
                    for (int i = 0; i < datas.size() - 1; i++) {
                        pics.add(datas.get(i).getLocalFilePath() != null ? datas.get(i).getLocalFilePath() : datas.get(i).getRemoteUrl());
                    }
                    new XPopup.Builder(holder.itemView.getContext())
                            .asImageViewer((ImageView) holder.getView(R.id.ivPic), position, pics, false, false, -1, -1, -1,
                                    false, (popupView, index) -> {
                                        popupView.updateSrcView((ImageView) holder.getView(R.id.ivPic));
                                    }, new EditGoodsImgNumActivity.ImageLoader())
                            .show();
                });
                holder.getView(R.id.vDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // keep mPics / mPicCaches aligned with datas after removal
                        for (int i = position; i < mPics.length - 1; i++) {
                            mPics[i] = mPics[i + 1];
                            mPicCaches[i] = mPicCaches[i + 1];
                        }
                        mPics[mPics.length - 1] = "";
                        mPicCaches[mPicCaches.length - 1] = "";
                        // Keeps the upload cursor on the same item, because removing a picture
                        // before it shifts later items down by one.
                        if (position < currentUploadIndex) {
                            currentUploadIndex--;
                        }
                        // The item is removed from datas after the slots shift; the placeholder
                        // moves up with the rest.
                        datas.remove(position);
                        xRecyclerViewAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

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
        // throttleFirst ignores further taps within one second of the first, so a quick double tap
        // starts no extra upload run.
        RxView.clicks(btn)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            doUpload();
        });
    }

    private int currentUploadIndex = 0;//正在上传的图片序号

    /**
     * One step of the upload chain, re-entered after each finished item. With no pictures it calls
     * submit directly.
     */
    private void doUpload() {
        if(datas.size()<=1){
            submit();
            return;
        }
        if (currentUploadIndex < datas.size() - 1) {
            // The progress label shows the 1-based index over the picture count, e.g. the second
            // of three reads 2/3.
            CommonUtils.showAppLoading(this, "上传" + (currentUploadIndex + 1) + "/" + (datas.size() - 1));
            // Items that already have a remote URL are skipped by advancing and recursing. A local
            // item ends this call, and the chain resumes when the presenter calls
            // cbUploadImgResData.
            if (datas.get(currentUploadIndex).getRemoteUrl() != null) {
                currentUploadIndex++;
                doUpload();
            } else if (datas.get(currentUploadIndex).getLocalFilePath() != null) {
                mPresenter.uploadImg(datas.get(currentUploadIndex).getLocalFilePath());
            }
        } else {
            // Every picture is handled, so the loading dialog is closed before submitting.
            hideLoading();
            submit();
        }
    }

    /**
     * Joins the non-empty mPics slots with commas, so a, empty, b becomes a,b. With no URL at all
     * it shows a message and sends nothing.
     */
    private void submit() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mPics.length; i++) {
            if (mPics[i].length() != 0)
                stringBuilder.append(mPics[i] + ",");
        }
        if (stringBuilder.toString().length() == 0) {
            showMessage("至少需要上传一张图片");
            return;
        }
        // Drops the trailing comma that the loop leaves.
        String returnFlowerPicture = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);

        StringBuilder stringBuilderCache = new StringBuilder();
        for (int i = 0; i < mPicCaches.length; i++) {
            // Slots are chosen by mPics, so both joined strings list the same slots in the same
            // order; a pre-existing picture contributes its empty cache key.
            if (mPics[i].length() != 0)
                stringBuilderCache.append(mPicCaches[i] + ",");
        }
        if (stringBuilderCache.toString().length() == 0) {
            finish();
            return;
        }
        String returnFlowerPictureCacheKey = stringBuilderCache.toString().substring(0, stringBuilderCache.toString().length() - 1);
        // The presenter answers through cbDataShopUploadImg.
        mPresenter.uploadPictureByShop(orderCode, returnFlowerPictureCacheKey, returnFlowerPicture);
    }

    /**
     * Handles the upload result for the item at currentUploadIndex. On success it stores the URL
     * in that item and slot, stores the cache key, then advances and continues the chain. On
     * failure it leaves the cursor in place, so the next tap retries the same item.
     */
    @Override
    public void cbUploadImgResData(BaseResponse<UploadImgResBean> baseResponse) {
        if (baseResponse.isSuccess()) {
            // Setting the remote URL also makes any later run skip this item.
            datas.get(currentUploadIndex).setRemoteUrl(baseResponse.getData().getUrl());
            mPics[currentUploadIndex] = baseResponse.getData().getUrl();
            mPicCaches[currentUploadIndex] = baseResponse.getData().getPicCacheKey();
            currentUploadIndex += 1;
            doUpload();
        } else {
            showMessage(baseResponse.getMsg());
            hideLoading();
        }
    }

    /**
     * On success it broadcasts an order-list refresh carrying type and listType, then finishes. On
     * failure it only shows the message and stays open.
     */
    @Override
    public void cbDataShopUploadImg(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            Intent intent = new Intent("com.app.huadaxia.BROADCAST_REFRESH_DATA_ORDER_LIST_TYPE");
            intent.putExtra("type", type);
            intent.putExtra("listType", listType);
            sendBroadcast(intent);
            killMyself();
        } else {
            showMessage(baseResponse.getMsg());
        }
    }
}
