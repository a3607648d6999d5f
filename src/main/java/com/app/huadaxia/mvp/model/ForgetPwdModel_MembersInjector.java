/*
 * Fills a ForgetPwdModel's Gson and Application fields from the two providers given to the
 * constructor or to create. injectMembers takes one value from each provider per call and assigns
 * it through the static setters. Factories can call those setters directly on an instance they
 * have just built.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdModel_MembersInjector implements MembersInjector<ForgetPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPwdModel instance) {
    // The provider is asked again on every call, so whether the same Gson object comes back
    // depends on how that provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ForgetPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
