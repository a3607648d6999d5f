package com.solnevel.mvpframe.utils;

import timber.log.Timber;

/**
 * Log output of the app, through Timber (AppLifecyclesImpl plants the tree).
 */
public class Logger {

    public static void e(String msg) {
        Timber.e(msg);
    }
}
