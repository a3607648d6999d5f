/* Stand-in for MVPArms (com.jess.arms): the way ImageLoader loads pictures. */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);
}
