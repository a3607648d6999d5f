/*
 * Produces StoreMannageOrderAreaModel objects in two steps: newInstance runs the constructor with
 * the repository manager, then get() injects the Gson and Application fields via
 * StoreMannageOrderAreaModel_MembersInjector. The three providers are held from construction and
 * read afresh on each get() call, so each call returns a distinct model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMannageOrderAreaModel_Factory
    implements Factory<StoreMannageOrderAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMannageOrderAreaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreMannageOrderAreaModel get() {
    StoreMannageOrderAreaModel instance = newInstance(repositoryManagerProvider.get());
    StoreMannageOrderAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are written only after construction, so the model's constructor runs while they
    // are still null.
    StoreMannageOrderAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them.
   */
  public static StoreMannageOrderAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreMannageOrderAreaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the fields stay null until injected.
   */
  public static StoreMannageOrderAreaModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreMannageOrderAreaModel(repositoryManager);
  }
}
