/*
 * Sets the Gson and Application fields of an already built StroreMannageSetAdressModel.
 * injectMembers pulls one value from each provider and passes it to the static setters. The
 * factory calls those same setters directly, so both paths write the same package-visible fields.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StroreMannageSetAdressModel_MembersInjector implements MembersInjector<StroreMannageSetAdressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StroreMannageSetAdressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StroreMannageSetAdressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StroreMannageSetAdressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StroreMannageSetAdressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StroreMannageSetAdressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StroreMannageSetAdressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
