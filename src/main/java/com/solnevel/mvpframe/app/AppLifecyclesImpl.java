package com.solnevel.mvpframe.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.app.huadaxia.bean.LoginBean;
import com.app.huadaxia.bean.UserCenterBean;
import com.jess.arms.base.delegate.AppLifecycles;
import com.solnevel.xlibs.cache.XCache;

import timber.log.Timber;

/**
 * The app's own start-up, run by BaseApplication. It also holds the signed-in user for the whole
 * app.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    /**
     * The signed-in user, or null when no one is. Saved in XCache under USER_INFO, so it survives a
     * restart.
     */
    public static LoginBean loginBean;
    /** The user centre data last loaded by UserFragment, or null. */
    public static UserCenterBean userCenterBean;

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // Reads back the login saved by LoginActivity (and refreshed by GlobalHttpHandlerImpl).
        Object saved = XCache.get(application).getAsObject("USER_INFO");
        loginBean = saved instanceof LoginBean ? (LoginBean) saved : null;
        userCenterBean = null;
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
