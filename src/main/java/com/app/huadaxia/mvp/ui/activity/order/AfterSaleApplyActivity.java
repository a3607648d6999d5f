/*
 * Lets the user choose an after-sale reason and a sub-request for one order, describe the problem,
 * attach up to three images, and send the appeal through the presenter. On start it reads the
 * order code from the intent and asks the presenter for the reason categories, which return
 * through cbDataAfterSaleCategory and feed the two selection popups that fill appealParam.
 * Pressing the button starts doUpload, which walks datas with currentUploadIndex and sends images
 * that have no remote URL to the presenter one at a time. Each upload result arrives in
 * cbUploadImgResData, which stores the URL in datas and mPics at the same index and calls doUpload
 * again. Once the index reaches the add slot, submit builds the request and calls orderAppeal; on
 * success a refresh broadcast goes out and the screen closes.
 */
package com.app.huadaxia.mvp.ui.activity.order;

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
import com.app.huadaxia.bean.AfterSaleBean;
import com.app.huadaxia.bean.UploadImageBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.di.component.DaggerAfterSaleApplyComponent;
import com.app.huadaxia.mvp.contract.AfterSaleApplyContract;
import com.app.huadaxia.mvp.presenter.AfterSaleApplyPresenter;
import com.app.huadaxia.view.PopupAfterSale;
import com.app.huadaxia.view.PopupAfterSaleSub;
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
 * The presenter is injected in setupActivityComponent, and the view callbacks below
 * (cbDataAfterSaleCategory, cbUploadImgResData, cbDataAppealSuccess) are how its results come
 * back.
 */
public class AfterSaleApplyActivity extends BaseActivity<AfterSaleApplyPresenter> implements AfterSaleApplyContract.View {

    @BindView(R.id.etDes)
    EditText etDes;

    @BindView(R.id.btn)
    View btn;

