/*
 * Creates TransferAccountModel instances for Dagger in two steps. newInstance runs the constructor
 * with the repository manager, and get then uses the members injector's static setters to fill
 * mGson and mApplication. A fresh model is built on each get call, and each of the three providers
 * is read once per call. create only wraps the providers and reads none of them.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferAccountModel_Factory implements Factory<TransferAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferAccountModel get() {
    TransferAccountModel instance = newInstance(repositoryManagerProvider.get());
    TransferAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets callers build the model without field injection, in which case mGson and mApplication
   * stay null.
   */
  public static TransferAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferAccountModel(repositoryManager);
  }
}
