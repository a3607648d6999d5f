/*
 * Assigns the Gson and Application fields of an existing StoreDetailInfoImgsModel. injectMembers
 * pulls a value from each provider on every call and passes it to the static setters.
 * StoreDetailInfoImgsModel_Factory invokes those setters directly after it constructs the model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailInfoImgsModel_MembersInjector implements MembersInjector<StoreDetailInfoImgsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreDetailInfoImgsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreDetailInfoImgsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreDetailInfoImgsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreDetailInfoImgsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so this class must live in the model's
   * package; null is accepted and stored.
   */
  public static void injectMGson(StoreDetailInfoImgsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreDetailInfoImgsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
