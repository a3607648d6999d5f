/*
 * Supplies StoreDetailInfoImgsModel instances through Dagger's Factory interface. get() constructs
 * the model from the repository manager provider using newInstance. It then fills mGson and
 * mApplication with the static setters of StoreDetailInfoImgsModel_MembersInjector. The providers
 * are stored once and queried on each get(), so each call returns a newly constructed model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailInfoImgsModel_Factory implements Factory<StoreDetailInfoImgsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreDetailInfoImgsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreDetailInfoImgsModel get() {
    // The setters run only after construction, so the constructor cannot rely on the injected
    // fields.
    StoreDetailInfoImgsModel instance = newInstance(repositoryManagerProvider.get());
    StoreDetailInfoImgsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreDetailInfoImgsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreDetailInfoImgsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreDetailInfoImgsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs only constructor injection; used alone, it leaves mGson and mApplication null.
   */
  public static StoreDetailInfoImgsModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreDetailInfoImgsModel(repositoryManager);
  }
}
