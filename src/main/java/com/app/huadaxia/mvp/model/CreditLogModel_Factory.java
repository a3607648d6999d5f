/*
 * Returns a newly built CreditLogModel on each get call. The repository manager goes to the
 * constructor, and Gson and Application are then assigned through CreditLogModel_MembersInjector's
 * static setters. The providers are held from construction and read on every call, so their own
 * scoping decides whether objects are reused.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditLogModel_Factory implements Factory<CreditLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public CreditLogModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                  Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreditLogModel get() {
    // Construction precedes the two setters, which need the instance; until both run, the fields
    // are null.
    CreditLogModel instance = newInstance(repositoryManagerProvider.get());
    CreditLogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreditLogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static CreditLogModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreditLogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the result has null Gson and Application fields unless injected
   * separately.
   */
  public static CreditLogModel newInstance(IRepositoryManager repositoryManager) {
    return new CreditLogModel(repositoryManager);
  }
}
