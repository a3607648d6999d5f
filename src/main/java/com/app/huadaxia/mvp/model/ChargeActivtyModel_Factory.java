/*
 * Each get call creates a ChargeActivtyModel from the repository manager and then injects its Gson
 * and Application fields. It uses the static setters of ChargeActivtyModel_MembersInjector,
 * reading all three providers anew each time. Sharing of instances therefore depends entirely on
 * how the supplied providers are scoped.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeActivtyModel_Factory implements Factory<ChargeActivtyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public ChargeActivtyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargeActivtyModel get() {
    // The order matters: the setters need the constructed instance, and the model's two fields are
    // null until both calls finish.
    ChargeActivtyModel instance = newInstance(repositoryManagerProvider.get());
    ChargeActivtyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargeActivtyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; work happens only in get.
   */
  public static ChargeActivtyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChargeActivtyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model's Gson and Application fields remain null unless
   * set elsewhere.
   */
  public static ChargeActivtyModel newInstance(IRepositoryManager repositoryManager) {
    return new ChargeActivtyModel(repositoryManager);
  }
}
