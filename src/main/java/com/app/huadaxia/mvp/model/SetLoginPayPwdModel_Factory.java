/*
 * Creates SetLoginPayPwdModel instances. It passes the repository manager to the constructor, then
 * sets the Gson and Application fields through the static helpers of
 * SetLoginPayPwdModel_MembersInjector. The three providers are kept unqueried until get runs, so
 * each call reads them again.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLoginPayPwdModel_Factory implements Factory<SetLoginPayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetLoginPayPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetLoginPayPwdModel get() {
    // The instance must exist before its fields can be set. Calling get twice yields two separate
    // models, each with its own field values.
    SetLoginPayPwdModel instance = newInstance(repositoryManagerProvider.get());
    SetLoginPayPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetLoginPayPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetLoginPayPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetLoginPayPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model whose injected fields are still null. Callers that use it alone have to run the
   * injector helpers themselves before anything reads mGson or mApplication.
   */
  public static SetLoginPayPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new SetLoginPayPwdModel(repositoryManager);
  }
}
