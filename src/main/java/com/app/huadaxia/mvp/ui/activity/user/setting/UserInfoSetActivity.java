/*
 * Screen that edits either the user's avatar with its contact fields or a shop's avatar, picked by
 * the boolean extra "bool". In user mode it asks the presenter for the current profile, and
 * setUserInfoData fills the fields. In shop mode it shows the image URL passed as the "str" extra
 * and hides the contact section. Picking a photo previews it, stores its path in files and starts
 * an upload whose reply lands in setUploadImgResData. The save button then saves the uploaded
 * image (user head followed by contact info, or shop head), or saves contact info alone when no
 * photo was picked.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.bean.UserInfoSetBean;
import com.app.huadaxia.di.component.DaggerUserInfoSetComponent;
import com.app.huadaxia.mvp.contract.UserInfoSetContract;
import com.app.huadaxia.mvp.presenter.UserInfoSetPresenter;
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
import com.solnevel.mvpframe.utils.Logger;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserInfoSetActivity extends BaseActivity<UserInfoSetPresenter> implements UserInfoSetContract.View {

    @BindView(R.id.vChangePic)
    View vChangePic;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivUserPic)
    ImageView ivUserPic;
    @BindView(R.id.vBtn)
    View vBtn;
    @BindView(R.id.etSpareNumber)
    EditText etSpareNumber;
    @BindView(R.id.etDeskPhone)
    EditText etDeskPhone;
    @BindView(R.id.etQQ)
    EditText etQQ;
    @BindView(R.id.vUserInfo)
    View vUserInfo;
    /**
     * True for user mode and false for shop mode; initData overwrites it from the "bool" extra,
     * which also falls back to true when absent.
     */
    private boolean isEditUserInfo = true;

    /**
     * Set once any photo has been picked; from then on the save button takes the image-saving path
     * instead of saving contact fields directly.
     */
    boolean needUploadImg = false;
    /**
     * Local path of the picked image; it is cleared on each pick, and with maxSelectNum(1) it
     * holds at most one entry, which is the size doUpload looks for.
     */
    List<String> files = new ArrayList<>();
    /**
     * Server reply for the latest upload; it is reset to null on each pick, so a save cannot use
     * the URL of an earlier image before the new upload returns.
     */
    private UploadImgResBean mUploadImgResBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData and every click handler call into.
        DaggerUserInfoSetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Handlers are wired before the mode is read, which is fine because they read
        // isEditUserInfo only when clicked.
        setOnClick();
        isEditUserInfo = getIntent().getBooleanExtra("bool", true);
        if (isEditUserInfo) {
            setTitle("修改用户头像");
            // The reply arrives in setUserInfoData, which fills the contact fields and the avatar.
            mPresenter.getUserInfo();
            vUserInfo.setVisibility(View.VISIBLE);
        } else {
            setTitle("修改店铺头像");
            // Shop mode makes no profile request; the current shop image comes straight from the
            // "str" extra, with the same radius of 20 used for every avatar load here.
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(getIntent().getStringExtra("str")).imageRadius(20)
                            .imageView(ivUserPic)
                            .build());
            vUserInfo.setVisibility(View.GONE);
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

        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap opens only one gallery.
        RxView.clicks(vChangePic)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    // Opens the gallery for images only with at most one selection; the pick
                    // arrives in onResult.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {

                                    // Forget the previous pick and its upload reply before
                                    // recording the new one.
                                    files.clear();
                                    mUploadImgResBean = null;
                                    for (int i = 0; i < result.size(); i++) {

                                        // Preview the chosen image from its local path at once,
                                        // before the upload finishes.
                                        ArmsUtils.obtainAppComponentFromContext(mContext)
                                                .imageLoader()
                                                .loadImage(mContext, ImageConfigImpl
                                                        .builder()
                                                        .url(result.get(i).getPath()).imageRadius(20)
                                                        .imageView(ivUserPic)
                                                        .build());
                                        Logger.e("1111111 result.get(i).getPath() =" + result.get(i).getPath());
                                        // Stores the path as returned by FileUtils.getPath;
                                        // doUpload sends this entry.
                                        files.add(FileUtils.getPath(mContext, result.get(i).getPath()));
                                        needUploadImg = true;
                                    }
                                    // The upload starts right after picking, so the URL is usually
                                    // ready by the time save is pressed.
                                    doUpload();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                });
        // Same one-second throttle as the picture button, so a double tap does not send two saves.
        RxView.clicks(vBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (needUploadImg) {
                        // Upload not finished yet: retry it and ask the user to try again
                        if (mUploadImgResBean == null) {
                            doUpload();
                            showMessage("网络异常,请重试");
                            return;
                        }
                        // The user head save passes the URL and the cache key, and saveUserHead
                        // then chains saveUserInfo, so one tap saves both picture and contact
                        // fields; the shop head save passes only the URL.
                        if (isEditUserInfo) {
                            mPresenter.saveUserHeadImg(mUploadImgResBean.getUrl(), mUploadImgResBean.getPicCacheKey());
                        } else {
                            mPresenter.saveShopHeadImg(mUploadImgResBean.getUrl());
                        }
                    } else {
                        if (isEditUserInfo) {
                            mPresenter.saveUserInfo(etSpareNumber.getText().toString(),
                                    etQQ.getText().toString(), etDeskPhone.getText().toString());
                        } else {
                            // Shop mode with no new picture has nothing to save, so the screen
                            // just closes.
                            finish();
                        }
                    }
                });
    }

    /**
     * Uploads only when exactly one path is stored, so with an empty list it does nothing; the
     * presenter answers through setUploadImgResData.
     */
    final void doUpload() {
        Logger.e("1111111 files =" + files.toString());
        if (files.size() == 1) {
            mPresenter.uploadImg(files.get(0));
        }
    }

    /**
     * On failure mUploadImgResBean keeps its previous value, null since the latest pick, so the
     * save button retries the upload.
     */
    @Override
    public void setUploadImgResData(BaseResponse<UploadImgResBean> data) {
        // Loading is hidden here when the reply arrives rather than by the caller.
        hideLoading();
        if (data.isSuccess()) {
            mUploadImgResBean = data.getData();
        } else {
            showMessage(data.getMsg());
        }
    }

    @Override
    public void setUserInfoData(BaseResponse<UserInfoSetBean> data) {

        // Fields are filled only on success; the edit texts receive the server values, so saving
        // without edits sends them back unchanged.
        if (data.isSuccess()) {
            tvMemberName.setText(data.getData().getUsername());
            tvPhone.setText(data.getData().getMobileNumber());
            etSpareNumber.setText(data.getData().getSpareNumber());
            etQQ.setText(data.getData().getQq());
            etDeskPhone.setText(data.getData().getAirlineNumber());
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(data.getData().getHeadImgUrl()).imageRadius(20)
                            .imageView(ivUserPic)
                            .build());

        } else {
            showMessage(data.getMsg());
        }
    }

    @Override
    public void saveUserInfoData(BaseResponse data) {
        // The server message is shown for both outcomes, but the screen closes only on success, so
        // a failed save keeps the user's edits on screen.
        showMessage(data.getMsg());
        if (data.isSuccess()) {
            finish();
        }
    }

    @Override
    public void saveUserHead(BaseResponse data) {
        // Reply to saveUserHeadImg: on success it goes on to save the contact fields, whose reply
        // reaches saveUserInfoData and closes the screen; on failure the contact fields are not
        // sent.
        if (data.isSuccess()) {
            mPresenter.saveUserInfo(etSpareNumber.getText().toString(),
                    etQQ.getText().toString(), etDeskPhone.getText().toString());
        } else {
            showMessage(data.getMsg());
        }
    }
}
