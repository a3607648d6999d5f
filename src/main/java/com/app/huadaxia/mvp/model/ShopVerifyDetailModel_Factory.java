/*
 * Builds ShopVerifyDetailModel objects for Dagger. get() takes a repository manager from its
 * provider and constructs the model through newInstance. It then fills the Gson and Application
 * fields through the static setters of ShopVerifyDetailModel_MembersInjector. All three providers
 * are stored at construction and queried again on every get(), so each get() call constructs a new
 * model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopVerifyDetailModel_Factory implements Factory<ShopVerifyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopVerifyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopVerifyDetailModel get() {
    // The two setters run only after the constructor returns, so mGson and mApplication are still
    // null inside the ShopVerifyDetailModel constructor.
    ShopVerifyDetailModel instance = newInstance(repositoryManagerProvider.get());
    ShopVerifyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopVerifyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopVerifyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopVerifyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes only the repository manager, so a model built here directly has null mGson and
   * mApplication until the setters are called.
   */
  public static ShopVerifyDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopVerifyDetailModel(repositoryManager);
  }
}
