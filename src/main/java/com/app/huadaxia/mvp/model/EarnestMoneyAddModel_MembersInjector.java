/*
 * Fills the Gson and Application fields of an EarnestMoneyAddModel that has already been
 * constructed. injectMembers draws one value from each stored provider and routes it through the
 * two static setters, which the model's factory also calls directly. The setters assign the fields
 * directly, which compiles only because those fields are package-private and this class lives in
 * the same package.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnestMoneyAddModel_MembersInjector implements MembersInjector<EarnestMoneyAddModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EarnestMoneyAddModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<EarnestMoneyAddModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EarnestMoneyAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(EarnestMoneyAddModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores whatever value it receives, null included, without checks.
     */
    public static void injectMGson(EarnestMoneyAddModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(EarnestMoneyAddModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
