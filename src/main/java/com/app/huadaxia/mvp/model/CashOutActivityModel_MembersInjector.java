/*
 * Fills the Gson and Application fields of an existing CashOutActivityModel. It does this either
 * through injectMembers, using the providers stored at construction, or through the static
 * setters, which CashOutActivityModel_Factory calls directly after building the model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutActivityModel_MembersInjector implements MembersInjector<CashOutActivityModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public CashOutActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CashOutActivityModel> create(Provider<Gson> mGsonProvider,
                                                             Provider<Application> mApplicationProvider) {
    return new CashOutActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CashOutActivityModel instance) {
    // Both providers are queried on every call, so injecting the same instance twice may assign
    // different objects if the providers are not scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * sits in the same package.
   */
  public static void injectMGson(CashOutActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CashOutActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
