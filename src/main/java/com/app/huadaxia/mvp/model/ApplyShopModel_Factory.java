/*
 * Makes ApplyShopModel instances in two steps: constructor injection of the repository manager,
 * followed by field injection of Gson and Application through the members injector. The providers
 * are consulted on every get(), and the class holds only those providers, never a built model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyShopModel_Factory implements Factory<ApplyShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyShopModel get() {
    ApplyShopModel instance = newInstance(repositoryManagerProvider.get());
    ApplyShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the three providers, and nothing is requested from them
   * until get() is called.
   */
  public static ApplyShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyShopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApplyShopModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyShopModel(repositoryManager);
  }
}
