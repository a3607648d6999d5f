/*
 * Supplies AfterSaleStatusModel instances by calling the constructor with the repository manager,
 * then setting Gson and Application through the members injector's static setters. The three
 * providers are queried anew on each get(), and this class keeps no instance of its own, so any
 * reuse comes from how the providers are scoped.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSaleStatusModel_Factory implements Factory<AfterSaleStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AfterSaleStatusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AfterSaleStatusModel get() {
    // Field injection must follow construction, so the model's fields are null while its own
    // constructor and the base class constructor run.
    AfterSaleStatusModel instance = newInstance(repositoryManagerProvider.get());
    AfterSaleStatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AfterSaleStatusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AfterSaleStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AfterSaleStatusModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AfterSaleStatusModel newInstance(IRepositoryManager repositoryManager) {
    return new AfterSaleStatusModel(repositoryManager);
  }
}
