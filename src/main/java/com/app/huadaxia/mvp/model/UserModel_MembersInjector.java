/*
 * Writes the Gson and Application fields of an existing UserModel. injectMembers reads one value
 * from each provider per call and hands it to the static setters. UserModel_Factory also calls
 * those setters with values it obtained itself.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModel_MembersInjector implements MembersInjector<UserModel> {
  /**
   * The provider fields are final and set once by the constructor, so a given injector always
   * draws from the same two sources.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
