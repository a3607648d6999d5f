/*
 * Builds a SelectStoreModel in two steps: it constructs the model with the repository manager,
 * then assigns its Gson and Application fields through SelectStoreModel_MembersInjector. The
 * providers are stored and queried only inside get, so each call pulls current values from them
 * rather than values captured at creation.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectStoreModel_Factory implements Factory<SelectStoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectStoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectStoreModel get() {
    // Construction has to come first, because the injector writes into the instance made here.
    // Each call to get returns a new model object.
    SelectStoreModel instance = newInstance(repositoryManagerProvider.get());
    SelectStoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectStoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectStoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectStoreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without touching its injected fields, so mGson and mApplication stay null
   * unless the injector helpers run afterwards.
   */
  public static SelectStoreModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectStoreModel(repositoryManager);
  }
}
