/*
 * Creates VerifySetPhoneModel objects by calling the constructor with a repository manager taken
 * from its provider. It then sets the Gson and Application fields through the static helpers of
 * VerifySetPhoneModel_MembersInjector. Nothing is cached here: every get() builds a new model and
 * reads all three providers again, and create() only wraps the given providers without calling
 * them.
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
public final class VerifySetPhoneModel_Factory implements Factory<VerifySetPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifySetPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifySetPhoneModel get() {
    // The model must exist before its fields can be assigned, so construction precedes both setter
    // calls; skipping either setter leaves that field null.
    VerifySetPhoneModel instance = newInstance(repositoryManagerProvider.get());
    VerifySetPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifySetPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerifySetPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifySetPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VerifySetPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifySetPhoneModel(repositoryManager);
  }
}
