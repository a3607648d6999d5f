/*
 * Lets the user view, add, remove and upload up to three pictures for either the shop or its
 * staff, then save their remote URLs through the presenter. The grid list datas always ends with
 * one empty entry that draws the add tile, so real pictures sit at indexes 0 to size minus 2.
 * Saved pictures arrive in cbDataShopImg after getImg. Pressing save walks datas one entry at a
 * time through doUpload, which hands each local file to the presenter and resumes in
 * cbUploadImgResData. The shared currentUploadIndex and the slot array mPics tie each upload
 * result to its row and to the string finally saved.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.ShopImgBean;
import com.app.huadaxia.bean.UploadImageBean;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.di.component.DaggerStoreStuffUploadPicComponent;
import com.app.huadaxia.mvp.contract.StoreStuffUploadPicContract;
import com.app.huadaxia.mvp.presenter.StoreStuffUploadPicPresenter;
import com.app.huadaxia.mvp.ui.activity.order.EditGoodsImgNumActivity;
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

public class StoreStuffUploadPicActivity extends BaseActivity<StoreStuffUploadPicPresenter> implements StoreStuffUploadPicContract.View {

    @BindView(R.id.btnSave)
    View btnSave;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    CommonAdapter<UploadImageBean> xRecyclerViewAdapter;
    /**
     * One entry per shown picture plus a trailing empty UploadImageBean used as the add tile; code
     * throughout treats size() - 1 as the picture count.
     */
    List<UploadImageBean> datas = new ArrayList<>();

    /**
     * Remote URLs by picture slot, where an empty string means no picture; saveInfo joins the
     * non-empty ones, and deletes shift slots left so slot i follows datas entry i.
     */
    String[] mPics = {"", "", ""};
    /**
     * Cache keys returned by each upload, kept in the same slots as mPics and shifted with it on
     * delete.
     */
    String[] mPicCaches = {"", "", ""};

    private boolean isUploadShop = true;        // true 店铺照片   false 员工照片

    /**
     * Index into datas of the row being uploaded; reset to 0 on each save press and advanced by
     * doUpload or cbUploadImgResData.
     */
    private int currentUploadIndex = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreStuffUploadPicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_stuff_upload_pic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The "bool" extra selects the mode; when it is absent, shop pictures are edited.
        isUploadShop = getIntent().getBooleanExtra("bool", true);
        setTitle(isUploadShop ? "店铺照片" : "员工照片");

        // Start with only the add tile so the grid has something to show before the saved pictures
        // arrive.
        datas.add(new UploadImageBean());

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        xRecyclerViewAdapter = new CommonAdapter<UploadImageBean>(this, R.layout.item_upload_img, datas) {
            @Override
            protected void convert(ViewHolder holder, UploadImageBean uploadImageBean, int position) {
                // Counter shows the picture count, e.g. two pictures plus the add tile give size 3
                // and the text 2/3.
                holder.setText(R.id.tvNum, datas.size() - 1 + "/3");

                if (position == datas.size() - 1) {// 显示加号
                    holder.getView(R.id.vAddImg).setVisibility(View.VISIBLE);
                } else {// 显示照片
                    holder.getView(R.id.vAddImg).setVisibility(View.GONE);

                    // Entries with a local path, including ones already uploaded, load the file
                    // with Glide; entries from the server have only a remote URL and load it
                    // through the app image loader.
                    if (uploadImageBean.getLocalFilePath() == null) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl
                                        .builder()
                                        .isCircle(false)
                                        .placeholder(R.mipmap.ic_placeholder_loading)
                                        .errorPic(R.mipmap.ic_placeholder_loading)
                                        .fallback(R.mipmap.ic_placeholder_loading)
                                        .imageRadius(5)
                                        .url(uploadImageBean.getRemoteUrl())
                                        .imageView(holder.getView(R.id.ivPic))
                                        .build());
                    } else {
                        Glide.with(mContext).load(new File(uploadImageBean.getLocalFilePath())).into(((ImageView) holder.getView(R.id.ivPic)));
                    }
                }

                holder.getView(R.id.vAddImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add tile sits at the position equal to the picture count, so
                        // position 3 means three pictures already exist.
                        if (position >= 3) {
                            showMessage("最多上传3张图片");
                        } else {
                            // maxSelectNum of 4 minus size is the number of free slots, e.g. one
                            // picture gives size 2 and allows two more.
                            PictureSelector.create(StoreStuffUploadPicActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(4 - datas.size())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            for (int i = 0; i < result.size(); i++) {
                                                UploadImageBean uploadImageBean = new UploadImageBean();
                                                uploadImageBean.setLocalFilePath(FileUtils.getPath(mContext, result.get(i).getPath()));
                                                // Insert before the trailing add tile so it stays
                                                // last.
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
                    List images = new ArrayList<>();
                    // The viewer gets every picture except the add tile, preferring the local path
                    // over the remote URL, and opens at this row's position.
                    for(int i = 0; i < datas.size() -  1; i ++){
                        images.add(datas.get(i).getLocalFilePath() != null ? datas.get(i).getLocalFilePath() : datas.get(i).getRemoteUrl());
                    }
                    new XPopup.Builder(holder.itemView.getContext())
                            .asImageViewer((ImageView) holder.getView(R.id.ivPic), position, images, false, false, -1, -1, -1, false, (popupView, p) -> {
                                popupView.updateSrcView((ImageView) holder.getView(R.id.ivPic));
                            }, new EditGoodsImgNumActivity.ImageLoader()).show();

                });

                holder.getView(R.id.vDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // keep mPics / mPicCaches aligned with datas after removal
                        for (int i = position; i < mPics.length - 1; i++) {
                            // Shift later slots left over the deleted one, e.g. deleting slot 0 of
                            // a, b, c leaves b, c and an empty last slot.
                            mPics[i] = mPics[i + 1];
                            mPicCaches[i] = mPicCaches[i + 1];
                        }
                        mPics[mPics.length - 1] = "";
                        mPicCaches[mPicCaches.length - 1] = "";
                        // Removal uses the position captured when this row was bound;
                        // notifyDataSetChanged rebinds every row so the listeners get current
                        // positions.
                        datas.remove(position);
                        xRecyclerViewAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(xRecyclerViewAdapter);

        // The reply arrives in cbDataShopImg and replaces datas.
        mPresenter.getImg();

        // throttleFirst drops further clicks within one second, so a double tap does not start two
        // upload runs.
        RxView.clicks(btnSave)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    currentUploadIndex = 0;
                    doUpload();
                });
    }

    /**
     * Rows already holding a remote URL are skipped by recursing at once; a row that needs
     * uploading is handed to the presenter, and the chain continues in cbUploadImgResData. Once
     * the index reaches the add tile, the loader is hidden and saveInfo runs.
     */
    private void doUpload() {
        // Size 1 means only the add tile is present, so saving goes straight to saveInfo.
        if (datas.size() <= 1) {// 没有上传
            saveInfo();
            return;
        }
        if (currentUploadIndex < datas.size() - 1) {
            // Progress is the 1-based index over the picture count, e.g. 2/3 while the second of
            // three rows is handled.
            CommonUtils.showAppLoading(this, "上传" + (currentUploadIndex + 1) + "/" + (datas.size() - 1));
            if (datas.get(currentUploadIndex).getRemoteUrl() != null) {
                currentUploadIndex++;
                doUpload();
            } else {
                if (datas.get(currentUploadIndex).getLocalFilePath() != null) {
                    mPresenter.uploadImg(datas.get(currentUploadIndex).getLocalFilePath());
                }
            }
        } else {
            hideLoading();
            saveInfo();
        }
    }

    /**
     * Joins the non-empty mPics slots with commas and drops the final comma, e.g. a, b and an
     * empty slot give "a,b"; with no slot set, nothing is sent. Shop mode sends type 1 and staff
     * mode sends type 2.
     */
    private void saveInfo() {
        StringBuilder imgStr = new StringBuilder();
        for (int i = 0; i < mPics.length; i++) {
            if (mPics[i].length() != 0) {
                imgStr.append(mPics[i] + ",");
            }
        }
        if (imgStr.toString().length() > 0) {
            mPresenter.saveImg(imgStr.toString().substring(0, imgStr.toString().length() - 1), !isUploadShop ? 2 : 1);
        }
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
    public void cbUploadImgResData(BaseResponse<UploadImgResBean> baseResponse) {
        // On success, the URL is stored on the current row and in the matching slot, then the
        // chain moves on. On failure, the chain stops with the message shown; the next save press
        // restarts from index 0 and skips rows that already have a URL.
        if (baseResponse.isSuccess()) {
            datas.get(currentUploadIndex).setRemoteUrl(baseResponse.getData().getUrl());
            mPics[currentUploadIndex] = baseResponse.getData().getUrl();
            mPicCaches[currentUploadIndex] = baseResponse.getData().getPicCacheKey();
            currentUploadIndex++;
            doUpload();
        } else {
            showMessage(baseResponse.getMsg());
            hideLoading();
        }
    }

    @Override
    public void cbDataShopImg(ShopImgBean shopImgBean) {
        String[] split;
        // The mode picks the environment or the team picture list, each read as one
        // comma-separated string.
        if (isUploadShop) {
            split = shopImgBean.getEnvironment().getEnvironmentPictures().split(",");
        } else {
            split = shopImgBean.getTeam().getTeamShowPictures().split(",");
        }
        // Clearing also drops the add tile, which is added back as the last entry below.
        datas.clear();
        for (int i = 0; i < split.length; i++) {
            // Empty pieces are skipped, so no row is made for them.
            if (StringUtil.isNotEmpty(split[i])) {
                mPics[i] = split[i];
                UploadImageBean mipImageBean = new UploadImageBean();
                mipImageBean.setRemoteUrl(split[i]);
                datas.add(mipImageBean);
            }
        }
        datas.add(new UploadImageBean());
        xRecyclerViewAdapter.notifyDataSetChanged();
    }
}
