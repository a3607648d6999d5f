/*
 * Dagger factory for OrderDetailModel. It passes the repository manager to the constructor, then
 * sets the Gson and Application fields with the members injector's static setters before returning
 * the model.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderDetailModel get() {
    // Construction comes first, then field assignment. Every call to get produces a separate model
    // and asks each of the three providers once.
    OrderDetailModel instance = newInstance(repositoryManagerProvider.get());
    OrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, keeping the three providers for later get
   * calls.
   */
  public static OrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the fields of the model it returns stay null until injected.
   */
  public static OrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderDetailModel(repositoryManager);
  }
}
