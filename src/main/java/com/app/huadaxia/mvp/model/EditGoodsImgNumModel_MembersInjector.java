/*
 * Supplies Gson and Application to an EditGoodsImgNumModel after it has been built. injectMembers
 * takes one value from each provider and forwards it to the two static setters, which
 * EditGoodsImgNumModel_Factory also uses directly inside get(). The setters write the fields
 * directly, relying on their package-private access and on this class sharing their package.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGoodsImgNumModel_MembersInjector implements MembersInjector<EditGoodsImgNumModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EditGoodsImgNumModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<EditGoodsImgNumModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EditGoodsImgNumModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(EditGoodsImgNumModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the given value as is, null included.
     */
    public static void injectMGson(EditGoodsImgNumModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(EditGoodsImgNumModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
