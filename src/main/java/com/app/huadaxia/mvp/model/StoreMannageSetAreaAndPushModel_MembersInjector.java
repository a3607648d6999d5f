/*
 * Fills the Gson and Application fields of an existing StoreMannageSetAreaAndPushModel.
 * injectMembers reads each held provider once and forwards the value to its static setter; the
 * factory calls these same setters right after construction.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageSetAreaAndPushModel_MembersInjector implements MembersInjector<StoreMannageSetAreaAndPushModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMannageSetAreaAndPushModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreMannageSetAreaAndPushModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreMannageSetAreaAndPushModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreMannageSetAreaAndPushModel instance) {
    // A fresh value is pulled from each provider on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the model's package-visible field directly, so both classes must share a package.
   */
  public static void injectMGson(StoreMannageSetAreaAndPushModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreMannageSetAreaAndPushModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
