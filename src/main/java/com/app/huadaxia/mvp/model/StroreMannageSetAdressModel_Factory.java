/*
 * Builds StroreMannageSetAdressModel objects for Dagger. get first calls the constructor with a
 * repository manager, then sets mGson and mApplication through the members injector's static
 * setters. The order matters because the setters need an instance to write into, and both fields
 * stay null until they run. create and newInstance are static entry points that return either a
 * factory or a bare instance.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StroreMannageSetAdressModel_Factory implements Factory<StroreMannageSetAdressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StroreMannageSetAdressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StroreMannageSetAdressModel get() {
    StroreMannageSetAdressModel instance =
        newInstance(repositoryManagerProvider.get());
    StroreMannageSetAdressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StroreMannageSetAdressModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static StroreMannageSetAdressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StroreMannageSetAdressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StroreMannageSetAdressModel newInstance(IRepositoryManager repositoryManager) {
    return new StroreMannageSetAdressModel(repositoryManager);
  }
}
