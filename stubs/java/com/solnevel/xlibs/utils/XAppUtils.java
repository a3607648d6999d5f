/* Stand-in for the maker's xlibs library (com.solnevel.xlibs): XAppUtils, facts about the app. */
package com.solnevel.xlibs.utils;

import android.content.Context;

import com.solnevel.xlibs.util.SystemUtil;

public class XAppUtils {
    public static String getVersionName(Context context) {
        return SystemUtil.getAppVersionName(context);
    }
}
