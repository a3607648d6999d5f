package com.app.huadaxia.view.MyLargeImageView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import com.app.huadaxia.view.MyLargeImageView.factory.BitmapDecoderFactory;

import java.io.IOException;

/**
 * Decodes the picture of a BitmapDecoderFactory, sampled down so that it is no wider than needed.
 */
public class BlockImageLoader {

    public interface OnImageLoadListener {
        /** The picture is in; these are its full width and height. */
        void onLoadImageSize(int imageWidth, int imageHeight);

        void onLoadFail(Exception e);
    }

    /**
     * Decodes the whole picture with the smallest power-of-two sample that keeps it at least
     * targetWidth wide (or the full picture when it is narrower). outSize gets the full size.
     */
    public static Bitmap load(BitmapDecoderFactory factory, int targetWidth, int[] outSize) throws IOException {
        BitmapRegionDecoder decoder = factory.made();
        try {
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            outSize[0] = width;
            outSize[1] = height;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (targetWidth > 0 && width / (options.inSampleSize * 2) >= targetWidth) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decoder.decodeRegion(new Rect(0, 0, width, height), options);
            if (bitmap == null) throw new IOException("cannot decode the picture");
            return bitmap;
        } finally {
            decoder.recycle();
        }
    }
}
