/* Stand-in for the maker's xlibs library (com.solnevel.xlibs): StringUtil, string checks. */
package com.solnevel.xlibs.util;

import java.util.regex.Pattern;

public class StringUtil {
    /** An 11-digit mainland mobile number: 1 followed by 10 digits. */
    private static final Pattern CELL_PHONE = Pattern.compile("^1\\d{10}$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isCellPhone(String str) {
        return str != null && CELL_PHONE.matcher(str).matches();
    }
}
