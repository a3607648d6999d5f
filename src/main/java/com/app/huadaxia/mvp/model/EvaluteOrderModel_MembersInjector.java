/*
 * Sets the Gson and Application fields on an EvaluteOrderModel that already exists. injectMembers
 * draws from the two providers held since construction and hands the values to the static setters,
 * which EvaluteOrderModel_Factory also calls right after building the model. Writing the fields
 * directly works only while they stay package-private and this class stays in the same package.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluteOrderModel_MembersInjector implements MembersInjector<EvaluteOrderModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EvaluteOrderModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<EvaluteOrderModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EvaluteOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(EvaluteOrderModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * No null check; the value is stored unchanged.
     */
    public static void injectMGson(EvaluteOrderModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(EvaluteOrderModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
