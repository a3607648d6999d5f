/*
 * Builds AcceptOrderModel instances for the dependency graph in two steps. The repository manager
 * goes through the constructor, and then Gson and Application are set on the fields through the
 * members injector. Each get() call asks every provider again, so it yields a new model unless the
 * providers themselves return shared objects.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptOrderModel_Factory implements Factory<AcceptOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AcceptOrderModel get() {
    // Construction comes first and the fields are set afterwards, because the injected fields can
    // only be assigned once the object exists. They are therefore still null inside the
    // constructor.
    AcceptOrderModel instance = newInstance(repositoryManagerProvider.get());
    AcceptOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AcceptOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AcceptOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AcceptOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AcceptOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new AcceptOrderModel(repositoryManager);
  }
}
