/*
 * Fills the Gson and Application fields of an already constructed ShopVerifyDetailModel.
 * injectMembers reads both providers on each call and passes the values to the static setters.
 * ShopVerifyDetailModel_Factory calls the same setters after construction, so both paths assign
 * the fields the same way.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopVerifyDetailModel_MembersInjector implements MembersInjector<ShopVerifyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopVerifyDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopVerifyDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopVerifyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopVerifyDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which requires this class to sit in the model's
   * package. A null argument is stored as given.
   */
  public static void injectMGson(ShopVerifyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopVerifyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
