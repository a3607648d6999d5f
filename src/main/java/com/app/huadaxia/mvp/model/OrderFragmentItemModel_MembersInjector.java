/*
 * Fills OrderFragmentItemModel's injected fields. injectMembers gets values from the stored Gson
 * and Application providers and hands them to the static setters, which the factory also calls
 * right after construction. Direct field assignment works because the fields are package-private
 * and this class shares their package.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragmentItemModel_MembersInjector implements MembersInjector<OrderFragmentItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderFragmentItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderFragmentItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderFragmentItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderFragmentItemModel instance) {
    // Each injection asks each provider once, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderFragmentItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderFragmentItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
