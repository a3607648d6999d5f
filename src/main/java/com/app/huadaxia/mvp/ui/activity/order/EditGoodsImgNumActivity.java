/*
 * Lets the user edit an order's quantity, flower-material text and up to three pictures, and
 * returns the edited order to the caller in the "obj" result extra. initData fills the screen from
 * the incoming order and keeps two three-slot arrays of picture URLs and cache keys aligned by
 * index with the picture list. The grid adapter shows each picture plus a trailing add tile, and
 * handles picking, viewing and deleting. Saving uploads each local-only picture in list order
 * through the presenter, resumes in cbUploadImgResData after each reply, and then builds the
 * result in saveInfo.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import android.content.Context;
import android.content.Intent;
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
import com.app.huadaxia.di.component.DaggerEditGoodsImgNumComponent;
import com.app.huadaxia.mvp.contract.EditGoodsImgNumContract;
import com.app.huadaxia.mvp.presenter.EditGoodsImgNumPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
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
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EditGoodsImgNumActivity extends BaseActivity<EditGoodsImgNumPresenter> implements EditGoodsImgNumContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnSave)
    View btnSave;
    @BindView(R.id.stv_jian)
    View stv_jian;
    @BindView(R.id.stv_jia)
    View stv_jia;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvWordNum)
    TextView tvWordNum;
    @BindView(R.id.etFlowerMaterial)
    EditText etFlowerMaterial;
    /**
     * Adapter over datas; every add, delete or upload change is followed by notifyDataSetChanged
     * so all rows rebind.
     */
    CommonAdapter<UploadImageBean> xRecyclerViewAdapter;
    /**
     * Pictures shown in the grid. initData appends an empty bean at the end as the add tile, and
     * picks are inserted before it, so the picture count is taken as size() - 1.
     */
    List<UploadImageBean> datas = new ArrayList();
    /**
     * One slot per picture index for the remote URL of a picture that is already uploaded. An
     * empty string marks a free slot, and saveInfo joins only the non-empty slots.
     */
    String mPics[] = {"", "", ""};
    /**
     * Cache keys returned by the upload, held at the same slot index as the matching URL in mPics.
     */
    String mPicCaches[] = {"", "", ""};

    /**
     * Order being edited. After initData it is not null, because a blank order is created when no
     * extra is passed.
     */
    private PublishOrderActivity.OrderInfo orderInfo;
    /**
     * Quantity shown in tvNum; starts at 1 unless the incoming order sets it.
     */
    private int num = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerEditGoodsImgNumComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_goods_img_num;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setOnClick();
        // Order passed by the caller under "obj". When it is present its fields prefill the
        // screen; otherwise a blank order is created below.
        orderInfo = (PublishOrderActivity.OrderInfo) getIntent().getSerializableExtra("obj");
        if (orderInfo != null) {
            // The amount is a numeric string and becomes the starting counter value.
            num = Integer.parseInt(orderInfo.getAmount());
            tvNum.setText(orderInfo.getAmount());
            etFlowerMaterial.setText(orderInfo.getFlowerMaterial());
            if (StringUtil.isNotEmpty(orderInfo.getOrderPictures())) {
                // Comma-separated URLs. For example, "u1,u2" fills mPics[0] and mPics[1] and adds
                // two beans that hold only a remote URL, so doUpload skips them.
                String[] pictures = orderInfo.getOrderPictures().split(",");
                for (int i = 0; i < pictures.length; i++) {
                    if (StringUtil.isNotEmpty(pictures[i])) {
                        mPics[i] = pictures[i];
                        UploadImageBean uploadImageBean = new UploadImageBean();
                        uploadImageBean.setRemoteUrl(pictures[i]);
                        datas.add(uploadImageBean);
                    }
                }
            }
            // Cache keys go into the same slot positions as the URLs above, without adding
            // anything to datas.
            if (StringUtil.isNotEmpty(orderInfo.getPicCacheKey())) {
                String[] picCacheKeys = orderInfo.getPicCacheKey().split(",");
                for (int i = 0; i < picCacheKeys.length; i++) {
                    if (StringUtil.isNotEmpty(picCacheKeys[i])) {
                        mPicCaches[i] = picCacheKeys[i];
                    }
                }
            }
        } else {
            orderInfo = new PublishOrderActivity.OrderInfo();
        }
        // The add tile is appended after all prefilled pictures.
        datas.add(new UploadImageBean());
        // Four columns, so three pictures and the add tile fit in one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        xRecyclerViewAdapter = new CommonAdapter<UploadImageBean>(this,
                R.layout.item_upload_img, datas) {
            @Override
            protected void convert(final ViewHolder holder, final UploadImageBean item, final int position) {

                // Every row shows the same picture count. For example, two pictures plus the add
                // tile give "2/3".
                holder.setText(R.id.tvNum, (datas.size() - 1) + "/3");
                if (position == datas.size() - 1) { // 最后一个
                    holder.getView(R.id.vAddImg).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.vAddImg).setVisibility(View.GONE);

                    // A bean without a local path holds only a remote URL. After an upload a bean
                    // holds both, and the local file is still the one shown.
                    if (item.getLocalFilePath() == null) {
                        // 加载网络图片
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(item.getRemoteUrl())
                                        .imageView(holder.getView(R.id.ivPic))
                                        .build()
                        );

                    } else {
                        // 加载本地图片
                        Glide.with(mContext).load(new File(item.getLocalFilePath())).into((ImageView) holder.getView(R.id.ivPic));
                    }

                }

                holder.getView(R.id.vAddImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Here position is the add tile's index, which equals the picture count,
                        // so 3 means all slots are taken.
                        if (position >= 3) {
                            showMessage("最多上传3张图片");
                        } else {
                            // Limits the pick to the free slots. With one picture, datas has two
                            // entries, so 4 - 2 = 2 more may be chosen.
                            PictureSelector.create(EditGoodsImgNumActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(4 - datas.size())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            for (int i = 0; i < result.size(); i++) {
                                                UploadImageBean uploadImageBean = new UploadImageBean();
                                                // Each pick becomes a local-only bean inserted just
                                                // before the add tile. It gets a remote URL only
                                                // when doUpload sends it.
                                                uploadImageBean.setLocalFilePath(FileUtils.getPath(mContext, result.get(i).getPath()));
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
                // Opens a full-screen viewer over every picture, using the local path before the
                // remote URL and starting at this row's index. The add tile is left out of the
                // list.
                holder.getView(R.id.ivPic).setOnClickListener((v) -> {
                    List viewerUrls = new ArrayList<>();
                    for (int i = 0; i < datas.size() - 1; i++) {
                        viewerUrls.add(datas.get(i).getLocalFilePath() != null ? datas.get(i).getLocalFilePath() : datas.get(i).getRemoteUrl());

                    }
                    new XPopup.Builder(holder.itemView.getContext())
                            .asImageViewer((ImageView) holder.getView(R.id.ivPic), position, viewerUrls, false,
                                    false, -1, -1, -1, false, (popupView, pageIndex) -> {
                                        // 作用是当Pager切换了图片，需要更新源View
                                        popupView.updateSrcView((ImageView) holder.getView(R.id.ivPic));
                                    }, new ImageLoader())
                            .show();
                });

                holder.getView(R.id.vDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged rebinds every row, so the positions captured by the
                        // listeners are refreshed after removal.
                        // keep mPics / mPicCaches aligned with datas after removal
                        for (int i = position; i < mPics.length - 1; i++) {
                            mPics[i] = mPics[i + 1];
                            mPicCaches[i] = mPicCaches[i + 1];
                        }
                        // For example, deleting index 0 of {"a","b",""} shifts to {"b","",""}, and
                        // the freed last slot is cleared in both arrays.
                        mPics[mPics.length - 1] = "";
                        mPicCaches[mPicCaches.length - 1] = "";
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
        // Shows the shared app loading dialog; doUpload replaces it with progress text.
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

    public void setOnClick() {
        // Save is throttled to one click per second. Each save restarts the walk at index 0, and
        // pictures already uploaded are skipped because they now carry a remote URL.
        RxView.clicks(btnSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // 先上传照片逻辑
            currentUploadIndex = 0;
            doUpload();
        });

        RxView.clicks(stv_jian).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Decrement stops at 1; a value of 1 is left unchanged.
                    if (num != 1) {
                        num--;
                        tvNum.setText(String.valueOf(num));
                    }
                });
        RxView.clicks(stv_jia).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Increment has no upper bound.
                    num++;
                    tvNum.setText(String.valueOf(num));
                });
    }

    /**
     * Index into datas of the picture being processed. doUpload and cbUploadImgResData share it
     * across the asynchronous upload.
     */
    private int currentUploadIndex = 0;

    private void doUpload() {
        // Only the add tile is present, so nothing needs uploading and the result is saved at
        // once.
        if (datas.size() <= 1) {
            saveInfo();
        } else {
            if (currentUploadIndex < datas.size() - 1) {
                // Progress text shows the 1-based index over the picture count, for example 2 of
                // 3.
                CommonUtils.showAppLoading(this, "上传" + (currentUploadIndex + 1) + "/" + (datas.size() - 1));
                // An already-uploaded picture is skipped by recursing with the next index. A local
                // picture is sent to the presenter, and the walk resumes in cbUploadImgResData.
                if (datas.get(currentUploadIndex).getRemoteUrl() != null) {
                    currentUploadIndex++;
                    doUpload();
                } else if (datas.get(currentUploadIndex).getLocalFilePath() != null) {
                    mPresenter.uploadImg(datas.get(currentUploadIndex).getLocalFilePath());
                }
            } else {
                // Every picture now has a remote URL, so the dialog closes and the result is
                // saved.
                hideLoading();
                saveInfo();
            }
        }
    }

    private void saveInfo() {
        // Writes the edited fields into the order received in initData, or into the blank one
        // created there.
        orderInfo.setAmount(String.valueOf(num));
        orderInfo.setFlowerMaterial(etFlowerMaterial.getText().toString());

        // Joins the filled slots and drops the trailing comma, e.g. {"a", "", "c"} gives "a,c".
        // With no filled slot both are set to null, as on an order that never had pictures.
        StringBuilder orderPictures = new StringBuilder();
        for (int i = 0; i < mPics.length; i++) {
            if (StringUtil.isNotEmpty(mPics[i])) {
                orderPictures.append(mPics[i] + ",");
            }
        }
        if (orderPictures.toString().length() > 0) {
            orderInfo.setOrderPictures(orderPictures.toString().substring(0, orderPictures.toString().length() - 1));
        } else {
            orderInfo.setOrderPictures(null);
        }

        // Cache keys are joined the same way, so the picture list and the key list keep matching
        // order.
        StringBuilder picCacheKey = new StringBuilder();
        for (int i = 0; i < mPicCaches.length; i++) {
            if (StringUtil.isNotEmpty(mPicCaches[i])) {
                picCacheKey.append(mPicCaches[i] + ",");
            }
        }
        if (picCacheKey.toString().length() > 0) {
            orderInfo.setPicCacheKey(picCacheKey.toString().substring(0, picCacheKey.toString().length() - 1));
        } else {
            orderInfo.setPicCacheKey(null);
        }

        // The edited order goes back under the same "obj" key it arrived with, marked RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("obj", orderInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void cbUploadImgResData(BaseResponse<UploadImgResBean> data) {
        // On success the returned URL and cache key are stored at currentUploadIndex in datas and
        // in both slot arrays, and then the walk moves to the next picture.
        if (data.isSuccess()) {
            datas.get(currentUploadIndex).setRemoteUrl(data.getData().getUrl());
            mPics[currentUploadIndex] = data.getData().getUrl();
            mPicCaches[currentUploadIndex] = data.getData().getPicCacheKey();
            currentUploadIndex++;
            doUpload();
        } else {
            // On failure the walk stops at this index and shows the message. The next save
            // restarts from 0 and skips pictures already uploaded.
            showMessage(data.getMsg());
            hideLoading();
        }
    }


    /**
     * Image loader for the full-screen viewer opened by the picture click handler.
     */
    public static class ImageLoader implements XPopupImageLoader {
        /**
         * The launcher icon is shown as a placeholder while the full-size image loads.
         */
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // 按原图尺寸加载
            Glide.with(imageView).load(uri).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).override(Target.SIZE_ORIGINAL)).into(imageView);

        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                // Blocks until Glide has downloaded the file. Any failure is printed and null is
                // returned.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * 文本框输入监听事件
     */
    @OnTextChanged(value = R.id.etFlowerMaterial, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(Editable s) {
        // Shows the current character count over 200. For example, 12 characters give "12/200".
        tvWordNum.setText(etFlowerMaterial.getText().toString().length() + "/200");
    }

}
