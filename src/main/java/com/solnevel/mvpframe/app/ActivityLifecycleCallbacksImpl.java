package com.solnevel.mvpframe.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.huadaxia.R;

/**
 * Registered for every activity through GlobalConfiguration. It fills in the common toolbar of the
 * layouts: the title (toolbar_title) and the back button (toolbar_back).
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Runs after initData, so a title the screen set with setTitle is there by now. A screen that
     * set none keeps the title text of its layout.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        TextView title = activity.findViewById(R.id.toolbar_title);
        if (title != null) {
            CharSequence appLabel = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
            if (!TextUtils.isEmpty(activity.getTitle()) && !TextUtils.equals(activity.getTitle(), appLabel)) {
                title.setText(activity.getTitle());
            }
        }
        View back = activity.findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
