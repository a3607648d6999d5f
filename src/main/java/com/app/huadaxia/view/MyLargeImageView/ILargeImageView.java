/*
 * Contract for a view that shows a possibly large image, set from a resource id, a Bitmap, a
 * Drawable or a BitmapDecoderFactory with an optional placeholder Drawable, and that exposes its
 * scale, load state, image size and a BlockImageLoader load listener.
 */
package com.app.huadaxia.view.MyLargeImageView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.app.huadaxia.view.MyLargeImageView.factory.BitmapDecoderFactory;

public interface ILargeImageView {

    void setImage(int drawable);

    void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener listener);

    BlockImageLoader.OnImageLoadListener getOnImageLoadListener();

    float getScale();

    void setScale(float scale);

    boolean hasLoad();

    int getImageWidth();

    int getImageHeight();

    void setImage(Bitmap bitmap);

    void setImage(BitmapDecoderFactory factory);

    void setImage(BitmapDecoderFactory factory, Drawable placeholder);

    void setImage(Drawable placeholder);

    void setImageDrawable(Drawable placeholder);
}
