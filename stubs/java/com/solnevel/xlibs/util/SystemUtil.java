/* Stand-in for the maker's xlibs library (com.solnevel.xlibs): SystemUtil, app and system facts. */
package com.solnevel.xlibs.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {
    /** The versionName of the running app, from the PackageManager; "" when it can't be read. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
