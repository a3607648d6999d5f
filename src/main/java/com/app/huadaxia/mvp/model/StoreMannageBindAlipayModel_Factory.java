/*
 * Creates StoreMannageBindAlipayModel objects for Dagger: get() runs the constructor with the
 * repository manager from its provider, then sets the Gson and Application fields through the
 * members injector's static setters. Every get() call builds a new model and asks each provider
 * again.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMannageBindAlipayModel_Factory
    implements Factory<StoreMannageBindAlipayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMannageBindAlipayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreMannageBindAlipayModel get() {
    StoreMannageBindAlipayModel instance =
        newInstance(repositoryManagerProvider.get());
    // Field values are set only after the constructor returns, so they are still unset while the
    // constructor runs.
    StoreMannageBindAlipayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreMannageBindAlipayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is taken from them until get() is called.
   */
  public static StoreMannageBindAlipayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreMannageBindAlipayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication left unset; a caller using it alone must inject
   * them.
   */
  public static StoreMannageBindAlipayModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreMannageBindAlipayModel(repositoryManager);
  }
}
