/*
 * Creates EarnestMoneyAddModel objects for dependency injection in two steps. get() takes a
 * repository manager from its provider and builds the model through newInstance, then passes the
 * new object to EarnestMoneyAddModel_MembersInjector, which fills mGson and mApplication. The
 * order matters because those fields can only be set on an object that already exists. create and
 * newInstance are static entry points, so callers can get a factory, or a bare model without field
 * injection.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnestMoneyAddModel_Factory implements Factory<EarnestMoneyAddModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EarnestMoneyAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public EarnestMoneyAddModel get() {
        // Every call asks all three providers again and returns a fresh model; the factory itself
        // caches nothing between calls.
        EarnestMoneyAddModel instance = newInstance(repositoryManagerProvider.get());
        EarnestMoneyAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        EarnestMoneyAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static EarnestMoneyAddModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EarnestMoneyAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only calls the constructor; mGson and mApplication are not touched here.
     */
    public static EarnestMoneyAddModel newInstance(IRepositoryManager repositoryManager) {
        return new EarnestMoneyAddModel(repositoryManager);
    }
}
