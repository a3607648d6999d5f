/*
 * Fills Gson and Application on an existing DealDetailActivityModel. injectMembers draws both from
 * the providers kept at construction, while DealDetailActivityModel_Factory calls the static
 * setters directly with values it has resolved.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDetailActivityModel_MembersInjector implements MembersInjector<DealDetailActivityModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public DealDetailActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                   Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealDetailActivityModel> create(Provider<Gson> mGsonProvider,
                                                                Provider<Application> mApplicationProvider) {
    return new DealDetailActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealDetailActivityModel instance) {
    // Both providers are consulted on each call, so injecting one instance twice can replace the
    // fields with different objects if unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment is possible because the field is package-private and this class shares its
   * package.
   */
  public static void injectMGson(DealDetailActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DealDetailActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
