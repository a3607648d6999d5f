/*
 * Sets the Gson and Application fields of a StoreMannageBindAlipayModel that already exists.
 * injectMembers takes one value from each stored provider and hands it to the static setters,
 * which the matching factory also calls directly right after construction.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageBindAlipayModel_MembersInjector implements MembersInjector<StoreMannageBindAlipayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMannageBindAlipayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreMannageBindAlipayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreMannageBindAlipayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreMannageBindAlipayModel instance) {
    // The providers are asked on every call, so a second injection may put different objects into
    // the model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class must stay in the model's package.
   */
  public static void injectMGson(StoreMannageBindAlipayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreMannageBindAlipayModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
