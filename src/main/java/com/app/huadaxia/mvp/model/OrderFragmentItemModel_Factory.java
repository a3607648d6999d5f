/*
 * Dagger factory for OrderFragmentItemModel. It passes the repository manager to the constructor,
 * then assigns the Gson and Application fields through the members injector's static setters, so
 * the fields are set only once construction has finished.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFragmentItemModel_Factory implements Factory<OrderFragmentItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderFragmentItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderFragmentItemModel get() {
    // Every get call creates a new model and asks each of the three providers once. Constructor
    // injection happens before field injection.
    OrderFragmentItemModel instance = newInstance(repositoryManagerProvider.get());
    OrderFragmentItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderFragmentItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. The providers are stored, not called, until
   * get runs.
   */
  public static OrderFragmentItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderFragmentItemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the returned model has null Gson and Application fields until an injector
   * fills them.
   */
  public static OrderFragmentItemModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderFragmentItemModel(repositoryManager);
  }
}
