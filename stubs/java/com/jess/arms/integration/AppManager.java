/* Stand-in for MVPArms (com.jess.arms): keeps the open activities, starts screens and shows snackbars. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {
    private static final AppManager sAppManager = new AppManager();

    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;
    /** The last snackbar, held until it is shown: Snackbar's manager keeps a waiting one only weakly. */
    private Snackbar mSnackbar;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /**
     * Starts over for the given application (BaseApplication calls it once at start).
     */
    public synchronized void init(Application application) {
        this.mApplication = application;
        mActivityList.clear();
        mCurrentActivity = null;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public synchronized void setCurrentActivity(@Nullable Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * @return the activity in the foreground (null when none)
     */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * @return the foreground activity, or else the last one opened (null when none is open)
     */
    @Nullable
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /**
     * Finishes every open activity except those of the given classes.
     */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        List<Activity> toFinish = new ArrayList<>();
        synchronized (this) {
            for (Activity activity : mActivityList) {
                if (!excluded.contains(activity.getClass())) {
                    toFinish.add(activity);
                }
            }
            mActivityList.removeAll(toFinish);
            if (toFinish.contains(mCurrentActivity)) {
                mCurrentActivity = null;
            }
        }
        runOnMain(() -> {
            for (Activity activity : toFinish) {
                activity.finish();
            }
        });
    }

    /**
     * Starts from the top activity, or from the application in a new task when none is open.
     */
    public void startActivity(Intent intent) {
        runOnMain(() -> {
            Activity top = getTopActivity();
            if (top == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mApplication.startActivity(intent);
            } else {
                top.startActivity(intent);
            }
        });
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    /**
     * Shows the message in a Snackbar over the top activity's content view.
     */
    public void showSnackbar(String message, boolean isLong) {
        runOnMain(() -> {
            Activity top = getTopActivity();
            if (top == null) {
                return;
            }
            View view = top.getWindow().getDecorView().findViewById(android.R.id.content);
            mSnackbar = Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
            mSnackbar.show();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
