/*
 * Provides UserModel objects for Dagger by running the constructor with a repository manager and
 * then setting mGson and mApplication through UserModel_MembersInjector's static setters. get
 * builds a new model on every call and reads each provider once. create only keeps the providers,
 * and newInstance skips the field step, which leaves both fields null.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserModel get() {
    // The constructor runs first and the fields second, because the setters need the instance that
    // newInstance returns.
    UserModel instance = newInstance(repositoryManagerProvider.get());
    UserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserModel newInstance(IRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }
}
