/*
 * Puts Gson and Application into an already-built FaqModel. injectMembers takes one value per
 * provider and calls the static setters, which FaqModel_Factory also invokes directly during
 * get(). The setters assign the fields directly, which relies on the fields being package-private
 * and on this class sharing their package.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqModel_MembersInjector implements MembersInjector<FaqModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FaqModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<FaqModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FaqModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(FaqModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The value is stored without a null check.
     */
    public static void injectMGson(FaqModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(FaqModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
