/*
 * Sets the Gson and Application fields on an existing VerifySetPhoneModel. injectMembers reads one
 * value from each stored provider, while the static setters accept values directly, and
 * VerifySetPhoneModel_Factory uses those setters right after construction.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifySetPhoneModel_MembersInjector implements MembersInjector<VerifySetPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifySetPhoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerifySetPhoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifySetPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VerifySetPhoneModel instance) {
    // Each call fetches fresh values from the providers in the order Gson then Application,
    // replacing anything already in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VerifySetPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerifySetPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
