/*
 * Supplies StoreMannageModel instances: get() constructs one with the repository manager taken
 * from its provider, then writes mGson and mApplication through the static setters of
 * StoreMannageModel_MembersInjector. Nothing here caches the result, so every get() call returns a
 * new model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMannageModel_Factory implements Factory<StoreMannageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMannageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreMannageModel get() {
    StoreMannageModel instance = newInstance(repositoryManagerProvider.get());
    // Injection follows construction, so the constructor cannot see these two fields.
    StoreMannageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreMannageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them.
   */
  public static StoreMannageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreMannageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; only get() fills them.
   */
  public static StoreMannageModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreMannageModel(repositoryManager);
  }
}
