/*
 * Sets the Gson and Application fields of an existing StoreStuffUploadPicModel from two providers,
 * as Dagger's MembersInjector contract requires. injectMembers draws one value from each provider
 * and hands it to the static setters. Other code can also call those setters directly with values
 * it already holds.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreStuffUploadPicModel_MembersInjector implements MembersInjector<StoreStuffUploadPicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreStuffUploadPicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreStuffUploadPicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreStuffUploadPicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreStuffUploadPicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreStuffUploadPicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      StoreStuffUploadPicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