    /**
     * Read from the "type" intent extra, defaulting to 0, and used only as a value in the refresh
     * broadcast.
     */
    int type;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvRequest)
    TextView tvRequest;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The grid adapter binds datas directly, so every change to datas must be followed by
     * notifyDataSetChanged.
     */
    CommonAdapter<UploadImageBean> xRecyclerViewAdapter;
    /**
     * Picked images in display order, followed by one trailing add slot, so the image count is
     * always datas.size() - 1.
     */
    List<UploadImageBean> datas = new ArrayList<>();
    /**
     * Remote URLs by image index, where "" means not uploaded; the length of three matches the
     * image limit, and submit builds appealImg only from this array.
     */
    String[] mPics = {"", "", ""};
    /**
     * Cache keys from each upload response, kept at the same index as mPics.
     */
    String[] mPicCaches = {"", "", ""};

    /**
     * Like type, read from the intent and only echoed back in the refresh broadcast.
     */
    int listType;
    @BindView(R.id.tvWordNum)
    TextView tvWordNum;
    /**
     * Stays null until the category callback arrives; the reason click checks for this and
     * requests the categories again.
     */
    private List<AfterSaleBean> dataAfterSaleBeans;
    /**
     * The reason chosen in the first popup; its children are the choices in the sub-request popup,
     * and submit refuses while it is null.
     */
    private AfterSaleBean currentAfterSaleBean;
    private AppealParam appealParam = new AppealParam();

    /**
     * Request fields passed to orderAppeal; afterSaleCode stays null until a sub-request is
     * picked, and appealImg is a comma-joined list of URLs.
     */
    public static class AppealParam {
        public String orderCode;
        public String afterSaleCode;
        public String appealReason;
        public String appealImg;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAfterSaleApplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_after_sale_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        listType = getIntent().getIntExtra("listType", 0);
        appealParam.orderCode = getIntent().getStringExtra("str");
        // The categories arrive asynchronously in cbDataAfterSaleCategory, so the reason popup
        // cannot open until that callback has run.
        mPresenter.afterSaleCategory(appealParam.orderCode);
        setOnClick();
        // the last item is always the "add image" slot
        datas.add(new UploadImageBean());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        xRecyclerViewAdapter = new CommonAdapter<UploadImageBean>(this, R.layout.item_upload_img, datas) {

            @Override
            protected void convert(ViewHolder holder, UploadImageBean bean, int position) {
                // Shows the image count over the limit on every tile; for example, two images plus
                // the slot give datas.size() of 3 and the text "2/3".
                holder.setText(R.id.tvNum, datas.size() - 1 + "/3");

                if (position == datas.size() - 1) {
                    holder.getView(R.id.vAddImg).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.vAddImg).setVisibility(View.GONE);
                    // Images that have already been uploaded and have no local path load from the
                    // remote URL with rounded corners; freshly picked images load from the local
                    // file.
                    if (bean.getLocalFilePath() == null) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl
                                        .builder()
                                        .isCircle(false)
                                        .imageRadius(5)
                                        .url(bean.getRemoteUrl())
                                        .imageView(holder.getView(R.id.ivPic))
                                        .build());
                    } else {
                        Glide.with(mContext).load(new File(bean.getLocalFilePath())).into((ImageView) holder.getView(R.id.ivPic));
                    }
                }

                holder.getView(R.id.vAddImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The add slot sits at position datas.size() - 1, so a position of 3 or
                        // more means three images are already present.
                        if (position >= 3) {
                            showMessage("最多上传3张图片");
                        } else {
                            // The selection limit is 4 - datas.size(), which is the number of free
                            // places; with one image, datas.size() is 2, so two more can be
                            // picked.
                            PictureSelector.create(AfterSaleApplyActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum((4 - datas.size()))
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {

                                    for (int j = 0; j < result.size(); j++) {
                                        UploadImageBean bean = new UploadImageBean();
                                        bean.setLocalFilePath(FileUtils.getPath(mContext, result.get(j).getPath()));
                                        // Inserting at datas.size() - 1 puts each new image just
                                        // before the add slot, which keeps the slot last.
                                        datas.add(datas.size() - 1, bean);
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
                holder.getView(R.id.ivPic).setOnClickListener(view -> {
                    List list = new ArrayList<String>();

                    // The viewer list skips the add slot and prefers the local path over the
                    // remote URL, and the tapped position opens the matching image.
                    for (int i = 0; i < (datas.size() - 1); i++) {
                        list.add(datas.get(i).getLocalFilePath() != null ? datas.get(i).getLocalFilePath() : datas.get(i).getRemoteUrl());
                    }
                    new XPopup.Builder(holder.itemView.getContext())
                            .asImageViewer((ImageView) holder.getView(R.id.ivPic), position, list, false, false, -1, -1, -1, false, (popupView1, position1) -> {
                                popupView1.updateSrcView((ImageView) holder.getView(R.id.ivPic));
                            }, new EditGoodsImgNumActivity.ImageLoader()).show();
                });
                holder.getView(R.id.vDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // keep mPics / mPicCaches aligned with datas after removal
                        for (int i = position; i < mPics.length - 1; i++) {
                            // For example, deleting position 0 when mPics is {"a","b",""} shifts
                            // it to {"b","",""}, so the URLs still match the datas indices after
                            // the removal.
                            mPics[i] = mPics[i + 1];
                            mPicCaches[i] = mPicCaches[i + 1];
                        }
                        mPics[mPics.length - 1] = "";
                        mPicCaches[mPicCaches.length - 1] = "";
                        // An image before the upload cursor has already been handled, so removing
                        // it moves every later image down one place, and the cursor must move down
                        // too so it still points at the next pending image.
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

        // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
        // double tap opens only one popup.
        RxView.clicks(tvReason).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            if (dataAfterSaleBeans == null) {
                showMessage("数据获取失败,请稍后再试");
                mPresenter.afterSaleCategory(appealParam.orderCode);
                return;
            }

            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isCenterHorizontal(true)
                    .asCustom(new PopupAfterSale(mContext, dataAfterSaleBeans, afterSaleBean -> {
                        currentAfterSaleBean = afterSaleBean;
                        tvReason.setText(afterSaleBean.getCategoryValue());
                        // The old sub-request belongs to the previous reason's children, so it is
                        // cleared, and submit then blocks until a new one is picked.
                        appealParam.afterSaleCode = null;
                        tvRequest.setText("");
                    })).show();

        });
        RxView.clicks(tvRequest).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {

            if (currentAfterSaleBean == null) {
                showMessage("请先选择售后原因");
                return;
            }
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .isCenterHorizontal(true)
                    .asCustom(new PopupAfterSaleSub(mContext, currentAfterSaleBean.getChild(), afterSaleBean -> {
                        tvRequest.setText(afterSaleBean.getCategoryValue());
                        // Setting this code is what lets submit get past its second check.
                        appealParam.afterSaleCode = afterSaleBean.getAfterSaleCode();
                    })).show();
        });

        // The same one-second throttle keeps a double tap from starting two upload chains.
        RxView.clicks(btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            doUpload();
        });
    }

    /**
     * Index into datas of the next image to check. It is kept across button presses, so after a
     * failed upload another press resumes at that image, while images that already have a remote
     * URL are skipped.
     */
    private int currentUploadIndex = 0;

    // uploads the pending images one by one, then submits the appeal
    private void doUpload() {
        // A size of 1 means only the add slot is present, so the appeal is sent without uploading
        // anything.
        if (datas.size() <= 1) {
            submit();
        } else {
            if (currentUploadIndex < datas.size() - 1) {
                // The progress text counts from 1; the first of two images shows "1/2".
                CommonUtils.showAppLoading(AfterSaleApplyActivity.this, "上传" + (currentUploadIndex + 1) + "/" + (datas.size() - 1));
                // An image that already has a URL is passed over by moving the cursor and
                // recursing, with no request sent.
                if (datas.get(currentUploadIndex).getRemoteUrl() != null) {
                    currentUploadIndex++;
                    doUpload();
                } else {
                    if (datas.get(currentUploadIndex).getLocalFilePath() != null) {
                        // Only one upload is outstanding at a time, and cbUploadImgResData
                        // continues the chain when the response arrives.
                        mPresenter.uploadImg(datas.get(currentUploadIndex).getLocalFilePath());
                    }
                }
            } else {
                // The loading dialog was opened by the upload steps, so it is closed before submit
                // reports any validation message.
                hideLoading();
                submit();
            }
        }
    }

    private void submit() {
        // The reason is checked before the sub-request, so the user sees the first missing choice.
        if (currentAfterSaleBean == null) {
            showMessage("请选择售后原因");
            return;
        }
        if (appealParam.afterSaleCode == null) {
            showMessage("请选择售后诉求");
            return;
        }

        // Surrounding whitespace is trimmed, so a description made only of spaces is sent as an
        // empty string.
        appealParam.appealReason = etDes.getText().toString().trim();

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mPics.length; i++) {
            if (mPics[i].length() != 0) {
                builder.append(mPics[i] + ",");
            }
        }
        // Drops the trailing comma, so {"a", "", "b"} becomes "a,b". With no URLs, appealImg is
        // cleared.
        if (builder.toString().length() > 0)
            appealParam.appealImg = builder.toString().substring(0, builder.toString().length() - 1);
        else
            appealParam.appealImg = null;
        mPresenter.orderAppeal(appealParam);
    }

    @Override
    public void cbUploadImgResData(BaseResponse<UploadImgResBean> response) {
        // The URL is written at currentUploadIndex, which is correct because doUpload sends one
        // image and waits for its result before moving on.
        if (response.isSuccess()) {

            datas.get(currentUploadIndex).setRemoteUrl(
                    response.getData().getUrl());
            mPics[currentUploadIndex] = response.getData().getUrl();
            mPicCaches[currentUploadIndex] = response.getData().getPicCacheKey();
            currentUploadIndex++;
            doUpload();
        } else {
            // On failure the cursor is not advanced, so the next press of the button retries the
            // same image.
            showMessage(response.getMsg());
            hideLoading();
        }
    }


    @Override
    public void cbDataAppealSuccess() {
        // Order lists that receive this action can use type and listType to decide what to reload
        // before this screen finishes.
        Intent broadcast = new Intent("com.app.huadaxia.BROADCAST_REFRESH_DATA_ORDER_LIST_TYPE");
        broadcast.putExtra("type", type);
        broadcast.putExtra("listType", listType);
        sendBroadcast(broadcast);
        finish();
    }

    @Override
    public void cbDataAfterSaleCategory(List<AfterSaleBean> data) {
        dataAfterSaleBeans = data;
    }


    @OnTextChanged(value = R.id.etDes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(Editable text) {
        // Counts the characters of the field, for example "12/200"; the 200 is display text and is
        // not enforced here.
        tvWordNum.setText(etDes.getText().toString().length() + "/200");

    }
}
