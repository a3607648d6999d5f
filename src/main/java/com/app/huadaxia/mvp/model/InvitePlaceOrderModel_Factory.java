/*
 * Creates InvitePlaceOrderModel instances. It first constructs the model with the repository
 * manager from its provider, and then uses InvitePlaceOrderModel_MembersInjector's static setters
 * to assign the Gson and Application fields. create only stores the three providers; the work
 * happens in get.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePlaceOrderModel_Factory implements Factory<InvitePlaceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitePlaceOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvitePlaceOrderModel get() {
    // The instance must exist before the setters can run, and the two fields stay null until the
    // lines below assign them.
    InvitePlaceOrderModel instance = newInstance(repositoryManagerProvider.get());
    InvitePlaceOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvitePlaceOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Every get call returns a new object and never reuses an earlier one.
    return instance;
  }

  public static InvitePlaceOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvitePlaceOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still unset, so it is not ready for code that reads
   * them.
   */
  public static InvitePlaceOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new InvitePlaceOrderModel(repositoryManager);
  }
}
