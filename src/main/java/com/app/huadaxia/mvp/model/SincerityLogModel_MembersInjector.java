/*
 * Injects the Gson and Application fields into an existing SincerityLogModel. injectMembers takes
 * one value from each provider per call and hands them to the static setters.
 * SincerityLogModel_Factory uses those setters directly after construction.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SincerityLogModel_MembersInjector implements MembersInjector<SincerityLogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SincerityLogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SincerityLogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SincerityLogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SincerityLogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the model's package;
   * null is stored unchanged.
   */
  public static void injectMGson(SincerityLogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SincerityLogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
