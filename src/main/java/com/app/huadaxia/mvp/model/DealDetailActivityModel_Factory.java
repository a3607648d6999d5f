/*
 * Produces a DealDetailActivityModel on each get call. It builds the model from the repository
 * manager, then assigns Gson and Application through the static setters of
 * DealDetailActivityModel_MembersInjector. All three providers are kept from construction and read
 * on every call, so whether objects are shared across calls depends on how the providers are
 * scoped.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealDetailActivityModel_Factory implements Factory<DealDetailActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public DealDetailActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                           Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DealDetailActivityModel get() {
    // The constructor must run first because the two setters act on the instance; until they
    // finish, both fields are null.
    DealDetailActivityModel instance = newInstance(repositoryManagerProvider.get());
    DealDetailActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealDetailActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the three providers without resolving any of them; resolution waits for get.
   */
  public static DealDetailActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                       Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealDetailActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the field step, leaving Gson and Application null on the returned
   * instance.
   */
  public static DealDetailActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new DealDetailActivityModel(repositoryManager);
  }
}
