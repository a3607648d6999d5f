package com.app.huadaxia.view.MyLargeImageView.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

/**
 * Where a large picture comes from: opens a region decoder on it each time it is asked.
 */
public interface BitmapDecoderFactory {

    BitmapRegionDecoder made() throws IOException;
}
