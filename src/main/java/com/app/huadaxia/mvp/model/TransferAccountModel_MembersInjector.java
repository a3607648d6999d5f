/*
 * Fills the Gson and Application fields of a TransferAccountModel that already exists.
 * injectMembers reads one value from each provider and passes it on. TransferAccountModel_Factory
 * calls the same static setters with values it obtained itself.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAccountModel_MembersInjector implements MembersInjector<TransferAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferAccountModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferAccountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TransferAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransferAccountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the model's package.
   */
  public static void injectMGson(TransferAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
