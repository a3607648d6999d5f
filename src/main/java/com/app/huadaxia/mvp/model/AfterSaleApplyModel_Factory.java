/*
 * Creates AfterSaleApplyModel objects for the dependency graph. get() calls the constructor with
 * the repository manager, then fills the Gson and Application fields through the matching members
 * injector. Every call to get() asks all three providers again, so whether instances are shared
 * depends on those providers and not on this class.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSaleApplyModel_Factory implements Factory<AfterSaleApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AfterSaleApplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AfterSaleApplyModel get() {
    AfterSaleApplyModel instance = newInstance(repositoryManagerProvider.get());
    AfterSaleApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AfterSaleApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AfterSaleApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AfterSaleApplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting its fields, so a caller using this method alone gets a model
   * whose Gson and Application stay null.
   */
  public static AfterSaleApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new AfterSaleApplyModel(repositoryManager);
  }
}
