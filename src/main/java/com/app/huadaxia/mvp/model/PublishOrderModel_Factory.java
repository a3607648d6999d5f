/*
 * Creates PublishOrderModel instances for Dagger. It runs the constructor with the repository
 * manager, then sets mGson and mApplication through PublishOrderModel_MembersInjector's static
 * setters. Each get queries all three providers and returns a new model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishOrderModel_Factory implements Factory<PublishOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishOrderModel get() {
    // The constructor runs before field injection, so mGson and mApplication are null while it
    // executes.
    PublishOrderModel instance = newInstance(repositoryManagerProvider.get());
    PublishOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This only constructs the model; the Gson and Application fields stay unset unless the setters
  // are called afterwards.
  public static PublishOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishOrderModel(repositoryManager);
  }
}
