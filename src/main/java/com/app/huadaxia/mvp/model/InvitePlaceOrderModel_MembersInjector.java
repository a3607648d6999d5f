/*
 * Injects an InvitePlaceOrderModel's Gson and Application fields. injectMembers takes one value
 * from each provider and assigns it through the static setters. Factories use those setters
 * directly after construction, so the same field-writing logic serves both paths.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePlaceOrderModel_MembersInjector implements MembersInjector<InvitePlaceOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitePlaceOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvitePlaceOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvitePlaceOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvitePlaceOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // The order of these two assignments does not matter, because each writes a separate field.
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has package access in the same
   * package.
   */
  public static void injectMGson(InvitePlaceOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvitePlaceOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
