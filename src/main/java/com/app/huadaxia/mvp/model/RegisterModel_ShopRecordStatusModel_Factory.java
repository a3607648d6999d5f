/*
 * Creates the nested RegisterModel.ShopRecordStatusModel for Dagger. get calls its constructor
 * with the repository manager, then sets mGson and mApplication through
 * RegisterModel_ShopRecordStatusModel_MembersInjector. Each call builds a separate instance and
 * queries all three providers. The nested class has to be static for newInstance to create it
 * without an enclosing RegisterModel.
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
public final class RegisterModel_ShopRecordStatusModel_Factory implements Factory<RegisterModel.ShopRecordStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterModel_ShopRecordStatusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterModel.ShopRecordStatusModel get() {
    // The fields are set only after construction, so they are null while the constructor runs.
    RegisterModel.ShopRecordStatusModel instance = newInstance(repositoryManagerProvider.get());
    RegisterModel_ShopRecordStatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterModel_ShopRecordStatusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterModel_ShopRecordStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterModel_ShopRecordStatusModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This only constructs the model; its Gson and Application fields are left unset.
  public static RegisterModel.ShopRecordStatusModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterModel.ShopRecordStatusModel(repositoryManager);
  }
}
