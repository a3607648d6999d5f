/*
 * Collects store-verification details for one of three application types, uploads each picked
 * image through the presenter, and submits the gathered data. initData reads the type and a
 * first-time flag from the launching Intent and shows or hides sections to match, after setOnClick
 * has bound throttled click handlers. Image taps open a single-image gallery picker and pass the
 * path with a slot code to uploadImg; the presenter answers through cbDataUploadImg, which stores
 * the returned URL in the shared AuthParams and previews the local file. The submit button copies
 * the text fields into that same AuthParams, checks them by type and flag, and calls the
 * first-time or repeat submission, whose result reaches cbDataAuthentication.
 */
package com.app.huadaxia.mvp.ui.activity.user.storeVerify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.UploadImgResBean;
import com.app.huadaxia.di.component.DaggerShopVerifyDetailComponent;
import com.app.huadaxia.mvp.contract.ShopVerifyDetailContract;
import com.app.huadaxia.mvp.presenter.ShopVerifyDetailPresenter;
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
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopVerifyDetailActivity extends BaseActivity<ShopVerifyDetailPresenter> implements ShopVerifyDetailContract.View {
    /**
     * Request payload filled in piece by piece: text fields are copied on submit, image fields are
     * set only after a successful upload, shopLevel comes from the level picker and applyType from
     * initData. Any field not yet set stays null.
     */
    public static class AuthParams {
        public String businessLicenseUrl;
        public String foodLicenseNo;
        public String businessLicenseNo;
        public String legalName;
        public String shopLevel;
        public String foodLicenseUrl;
        public String registerNo;
        public String cardNegative;
        public String cardPositive;
        public String licenseImgUrl;
        public String legalIDCard;
        public String legalCardNegative;
        public String legalCardPositive;
        public String applyType;
    }
    @BindView(R.id.tvShopLevel)
    TextView tvShopLevel;
    @BindView(R.id.vApplyType)
    View vApplyType;
    @BindView(R.id.btn)
    View btn;
    @BindView(R.id.vCard)
    View vCard;
    @BindView(R.id.etLegalName)
    EditText etLegalName;
    @BindView(R.id.etLegalIDCard)
    EditText etLegalIDCard;
    @BindView(R.id.ivCardPositive)
    ImageView ivCardPositive;
    @BindView(R.id.ivCardNegative)
    ImageView ivCardNegative;
    @BindView(R.id.ivLegalCardPositive)
    ImageView ivLegalCardPositive;
    @BindView(R.id.ivLegalCardNegative)
    ImageView ivLegalCardNegative;
    @BindView(R.id.etRegisterNo)
    EditText etRegisterNo;
    @BindView(R.id.ivLicenseImgUrl)
    ImageView ivLicenseImgUrl;

    @BindView(R.id.vFlowerLicense)
    View vFlowerLicense;

    @BindView(R.id.vCakeLicense)
    View vCakeLicense;
    @BindView(R.id.ivBusinessLicenseUrl)
    ImageView ivBusinessLicenseUrl;
    @BindView(R.id.etBusinessLicenseNo)
    EditText etBusinessLicenseNo;
    @BindView(R.id.ivFoodLicenseUrl)
    ImageView ivFoodLicenseUrl;
    @BindView(R.id.etFoodLicenseNo)
    EditText etFoodLicenseNo;
    @BindView(R.id.tvApplyLevel)
    TextView tvApplyLevel;

    @BindView(R.id.vFoodLicense)
    View vFoodLicense;
    /**
     * Overwritten in initData from the "int" extra; a value outside 1 to 3 matches no switch case
     * there, so no title or section change is made, and none of the type-specific checks on submit
     * can fail.
     */
    private int applyType = 1;//申请类型 1鲜花店 2蛋糕店 3鲜花店+蛋糕店
    /**
     * Label stem set by the applyType switch in initData; the level picker prefixes it with three
     * tier words to build its options.
     */
    private String type;
    /**
     * True means a first application: the card section is shown, the level picker hidden, and the
     * card images plus legal name and ID number are required. False means a repeat application,
     * where shopLevel is required instead.
     */
    private boolean isFirst = true;
    /**
     * One instance for the activity's lifetime, shared by the click handlers, the upload callback
     * and the presenter calls.
     */
    AuthParams authParams = new AuthParams();
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShopVerifyDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_verify_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClick();
        applyType = getIntent().getIntExtra("int",1);
        authParams.applyType = String.valueOf(applyType);
        isFirst = getIntent().getBooleanExtra("bool",true);
        // The two sections toggle in opposite directions: a first application shows vCard and
        // hides vApplyType, a repeat does the reverse.
        vApplyType.setVisibility(isFirst ? View.GONE: View.VISIBLE);
        vCard.setVisibility(isFirst ? View.VISIBLE: View.GONE);
        switch (applyType){
            case 1:
                setTitle("鲜花店认证");
                type = "鲜花店";
                tvApplyLevel.setText("鲜花店等级");
                // Type 1 keeps only the flower license section, matching the submit check, which
                // needs only licenseImgUrl and registerNo for this type.
                vCakeLicense.setVisibility(View.GONE);
                vFoodLicense.setVisibility(View.GONE);
                break;
            case 2:
                setTitle("蛋糕店认证");
                type = "蛋糕店";
                tvApplyLevel.setText("蛋糕店等级");
                // Type 2 hides only the flower section, leaving the cake and food license inputs
                // that its submit check requires.
                vFlowerLicense.setVisibility(View.GONE);
                break;
            // Type 3 hides nothing, and its submit check requires all three licenses.
            case 3:
                setTitle("鲜花+蛋糕认证");
                type = "鲜花+蛋糕";
                tvApplyLevel.setText("鲜花+蛋糕等级");
                break;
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
        // Lets the presenter close the screen.
        finish();
    }

    /**
     * Every handler uses throttleFirst of one second, so further taps within a second of the first
     * are dropped; a double tap therefore opens one picker or sends one submission.
     */
    public void setOnClick() {
        RxView.clicks(vApplyType).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The popup is destroyed on dismiss, so each tap builds a fresh list of three options
            // from the current type label.
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asBottomList("", new String[]{"大众"+type, "精品"+type, "高端"+type},
                            null, -1,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // position is zero-based, so picking the second entry
                                    // (position 1) stores shopLevel "2"; the label shows the
                                    // picked text.
                                    authParams.shopLevel = String.valueOf(position+1);
                                    tvShopLevel.setText(text);
                                }
                            })
                    .show();
        });
        RxView.clicks(btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Text is read at tap time, so the latest input is used; all five fields are copied
            // for every type, hidden ones included.
            authParams.legalName = etLegalName.getText().toString();
            authParams.legalIDCard = etLegalIDCard.getText().toString();
            authParams.registerNo = etRegisterNo.getText().toString();
            authParams.businessLicenseNo = etBusinessLicenseNo.getText().toString();
            authParams.foodLicenseNo = etFoodLicenseNo.getText().toString();
            // Each flag can be true only for its own applyType. For example, with applyType 2 and
            // all cake and food fields filled but no flower license, all three flags stay false,
            // since flower fields are only checked for types 1 and 3.
            boolean flowerErrorFlag = applyType == 1 && (StringUtil.isEmpty(authParams.licenseImgUrl) || StringUtil.isEmpty(authParams.registerNo));
            boolean cakeErrorFlag = applyType == 2 && (StringUtil.isEmpty(authParams.businessLicenseUrl) || StringUtil.isEmpty(authParams.businessLicenseNo)
                    || StringUtil.isEmpty(authParams.foodLicenseUrl) || StringUtil.isEmpty(authParams.foodLicenseNo));
            boolean allErrorFlag = applyType == 3 && (StringUtil.isEmpty(authParams.licenseImgUrl) || StringUtil.isEmpty(authParams.registerNo)
                    || StringUtil.isEmpty(authParams.businessLicenseUrl) || StringUtil.isEmpty(authParams.businessLicenseNo)
                    || StringUtil.isEmpty(authParams.foodLicenseUrl) || StringUtil.isEmpty(authParams.foodLicenseNo));
            if(flowerErrorFlag || cakeErrorFlag || allErrorFlag){
                showMessage("请补充完资料");
                return;
            }
            if(isFirst){//首次申请
                // First-time path: all four card images, the legal name and the ID number must be
                // present; shopLevel is not checked here.
                if(StringUtil.isEmpty(authParams.cardPositive) || StringUtil.isEmpty(authParams.cardNegative)
                        || StringUtil.isEmpty(authParams.legalCardPositive) || StringUtil.isEmpty(authParams.legalCardNegative)
                        || StringUtil.isEmpty(authParams.legalName)  || StringUtil.isEmpty(authParams.legalIDCard)){
                    showMessage("请补充完资料");
                    return;
                }
                // The outcome comes back through cbDataAuthentication.
                mPresenter.addAuthentication(authParams);
            }else {//重新申请
                // Repeat path: only shopLevel is required beyond the licenses; the card images and
                // legal fields are not checked.
                if(StringUtil.isEmpty(authParams.shopLevel)){
                    showMessage("请选择店铺等级");
                    return;
                }
                mPresenter.addAuthenticationAgain(authParams);
            }

        });

        // Same pattern for all seven image views, differing only in slot code. maxSelectNum(1)
        // keeps the result to one item, and the loop uploads whatever is returned under that slot;
        // cancelling does nothing, so any earlier URL for the slot is kept.
        RxView.clicks(ivCardPositive).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                uploadImg(result.get(i).getPath(), IMG_cardPositive);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        // Picker for the cardNegative slot.
        RxView.clicks(ivCardNegative).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                uploadImg(result.get(i).getPath(), IMG_cardNegative);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        // Picker for the legalCardPositive slot.
        RxView.clicks(ivLegalCardPositive).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                uploadImg(result.get(i).getPath(), IMG_legalCardPositive);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        // Picker for the legalCardNegative slot.
        RxView.clicks(ivLegalCardNegative).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                uploadImg(result.get(i).getPath(), IMG_legalCardNegative);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        // Picker for the license slot, feeding licenseImgUrl.
        RxView.clicks(ivLicenseImgUrl).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                uploadImg(result.get(i).getPath(), IMG_license);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        // Picker for the businessLicense slot.
        RxView.clicks(ivBusinessLicenseUrl).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                uploadImg(result.get(i).getPath(), IMG_businessLicense);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        // Picker for the foodLicense slot.
        RxView.clicks(ivFoodLicenseUrl).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                uploadImg(result.get(i).getPath(), IMG_foodLicense);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
    }
    /**
     * Slot codes 1 to 7 go out with each upload and come back as type in cbDataUploadImg to pick
     * the AuthParams field and ImageView. They must stay final with constant values and distinct,
     * since they serve as switch case labels there.
     */
    private final int IMG_cardPositive = 1;
    private final int IMG_cardNegative = 2;
    private final int IMG_legalCardPositive = 3;
    private final int IMG_legalCardNegative = 4;
    private final int IMG_license = 5;
    private final int IMG_businessLicense = 6;
    private final int IMG_foodLicense = 7;
    /**
     * Turns the picker path into a file path with FileUtils.getPath before handing it to the
     * presenter; the type parameter here is the slot code, not the label field of the same name.
     */
    final void uploadImg(String path, int type){
        mPresenter.uploadImg(FileUtils.getPath(mContext, path), type);
    }
    @Override
    public void cbDataAuthentication(BaseResponse response) {
        showMessage(response.getMsg());
        if(response.isSuccess()){
            finish();
        }
    }

    @Override
    public void cbDataUploadImg(BaseResponse<UploadImgResBean> response, int type, String path) {
        if(response.isSuccess()){
            // The server URL is what gets submitted, while the preview below loads the local path,
            // so the picture shown is the picked file rather than the uploaded copy.
            String url = response.getData().getUrl();
            // A code that matches no case leaves the payload and the views unchanged.
            switch (type){
                case IMG_cardPositive:
                    authParams.cardPositive = url;
                    // Each slot uses the same loader config, rounded with a radius of 20,
                    // differing only in target view.
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(path)
                            .imageRadius(20)
                            .imageView(ivCardPositive)
                            .build());
                    break;
                case IMG_cardNegative:
                    authParams.cardNegative = url;
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(path)
                            .imageRadius(20)
                            .imageView(ivCardNegative)
                            .build());
                    break;
                case IMG_legalCardPositive:
                    authParams.legalCardPositive = url;
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(path)
                            .imageRadius(20)
                            .imageView(ivLegalCardPositive)
                            .build());
                    break;
                case IMG_legalCardNegative:
                    authParams.legalCardNegative = url;
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(path)
                            .imageRadius(20)
                            .imageView(ivLegalCardNegative)
                            .build());
                    break;
                case IMG_license:
                    authParams.licenseImgUrl = url;
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(path)
                            .imageRadius(20)
                            .imageView(ivLicenseImgUrl)
                            .build());
                    break;
                case IMG_businessLicense:
                    authParams.businessLicenseUrl = url;
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(path)
                            .imageRadius(20)
                            .imageView(ivBusinessLicenseUrl)
                            .build());
                    break;
                case IMG_foodLicense:
                    authParams.foodLicenseUrl = url;
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                            .builder()
                            .url(path)
                            .imageRadius(20)
                            .imageView(ivFoodLicenseUrl)
                            .build());
                    break;
            }
        }else{
            // On failure the slot's field keeps any earlier URL, so a previous successful upload
            // for that slot still counts at submit.
            showMessage(response.getMsg());
        }
    }
}
