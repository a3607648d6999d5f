/*
 * Creates StoreStuffUploadPicModel objects: get() runs the constructor with the repository manager
 * from its provider, then sets mGson and mApplication through
 * StoreStuffUploadPicModel_MembersInjector. The providers are held from construction and read
 * again on every get() call, which always returns a new model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreStuffUploadPicModel_Factory
    implements Factory<StoreStuffUploadPicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreStuffUploadPicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreStuffUploadPicModel get() {
    StoreStuffUploadPicModel instance = newInstance(repositoryManagerProvider.get());
    // Fields are injected only after construction, so the constructor sees them as null.
    StoreStuffUploadPicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreStuffUploadPicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the three providers; none is read until get().
   */
  public static StoreStuffUploadPicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreStuffUploadPicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with both injected fields still null.
   */
  public static StoreStuffUploadPicModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreStuffUploadPicModel(repositoryManager);
  }
}
