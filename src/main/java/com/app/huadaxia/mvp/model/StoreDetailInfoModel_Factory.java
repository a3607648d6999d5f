/*
 * Builds StoreDetailInfoModel objects for Dagger. get() constructs the model from the repository
 * manager provider through newInstance. It then injects mGson and mApplication via
 * StoreDetailInfoModel_MembersInjector's static setters. The providers captured at construction
 * are read on every get(), so each call produces a separate model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailInfoModel_Factory implements Factory<StoreDetailInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreDetailInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreDetailInfoModel get() {
    // Field injection needs an existing instance, so the fields are still null while the
    // constructor runs.
    StoreDetailInfoModel instance = newInstance(repositoryManagerProvider.get());
    StoreDetailInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreDetailInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreDetailInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreDetailInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; mGson and mApplication stay null unless the setters are
   * called afterwards.
   */
  public static StoreDetailInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreDetailInfoModel(repositoryManager);
  }
}
