/*
 * Shows a fixed share image in a non-scaling large image view and, when the save button is tapped,
 * renders that view onto a white bitmap and stores it as a JPEG in the device gallery. Glide
 * decodes the bundled mipmap asynchronously and hands the bitmap to the view. The save path then
 * reads the view's current size, so the view must already be laid out. Saving branches on Android
 * version: Android 10 and later insert a MediaStore row and stream into it, while older versions
 * write a file under DCIM, register it with MediaStore and request a media scan. The outcome is
 * reported through a snackbar.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.huadaxia.R;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public class ShareAppActivity extends BaseActivity {
    @BindView(R.id.stvSave)
    SuperTextView stvSave;
    @BindView(R.id.mLargeImageView)
    LargeImageView mLargeImageView;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setOnClick();
        // DiskCacheStrategy.RESOURCE caches the decoded bitmap on disk, not the source data, so
        // later loads skip decoding.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.bg_share_app)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scaling is switched off before the image is set, so the view shows the
                        // picture without zoom gestures.
                        mLargeImageView.setCanScale(false);
                        mLargeImageView.setOnDoubleClickListener(new LargeImageView.OnDoubleClickListener() {
                            @Override
                            public boolean onDoubleClick(LargeImageView view, MotionEvent event) {
                                // Returning true consumes the double tap, so it triggers nothing
                                // further.
                                return true;
                            }
                        });
                        mLargeImageView.setImage(resource);
                    }
                });
    }


    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void setOnClick() {
        // throttleFirst lets one save run per second, so fast repeated taps cannot write the image
        // twice in a row.
        RxView.clicks(stvSave)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    viewSaveToImage(mLargeImageView);
                });
    }


    private void viewSaveToImage(View view) {
        // The drawing cache settings are applied here, but the bitmap below is drawn directly onto
        // its own canvas. destroyDrawingCache at the end releases whatever cache was built.
        view.setDrawingCacheEnabled(true);
        // 设置绘制缓存质量为高
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // 设置缓存背景颜色为白色
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // 把一个View转换成图片
        Bitmap cachebmp = loadBitmapFromView(view);
        // Only the name is used, so the effective file name is hdxShare.jpg. Each save therefore
        // targets the same name.
        File file = new File("hdxShare.jpg");
        boolean saved = saveBitmap(cachebmp, file.getName());
        showMessage(saved ? "已保存到相册" : "保存失败");
        view.destroyDrawingCache();
    }

    private Bitmap loadBitmapFromView(View v) {
        // The bitmap takes the view's current size. Bitmap.createBitmap throws for a width or
        // height of zero, so the view must be laid out. ARGB_8888 uses four bytes per pixel, e.g.
        // 1080 x 1920 needs 8,294,400 bytes.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        /** 如果不设置canvas画布为白色，则生成透明 */
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }


    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public boolean saveBitmap(Bitmap bitmap, String strFileName) {
        String strFilePath = "";
        String strPath = "";
        // Two brand values put the file under DCIM/Camera/, all others under DCIM/. The first
        // comparison is case-sensitive and the second is not. For another brand the path becomes
        // external root + "/DCIM/hdxShare.jpg".
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
            strFilePath = strPath + strFileName;
        } else if (Build.BRAND.equalsIgnoreCase("Huawei")) { // 华为手机
            strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
            strFilePath = strPath + strFileName;
        } else {
            strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
            strFilePath = strPath + strFileName;
        }
        // From Android 10 on, only the file name is passed on and the path built above is not
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveSignImage(strFileName, bitmap);
        } else {
            File fileName = new File(strFilePath);
            // An older file with the same name is deleted first, so the new save replaces it.
            if (fileName.exists()) {
                fileName.delete();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(fileName);
                if (null != fos) {
                    // JPEG at quality 90 of 100. The gallery entry is added only when compression
                    // succeeds.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                        fos.flush();
                        fos.close();
                        MediaStore.Images.Media.insertImage(this.getContentResolver(), fileName.getAbsolutePath(), strFileName, null);
                    } else {
                        return false;
                    }
                }
            } catch (FileNotFoundException e) {
                Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage());
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                Log.e("IOException", "IOException:" + e.getMessage());
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                Log.e("Exception", "Exception:" + e.getMessage());
                e.printStackTrace();
                return false;
            } finally {
                // Closing again after the explicit close in the success branch has no effect on an
                // already closed stream. This block covers the error paths.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + strFilePath)));
            return true;
        }
    }

    /**
     * The filePath argument is used as the display name, not as a path. The result is true only
     * when compression into the MediaStore stream succeeds. A null URI, a null stream or any
     * exception leaves it false.
     */
    public boolean saveSignImage(final String filePath, final Bitmap bmp) {
        boolean saved = false;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH places the entry under DCIM/ in shared storage. This branch always
                // holds when the method is reached from saveBitmap.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream os = this.getContentResolver().openOutputStream(uri);
                if (os != null) {
                    try {
                        saved = bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
                        os.flush();
                    } finally {
                        // The finally block closes the stream even when compress or flush throws.
                        // The exception is then caught below and the method returns false.
                        os.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saved;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
