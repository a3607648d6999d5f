/*
 * Supplies StoreMannageSetAreaAndPushModel objects: get() calls the constructor with the
 * repository manager from its provider, then fills mGson and mApplication through
 * StoreMannageSetAreaAndPushModel_MembersInjector's static setters. No instance is kept, so every
 * get() call yields a new model and reads each provider once more.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMannageSetAreaAndPushModel_Factory
    implements Factory<StoreMannageSetAreaAndPushModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMannageSetAreaAndPushModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreMannageSetAreaAndPushModel get() {
    StoreMannageSetAreaAndPushModel instance =
        newInstance(repositoryManagerProvider.get());
    // Injection comes after construction; the two fields are still null while the constructor
    // runs.
    StoreMannageSetAreaAndPushModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreMannageSetAreaAndPushModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; they are first read in get().
   */
  public static StoreMannageSetAreaAndPushModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreMannageSetAreaAndPushModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static StoreMannageSetAreaAndPushModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreMannageSetAreaAndPushModel(repositoryManager);
  }
}
