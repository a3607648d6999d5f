/*
 * Produces a fully injected CashOutActivityModel on each get call. It runs the constructor with a
 * repository manager, then sets the Gson and Application fields through the static setters of
 * CashOutActivityModel_MembersInjector. The three providers are stored at construction and queried
 * afresh on every get, so whether instances are shared is decided by those providers, not by this
 * class.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashOutActivityModel_Factory implements Factory<CashOutActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public CashOutActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashOutActivityModel get() {
    // Construction has to come first because both setters need an existing instance. Until they
    // run, mGson and mApplication are null.
    CashOutActivityModel instance = newInstance(repositoryManagerProvider.get());
    CashOutActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CashOutActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers, and none of them is queried before get is called.
   */
  public static CashOutActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CashOutActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so an instance made only through this method keeps
   * null Gson and Application fields.
   */
  public static CashOutActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new CashOutActivityModel(repositoryManager);
  }
}
