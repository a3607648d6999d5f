/*
 * Dagger factory that builds a MoreNewsModel from three providers. The repository manager goes to
 * the constructor, while Gson and Application are assigned afterwards through the members
 * injector's static setters.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreNewsModel_Factory implements Factory<MoreNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreNewsModel get() {
    // Each call builds a new model. The constructor runs first and both fields are assigned only
    // after it returns, so the constructor cannot rely on them. The factory itself keeps no
    // instance between calls.
    MoreNewsModel instance = newInstance(repositoryManagerProvider.get());
    MoreNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MoreNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreNewsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the returned model's Gson and Application fields stay null
   * until something injects them.
   */
  public static MoreNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreNewsModel(repositoryManager);
  }
}
