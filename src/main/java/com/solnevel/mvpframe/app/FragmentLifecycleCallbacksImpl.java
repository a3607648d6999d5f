/*
 * Listens to fragment lifecycle events from a FragmentManager and acts only when a fragment is
 * created, making it retain its instance; every other callback is an empty override.
 * GlobalConfiguration adds an instance of it to the framework's fragment lifecycle list.
 */
package com.solnevel.mvpframe.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
    }

    /**
     * With setRetainInstance(true) the fragment object is kept when its activity is recreated on a
     * configuration change, so its fields survive.
     */
    @Override
    public void onFragmentCreated(final FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        //Fragment 是否保留实例
        fragment.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment fragment, Bundle outState) {

    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
    }
}
