/*
 * Writes the Gson and Application dependencies into an existing StoreMannageModel. injectMembers
 * pulls one value from each provider and passes it to the two static setters, which
 * StoreMannageModel_Factory also calls after it constructs the model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageModel_MembersInjector implements MembersInjector<StoreMannageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMannageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreMannageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreMannageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreMannageModel instance) {
    // Each call asks the providers again rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; relies on mGson being package-visible in the model.
   */
  public static void injectMGson(StoreMannageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreMannageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
