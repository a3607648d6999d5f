/*
 * Fills the Gson and Application fields of a SelectStoreModel that already exists. It can take the
 * values from stored providers through injectMembers, or take them directly through the static
 * helpers that SelectStoreModel_Factory calls. The helpers assign the package-private fields
 * directly, which works because both classes share a package.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStoreModel_MembersInjector implements MembersInjector<SelectStoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectStoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectStoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectStoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectStoreModel instance) {
    // Gson is assigned before Application. Neither value is checked, so a provider that returns
    // null leaves the matching field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectStoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectStoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
