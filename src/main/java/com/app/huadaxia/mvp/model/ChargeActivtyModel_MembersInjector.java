/*
 * Sets the two field-injected members of an existing ChargeActivtyModel. injectMembers reads the
 * stored providers, while ChargeActivtyModel_Factory bypasses them and calls the static setters
 * with values it has already obtained.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeActivtyModel_MembersInjector implements MembersInjector<ChargeActivtyModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public ChargeActivtyModel_MembersInjector(Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChargeActivtyModel> create(Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
    return new ChargeActivtyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChargeActivtyModel instance) {
    // Each call asks both providers again, so repeated injection on one instance can swap in new
    // objects when the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment relies on the field being package-private and this class sharing its
   * package.
   */
  public static void injectMGson(ChargeActivtyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChargeActivtyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
