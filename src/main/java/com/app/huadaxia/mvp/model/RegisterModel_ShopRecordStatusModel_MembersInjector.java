/*
 * Sets the Gson and Application fields of the nested ShopRecordStatusModel. injectMembers fetches
 * a fresh value from each stored provider per call, Gson first. The static setters write the
 * package-visible fields of the nested class, and its factory calls them right after construction.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterModel_ShopRecordStatusModel_MembersInjector implements MembersInjector<RegisterModel.ShopRecordStatusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterModel_ShopRecordStatusModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterModel.ShopRecordStatusModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegisterModel_ShopRecordStatusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisterModel.ShopRecordStatusModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The nested class's mGson must stay non-private for this direct assignment to compile.
   */
  public static void injectMGson(RegisterModel.ShopRecordStatusModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterModel.ShopRecordStatusModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
