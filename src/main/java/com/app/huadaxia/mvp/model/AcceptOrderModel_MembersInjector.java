/*
 * Sets the Gson and Application fields of an existing AcceptOrderModel by writing them directly,
 * which works because the fields are package-private in the same package. The factory reuses the
 * static setters, while injectMembers pulls fresh values from both providers for an object built
 * elsewhere.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptOrderModel_MembersInjector implements MembersInjector<AcceptOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AcceptOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AcceptOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AcceptOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write, so a null argument simply leaves the field null.
   */
  public static void injectMGson(AcceptOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AcceptOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
