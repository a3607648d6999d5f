/*
 * Produces ShopUploadOrderPicModel instances. It calls the constructor with the repository
 * manager, then uses ShopUploadOrderPicModel_MembersInjector's static helpers to fill Gson and
 * Application. All three providers are queried inside get, so each call sees their current values.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopUploadOrderPicModel_Factory implements Factory<ShopUploadOrderPicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopUploadOrderPicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopUploadOrderPicModel get() {
    // The model has to be constructed before the two field assignments that follow. Each get
    // returns a distinct object.
    ShopUploadOrderPicModel instance = newInstance(repositoryManagerProvider.get());
    ShopUploadOrderPicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopUploadOrderPicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopUploadOrderPicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopUploadOrderPicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model straight from the constructor. Its Gson and Application fields stay null until
   * the injector helpers set them.
   */
  public static ShopUploadOrderPicModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopUploadOrderPicModel(repositoryManager);
  }
}
