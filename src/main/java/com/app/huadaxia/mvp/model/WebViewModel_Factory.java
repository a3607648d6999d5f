/*
 * Produces WebViewModel instances in two steps. The constructor receives the repository manager
 * from its provider, and the Gson and Application fields are then assigned through the static
 * setters of WebViewModel_MembersInjector. Providers are only stored by the constructor and
 * create(); every get() call reads each of them once and returns a newly built model.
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
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebViewModel get() {
    // Fields cannot be set before the object exists, so this call must stay ahead of the two
    // setters, which are what leave the fields non-null.
    WebViewModel instance = newInstance(repositoryManagerProvider.get());
    WebViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebViewModel newInstance(IRepositoryManager repositoryManager) {
    return new WebViewModel(repositoryManager);
  }
}
