/*
 * Creates OrderReceivedDetailModel instances for Dagger. get calls the constructor with the
 * repository manager, then sets mGson and mApplication through the members injector's static
 * setters. Each get builds a new model and queries all three providers again; the factory keeps no
 * instance of its own.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReceivedDetailModel_Factory implements Factory<OrderReceivedDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderReceivedDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderReceivedDetailModel get() {
    // Field injection follows construction, so mGson and mApplication are still null inside the
    // constructor.
    OrderReceivedDetailModel instance = newInstance(repositoryManagerProvider.get());
    OrderReceivedDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderReceivedDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderReceivedDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderReceivedDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This only runs the constructor, so a model made this way has no Gson or Application set.
  public static OrderReceivedDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderReceivedDetailModel(repositoryManager);
  }
}
