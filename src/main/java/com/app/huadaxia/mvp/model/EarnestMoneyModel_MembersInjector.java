/*
 * Injects Gson and Application into the matching package-private fields of an existing
 * EarnestMoneyModel. injectMembers reads one value from each provider held since construction and
 * passes it to the static setters, which EarnestMoneyModel_Factory also calls right after building
 * the model. Direct field assignment here depends on the fields keeping package access and on this
 * class staying in their package.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnestMoneyModel_MembersInjector implements MembersInjector<EarnestMoneyModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EarnestMoneyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<EarnestMoneyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EarnestMoneyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(EarnestMoneyModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * No null check is made, so a null from the provider is stored as is.
     */
    public static void injectMGson(EarnestMoneyModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(EarnestMoneyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
