/*
 * Builds a new DistributionAreaModel on every get call. The repository manager goes to the
 * constructor, and Gson and Application are then written through
 * DistributionAreaModel_MembersInjector's static setters. The providers are stored once and read
 * on each call, so reuse of the injected objects is up to their own scoping.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionAreaModel_Factory implements Factory<DistributionAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

    public DistributionAreaModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DistributionAreaModel get() {
    // The instance has to exist before the setters can act on it, and its two fields remain null
    // until both calls complete.
    DistributionAreaModel instance = newInstance(repositoryManagerProvider.get());
    DistributionAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DistributionAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just wraps the providers; none is called before get.
   */
  public static DistributionAreaModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                     Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DistributionAreaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built only through its constructor, so its Gson and Application fields stay
   * null unless injected afterwards.
   */
  public static DistributionAreaModel newInstance(IRepositoryManager repositoryManager) {
    return new DistributionAreaModel(repositoryManager);
  }
}
