/*
 * Injects Gson and Application into an existing StoreMannageOrderAreaModel. injectMembers takes
 * one value from each held provider and forwards it to the static setters, the same setters the
 * factory uses right after constructing the model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageOrderAreaModel_MembersInjector implements MembersInjector<StoreMannageOrderAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMannageOrderAreaModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreMannageOrderAreaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreMannageOrderAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreMannageOrderAreaModel instance) {
    // Providers are read on every call, not once at creation.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, which needs the model field to stay package-visible.
   */
  public static void injectMGson(StoreMannageOrderAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreMannageOrderAreaModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
