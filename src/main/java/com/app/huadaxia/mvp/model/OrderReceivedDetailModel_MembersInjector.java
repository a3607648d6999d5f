/*
 * Sets the Gson and Application fields of an existing OrderReceivedDetailModel. injectMembers
 * fetches a fresh value from each stored provider on every call. The static setters let the
 * model's factory assign the fields right after construction without an injector instance.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReceivedDetailModel_MembersInjector implements MembersInjector<OrderReceivedDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderReceivedDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderReceivedDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderReceivedDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderReceivedDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment depends on mGson being package-visible in the model.
   */
  public static void injectMGson(OrderReceivedDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderReceivedDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
