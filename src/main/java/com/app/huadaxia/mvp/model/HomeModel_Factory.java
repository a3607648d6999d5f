/*
 * Produces HomeModel instances for the dependency graph in two steps. newInstance first constructs
 * the model with the repository manager, and then HomeModel_MembersInjector's static setters fill
 * in the Gson and Application fields. Every get call builds a new instance and asks each of the
 * three providers once; create only wraps the providers.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeModel get() {
    // Construction has to come first because the setters need an existing instance; until the next
    // two lines run, both fields are null.
    HomeModel instance = newInstance(repositoryManagerProvider.get());
    HomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only constructs the model and leaves the injected fields unset, so a caller that uses it
   * alone must set them itself.
   */
  public static HomeModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
