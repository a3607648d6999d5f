/*
 * Assigns MoreNewsModel's Gson and Application fields. injectMembers takes the values from the two
 * stored providers, while the factory calls the static setters directly after construction. The
 * setters write the fields directly, which works because those fields are package-private and this
 * class is in the same package.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreNewsModel_MembersInjector implements MembersInjector<MoreNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreNewsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreNewsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoreNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MoreNewsModel instance) {
    // Each provider is asked once per injection, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MoreNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoreNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
