/*
 * Sets the two injected fields of an AfterSaleStatusModel by direct assignment, which the
 * package-private field access allows. injectMembers reads one value from each provider per call,
 * while the static setters let the factory assign values it has already obtained.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSaleStatusModel_MembersInjector implements MembersInjector<AfterSaleStatusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AfterSaleStatusModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AfterSaleStatusModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AfterSaleStatusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AfterSaleStatusModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already in the field, including a field that onDestroy has cleared.
   */
  public static void injectMGson(AfterSaleStatusModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AfterSaleStatusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
