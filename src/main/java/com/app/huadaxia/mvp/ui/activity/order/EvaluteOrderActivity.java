/*
 * Lets the user rate an order on four rating bars, write a note and attach up to three photos,
 * then sends the evaluation through the presenter. Launch extras carry the order code, a type pair
 * that is echoed back on success, and comma-separated store and order image URLs that are shown in
 * fixed image views. Picked photos live in datas, whose last element is the add-button
 * placeholder. On submit, doUpload walks datas one index at a time; each presenter upload is
 * answered by cbUploadImgResData, which records the URL in mPics and re-enters doUpload. When the
 * index reaches the placeholder, submit joins the uploaded URLs and calls evaluateOrder, and
 * cbDataEvaluateSuccess then broadcasts and closes the screen.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.UploadImageBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.di.component.DaggerEvaluteOrderComponent;
import com.app.huadaxia.mvp.contract.EvaluteOrderContract;
import com.app.huadaxia.mvp.presenter.EvaluteOrderPresenter;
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
import com.solnevel.xlibs.widget.ProperRatingBar;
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

/**
 * 订单评价
 */
public class EvaluteOrderActivity extends BaseActivity<EvaluteOrderPresenter> implements EvaluteOrderContract.View {


    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.tvWordNum)
    TextView tvWordNum;
    @BindView(R.id.etDes)
    EditText etDes;
    @BindView(R.id.rbZh)
    ProperRatingBar rbZh;
    @BindView(R.id.rbZl)
    ProperRatingBar rbZl;
    @BindView(R.id.rbSd)
    ProperRatingBar rbSd;
    @BindView(R.id.rbTd)
    ProperRatingBar rbTd;
    @BindView(R.id.ivOrder0)
    ImageView ivOrder0;
    @BindView(R.id.ivOrder1)
    ImageView ivOrder1;
    @BindView(R.id.ivOrder2)
    ImageView ivOrder2;
    @BindView(R.id.ivStoreBack0)
    ImageView ivStoreBack0;
    @BindView(R.id.ivStoreBack1)
    ImageView ivStoreBack1;
    @BindView(R.id.ivStoreBack2)
    ImageView ivStoreBack2;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Grid adapter over datas: rows before the last show a photo, and the last row shows the add
     * button.
     */
    CommonAdapter<UploadImageBean> xRecyclerViewAdapter;
    /**
     * Picked photos plus one trailing placeholder, so size() - 1 is the photo count; for example,
     * size 3 means two photos.
     */
    List<UploadImageBean> datas = new ArrayList<>();
    /**
     * Uploaded URL per photo position, filled by cbUploadImgResData at currentUploadIndex. An
     * empty string marks a slot with no upload, and submit skips it.
     */
    String[] mPics = new String[]{"", "", ""};
    /**
     * Cache key returned with each URL, kept at the same index as mPics so that submit can pair
     * them.
     */
    String[] mPicCaches = new String[]{"", "", ""};
    /**
     * Both listType and type are read from the launch intent and are only echoed back in the
     * success broadcast.
     */
    int listType;
    int type;
    /**
     * Index in datas of the next photo to upload. It advances only after a successful upload or
     * for a photo that already has a URL, so a failed upload is retried from the same photo on the
     * next submit tap.
     */
    private int currentUploadIndex = 0;


    /**
     * Builds the Dagger component from the app component and this view, then injects it, which
     * sets mPresenter before it is used.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluteOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Request body for evaluateOrder, filled by submit from the rating bars, the note and the
     * joined upload results.
     */
    public static class EvaluateOrderParam {
        public String orderCode;
        public String total;//总体评价
        public String weight;//称重准确评价
        public String speed;//送达速度
        public String attitude;//骑手态度
        public String desc;
        public String picCacheKey;//图片缓存key
        /**
         * Comma-joined uploaded URLs, in photo order.
         */
        public String pictures;

    }

    /**
     * A single instance is reused across submit attempts; submit overwrites every field except
     * orderCode, which initData sets once.
     */
    private EvaluateOrderParam evaluateOrderParam = new EvaluateOrderParam();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evalute_order;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // type and listType default to 0, str is the order code, and the two image extras are
        // optional comma-separated URL lists.
        type = getIntent().getIntExtra("type", 0);
        listType = getIntent().getIntExtra("listType", 0);
        //店铺
        String storeBackImgs = getIntent().getStringExtra("storeBackImgs");
        evaluateOrderParam.orderCode = getIntent().getStringExtra("str");
        // Up to three store images are shown, one per slot ivStoreBack0..2. For example, "a,b"
        // fills slots 0 and 1 and leaves slot 2 untouched; entries beyond the third are ignored.
        if (storeBackImgs != null) {
            String[] imgs = storeBackImgs.split(",");
            // Taken only when split returns no elements while the string itself is not empty; the
            // raw string is then loaded into slot 0.
            if (imgs.length == 0) {
                if (storeBackImgs.length() > 0) {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigImpl
                                    .builder()
                                    .isCircle(false)
                                    .imageRadius(5)
                                    .url(storeBackImgs)
                                    .imageView(ivStoreBack0)
                                    .build());
                }
            }
            if (imgs.length >= 1) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .isCircle(false)
                                .imageRadius(5)
                                .url(imgs[0])
                                .imageView(ivStoreBack0)
                                .build());
            }
            if (imgs.length >= 2) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .isCircle(false)
                                .imageRadius(5)
                                .url(imgs[1])
                                .imageView(ivStoreBack1)
                                .build());
            }
            if (imgs.length >= 3) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .isCircle(false)
                                .imageRadius(5)
                                .url(imgs[2])
                                .imageView(ivStoreBack2)
                                .build());
            }
        }
        // Same three-slot loading, this time for the order images into ivOrder0..2.
        String orderImgs = getIntent().getStringExtra("orderImgs");
        if (orderImgs != null) {
            String[] imgs = orderImgs.split(",");
            if (imgs.length == 0) {
                if (orderImgs.length() > 0) {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                            ImageConfigImpl
                                    .builder()
                                    .isCircle(false)
                                    .imageRadius(5)
                                    .url(orderImgs)
                                    .imageView(ivOrder0)
                                    .build());
                }
            }
            if (imgs.length >= 1) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .isCircle(false)
                                .imageRadius(5)
                                .url(imgs[0])
                                .imageView(ivOrder0)
                                .build());
            }
            if (imgs.length >= 2) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .isCircle(false)
                                .imageRadius(5)
                                .url(imgs[1])
                                .imageView(ivOrder1)
                                .build());
            }
            if (imgs.length >= 3) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .isCircle(false)
                                .imageRadius(5)
                                .url(imgs[2])
                                .imageView(ivOrder2)
                                .build());
            }
        }
        // Wires the throttled submit action on the toolbar text.
        setOnClick();

        toolbar_right.setText("提交");
        toolbar_right.setTextColor(Color.parseColor("#E84A56"));

        // Seeds the list with the placeholder row that holds the add button; later picks are
        // inserted before it.
        datas.add(new UploadImageBean());

        // Four columns, so three photos plus the add cell fit in one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        xRecyclerViewAdapter = new CommonAdapter<UploadImageBean>(this, R.layout.item_upload_img, datas) {
            @Override
            protected void convert(ViewHolder holder, UploadImageBean uploadImageBean, int position) {
                // The subtraction runs before the string concatenation, so the counter shows the
                // photo count; for example, size 3 gives "2/3".
                holder.setText(R.id.tvNum, datas.size() - 1 + "/3");
                // Only the last position shows the add cell; earlier positions hide it and show
                // their photo instead.
                if (position == datas.size() - 1) {
                    holder.getView(R.id.vAddImg).setVisibility(View.VISIBLE);
                } else {
                    //最后一个非添加图，都可以点击预览
                    holder.getView(R.id.vAddImg).setVisibility(View.GONE);
                    // A photo with no local path is loaded from its remote URL through the app
                    // image loader; a picked photo is read from its local file with Glide.
                    if (uploadImageBean.getLocalFilePath() == null) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl
                                        .builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(uploadImageBean.getRemoteUrl())
                                        .imageView(holder.getView(R.id.ivPic))
                                        .build());
                    } else {
                        Glide.with(mContext)
                                .load(new File(uploadImageBean.getLocalFilePath()))
                                .into((ImageView) holder.getView(R.id.ivPic));
                    }
                }
                holder.getView(R.id.vAddImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The add cell's position equals the photo count, so three photos blocks
                        // further picks.
                        if (position >= 3) {
                            showMessage("最多上传3张图片");
                        } else {
                            // 最多3张图片，本次可选数量为剩余名额
                            PictureSelector.create(EvaluteOrderActivity.this)
                                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(4 - datas.size())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            for (int i = 0; i < result.size(); i++) {
                                                UploadImageBean uploadImageBean = new UploadImageBean();
                                                // The path resolved by FileUtils becomes the upload
                                                // source in doUpload.
                                                uploadImageBean.setLocalFilePath(FileUtils.getPath(mContext, result.get(i).getPath()));
                                                // Inserting at size() - 1 keeps the placeholder last
                                                // and keeps the picks in selection order.
                                                datas.add(datas.size() - 1, uploadImageBean);
                                            }
                                            xRecyclerViewAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {
                                            // 取消
                                        }
                                    });
                        }

                    }
                });
                holder.getView(R.id.ivPic).setOnClickListener(v -> {
                    // The viewer's sources cover every photo row but not the placeholder,
                    // preferring the local path over the remote URL, and the viewer opens at the
                    // tapped position.
                    List<Object> objects = new ArrayList<Object>();
                    for (int i = 0; i < datas.size() - 1; i++) {
                        objects.add(datas.get(i).getLocalFilePath() != null ? datas.get(i).getLocalFilePath() : datas.get(i).getRemoteUrl());
                    }
                    new XPopup.Builder(holder.itemView.getContext())
                            .asImageViewer(((ImageView) holder.getView(R.id.ivPic)), position, objects, false, false, -1, -1, -1, false,
                                    (popView, position12) -> popView.updateSrcView(((ImageView) holder.getView(R.id.ivPic))), new EditGoodsImgNumActivity.ImageLoader()).show();
                });
                holder.getView(R.id.vDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // keep mPics / mPicCaches aligned with datas after removal
                        for (int i = position; i < mPics.length - 1; i++) {
                            // Shifts the slots after the deleted position left by one; for
                            // example, deleting 0 from {a,b,""} gives {b,"",""}.
                            mPics[i] = mPics[i + 1];
                            mPicCaches[i] = mPicCaches[i + 1];
                        }
                        // The last slot would otherwise keep its old value, duplicated one slot
                        // lower; clearing it drops that copy.
                        mPics[mPics.length - 1] = "";
                        mPicCaches[mPicCaches.length - 1] = "";
                        // Keeps currentUploadIndex on the same pending photo: with two photos
                        // uploaded (index 2), deleting position 0 makes the index 1.
                        if (position < currentUploadIndex) {
                            currentUploadIndex--;
                        }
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
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
     * Only the first tap per second is taken, so a quick double tap starts a single doUpload run.
     */
    public void setOnClick() {
        RxView.clicks(toolbar_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    //提交评价
                    doUpload();
                });

    }

    /**
     * 批量上传图片
     */
    private void doUpload() {
        if (datas.size() <= 1) {//没有图片只提交评价
            submit();
            return;
        }
        if (currentUploadIndex < (datas.size() - 1)) {//循环上传
            // The progress label counts from 1; for example, the second of three photos shows
            // 上传2/3.
            CommonUtils.showAppLoading(this, "上传" + (currentUploadIndex + 1) + "/" + (datas.size() - 1));
            // A photo already uploaded in an earlier attempt is skipped by recursing at once.
            // Otherwise the chain pauses until cbUploadImgResData re-enters doUpload.
            if (datas.get(currentUploadIndex).getRemoteUrl() != null) {
                currentUploadIndex++;
                doUpload();
            } else {
                if (datas.get(currentUploadIndex).getLocalFilePath() != null) {
                    mPresenter.uploadImg(datas.get(currentUploadIndex).getLocalFilePath());
                }
            }
        } else {
            // The index has reached the placeholder, so the loading shown during uploads is closed
            // before submitting.
            hideLoading();
            submit();
        }
    }

    /**
     * 提交评价
     */
    private void submit() {
        // Ratings are sent in their string form, and the note is sent as typed, possibly empty.
        evaluateOrderParam.total = String.valueOf(rbZh.getRating());
        evaluateOrderParam.weight = String.valueOf(rbZl.getRating());
        evaluateOrderParam.speed = String.valueOf(rbSd.getRating());
        evaluateOrderParam.attitude = String.valueOf(rbTd.getRating());
        evaluateOrderParam.desc = etDes.getText().toString();
        // Joins the non-empty slots with commas and trims the trailing comma; for example,
        // {a,"",b} gives "a,b".
        StringBuilder picStringBuilder = new StringBuilder();
        for (int i = 0; i < mPics.length; i++) {
            if (mPics[i].length() != 0) {
                picStringBuilder.append(mPics[i] + ",");
            }
        }
        // With no uploaded slot, pictures stays null.
        evaluateOrderParam.pictures = null;
        if (picStringBuilder.toString().length() > 0) {
            evaluateOrderParam.pictures = picStringBuilder.toString().substring(0, picStringBuilder.toString().length() - 1);
        }
        StringBuilder pricStringCachekeyBuilder = new StringBuilder();
        evaluateOrderParam.picCacheKey = null;
        // Cache keys are chosen by the same non-empty mPics test, so each key stays paired with
        // its URL in the same order.
        for (int i = 0; i < mPicCaches.length; i++) {
            if (mPics[i].length() != 0) {
                pricStringCachekeyBuilder.append(mPicCaches[i] + ",");
            }
        }
        if (pricStringCachekeyBuilder.toString().length() > 0) {
            evaluateOrderParam.picCacheKey = pricStringCachekeyBuilder.toString().substring(0, pricStringCachekeyBuilder.toString().length() - 1);
        }
        mPresenter.evaluateOrder(evaluateOrderParam);
    }

    /**
     * Handles the upload result for datas at currentUploadIndex. On success it stores the URL on
     * the item and in mPics, puts the cache key in mPicCaches and moves on. On failure it shows
     * the server message, closes the loading and leaves the index unchanged, so the next submit
     * retries that photo.
     */
    @Override
    public void cbUploadImgResData(BaseResponse<UploadImgResBean> uploadImgResBean) {
        if (uploadImgResBean.isSuccess()) {
            datas.get(currentUploadIndex).setRemoteUrl(uploadImgResBean.getData().getUrl());
            mPics[currentUploadIndex] = uploadImgResBean.getData().getUrl();
            mPicCaches[currentUploadIndex] = uploadImgResBean.getData().getPicCacheKey();
            currentUploadIndex++;
            doUpload();
        } else {
            showMessage(uploadImgResBean.getMsg());
            hideLoading();
        }
    }

    /**
     * Shows the note length against 200 after each edit; this method only displays the count and
     * does not limit the text.
     */
    @OnTextChanged(value = R.id.etDes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(Editable s) {
        tvWordNum.setText(etDes.getText().toString().length() + "/200");
    }

    /**
     * Broadcasts the refresh action with the type and listType received at launch, then closes the
     * screen.
     */
    @Override
    public void cbDataEvaluateSuccess() {
        Intent data = new Intent("com.app.huadaxia.BROADCAST_REFRESH_DATA_ORDER_LIST_TYPE");
        data.putExtra("type", type);
        data.putExtra("listType", listType);
        sendBroadcast(data);
        finish();
    }
}
