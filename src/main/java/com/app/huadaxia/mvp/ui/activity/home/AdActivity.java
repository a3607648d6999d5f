/*
 * Shows an introduction page for one store tier or for the integrity plan, picked by an integer
 * passed in the launch intent. openAd packs that integer and a joined flag into extras, and
 * initData reads them back. From the integer it chooses the title, the button text and color, and
 * a background image. It then loads the image with Glide as a Bitmap into a LargeImageView with
 * zoom and double-tap turned off. The single action button opens ShopRecordStatusActivity,
 * throttled so rapid taps start it at most once per second.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huadaxia.R;
import com.app.huadaxia.mvp.ui.activity.user.ShopRecordStatusActivity;
import com.app.huadaxia.view.MyLargeImageView.LargeImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.coorchice.library.SuperTextView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * 店铺类型及诚信计划介绍页
 */
public class AdActivity extends BaseActivity {
    /**
     * Action button; its text, fill color and click handling are all set in initData.
     */
    @BindView(R.id.stvGo)
    SuperTextView stvGo;
    /**
     * Displays the full-size background picture once Glide delivers it as a Bitmap.
     */
    @BindView(R.id.mLargeImageView)
    LargeImageView mLargeImageView;
    /**
     * Read from the "bool" extra in initData; the shown code only stores it.
     */
    private boolean hasJoined;

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) { }

    /**
     * Starts this page with the tier index under the "int" extra and the flag under "bool"; these
     * keys must match the ones read in initData. Known indexes are 11 to 13, 21 to 23 and 3; any
     * other value opens the page with the default image and no title set.
     */
    public static void openAd(Context mContext,int index,boolean hasJoined){
        Intent intent = new Intent(mContext,AdActivity.class);
        intent.putExtra("int",index);
        intent.putExtra("bool",hasJoined);
        mContext.startActivity(intent);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ad;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to 11, the same as case 11, so the page still shows the first
        // flower tier.
        int index = getIntent().getIntExtra("int",11);
        hasJoined = getIntent().getBooleanExtra("bool",false);
        // Default image, kept for indexes that reach the default branch.
        int mipmap = R.mipmap.bg_flower_1;
        stvGo.setText("立即申请");
        switch (index) {
            case 11:
                setTitle("大众花店");
                stvGo.setSolid(Color.parseColor("#E97262"));
                mipmap = R.mipmap.bg_flower_1;
                break;
            case 12:
                setTitle("精品花店");
                stvGo.setSolid(Color.parseColor("#58ABE9"));
                mipmap = R.mipmap.bg_flower_2;
                break;
            case 13:
                setTitle("高端花店");
                stvGo.setSolid(Color.parseColor("#FF9B2E"));
                mipmap = R.mipmap.bg_flower_3;
                break;
            // The only case that changes the button text, and it does not call setSolid, so the
            // button keeps whatever fill it already had.
            case 3:
                stvGo.setText("立即加入");
                setTitle("诚信计划");
                mipmap = R.mipmap.bg_cxjh_1;
                break;
            case 21:
                setTitle("大众蛋糕店");
                stvGo.setSolid(Color.parseColor("#58ABE9"));
                mipmap = R.mipmap.bg_cake_1;
                break;
            case 22:
                setTitle("精品蛋糕店");
                stvGo.setSolid(Color.parseColor("#FF5DA3"));
                mipmap = R.mipmap.bg_cake_2;
                break;
            case 23:
                setTitle("高端蛋糕店");
                stvGo.setSolid(Color.parseColor("#FF9B2E"));
                mipmap = R.mipmap.bg_cake_3;
                break;
            default:
                break;
        }
        //添加按钮监听方法
        setOnClick();
        //图片缓存策略
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Loads the resource as a Bitmap into a SimpleTarget rather than an ImageView, so the
        // decoded image can be handed to LargeImageView; the RESOURCE strategy keeps the decoded
        // result in the disk cache.
        Glide.with(AdActivity.this)
                .asBitmap()
                .load(mipmap)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    // The view is configured before setImage, so zoom and double-tap are already
                    // off when the image appears.
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        //不允许缩放
                        mLargeImageView.setCanScale(false);
                        mLargeImageView.setOnDoubleClickListener(new LargeImageView.OnDoubleClickListener() {
                            @Override
                            public boolean onDoubleClick(LargeImageView view, MotionEvent event) {
                                //禁用双击
                                return true;
                            }
                        });
                        mLargeImageView.setImage(resource);
                    }
                });
    }

    /**
     * checkNotNull fails fast on a null argument; these helpers match the contract-based
     * activities here although this class implements no contract.
     */
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The Disposable returned by subscribe is not stored, which is why the CheckResult lint
     * warning is suppressed.
     */
    @SuppressLint("CheckResult")
    public void setOnClick() {
        // throttleFirst passes the first click in each one-second window and drops the rest; the
        // button opens the same screen whatever index was shown.
        RxView.clicks(stvGo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> launchActivity(new Intent(mContext, ShopRecordStatusActivity.class)));
    }
}
