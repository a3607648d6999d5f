/*
 * Produces SincerityLogModel instances for Dagger's Factory contract. get() first constructs the
 * model from the repository manager provider via newInstance. It then injects the Gson and
 * Application fields with SincerityLogModel_MembersInjector's static setters. Providers are held
 * for the factory's lifetime and read afresh on each get(), so every call yields a separately
 * constructed model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SincerityLogModel_Factory implements Factory<SincerityLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SincerityLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SincerityLogModel get() {
    // Constructor injection comes first because field injection needs an existing instance; the
    // fields stay null during construction.
    SincerityLogModel instance = newInstance(repositoryManagerProvider.get());
    SincerityLogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SincerityLogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SincerityLogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SincerityLogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so a caller using it alone gets null mGson and mApplication.
   */
  public static SincerityLogModel newInstance(IRepositoryManager repositoryManager) {
    return new SincerityLogModel(repositoryManager);
  }
}
