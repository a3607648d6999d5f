/*
 * Builds UserInfoSetModel objects for Dagger. get calls newInstance with the repository manager,
 * then sets mGson and mApplication through UserInfoSetModel_MembersInjector's static setters
 * before returning. Each get creates a new model and reads all three providers once, while create
 * only stores the providers.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoSetModel_Factory implements Factory<UserInfoSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserInfoSetModel get() {
    // The constructor must run first, because the field setters need an existing instance to write
    // into.
    UserInfoSetModel instance = newInstance(repositoryManagerProvider.get());
    UserInfoSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserInfoSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserInfoSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserInfoSetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserInfoSetModel newInstance(IRepositoryManager repositoryManager) {
    return new UserInfoSetModel(repositoryManager);
  }
}
