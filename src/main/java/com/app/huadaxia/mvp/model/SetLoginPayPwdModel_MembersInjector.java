/*
 * Sets the Gson and Application fields on an existing SetLoginPayPwdModel. It works either through
 * injectMembers, which reads the stored providers, or through static helpers that take the values
 * directly. SetLoginPayPwdModel_Factory calls the static helpers.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLoginPayPwdModel_MembersInjector
    implements MembersInjector<SetLoginPayPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetLoginPayPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetLoginPayPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetLoginPayPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetLoginPayPwdModel instance) {
    // The fields are assigned in order, Gson first and then Application. No null check is made, so
    // a null from a provider is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetLoginPayPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetLoginPayPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
