/*
 * Puts Gson and Application into a ShopUploadOrderPicModel that already exists. It does this
 * through injectMembers, using the providers held here, or through static helpers that accept the
 * values directly, as ShopUploadOrderPicModel_Factory does.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopUploadOrderPicModel_MembersInjector
    implements MembersInjector<ShopUploadOrderPicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopUploadOrderPicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopUploadOrderPicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopUploadOrderPicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopUploadOrderPicModel instance) {
    // The order is Gson, then Application. Neither value is checked, so a provider that returns
    // null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopUploadOrderPicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ShopUploadOrderPicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
