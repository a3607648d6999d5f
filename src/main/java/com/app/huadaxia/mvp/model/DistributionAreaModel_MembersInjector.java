/*
 * Writes Gson and Application into an existing DistributionAreaModel. injectMembers pulls both
 * from stored providers, and DistributionAreaModel_Factory skips those providers by calling the
 * static setters with values it already resolved.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributionAreaModel_MembersInjector implements MembersInjector<DistributionAreaModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public DistributionAreaModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                 Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DistributionAreaModel> create(Provider<Gson> mGsonProvider,
                                                              Provider<Application> mApplicationProvider) {
    return new DistributionAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DistributionAreaModel instance) {
    // Each call re-queries both providers, so injecting the same instance again may assign
    // different objects if the providers are not scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on direct field assignment, allowed because the field is package-private and this class
   * lives in the same package.
   */
  public static void injectMGson(DistributionAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DistributionAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
