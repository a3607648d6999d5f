/* Stand-in for the maker's xlibs library (com.solnevel.xlibs): XDensityUtils, screen sizes. */
package com.solnevel.xlibs.utils;

import android.content.res.Resources;

public class XDensityUtils {
    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
