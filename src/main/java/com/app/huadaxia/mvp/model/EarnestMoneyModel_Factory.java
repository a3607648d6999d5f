/*
 * Produces EarnestMoneyModel instances. get() pulls an IRepositoryManager from its provider,
 * constructs the model with it via newInstance, and then applies
 * EarnestMoneyModel_MembersInjector's static setters to supply Gson and Application. Construction
 * has to happen first, since field injection needs a live object. The static create method wraps
 * three providers into a factory, while newInstance builds a model without touching the injected
 * fields.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnestMoneyModel_Factory implements Factory<EarnestMoneyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EarnestMoneyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public EarnestMoneyModel get() {
        // All three providers are queried on each call, so each get() yields a separate model
        // instance.
        EarnestMoneyModel instance = newInstance(repositoryManagerProvider.get());
        EarnestMoneyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        EarnestMoneyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static EarnestMoneyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EarnestMoneyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static EarnestMoneyModel newInstance(IRepositoryManager repositoryManager) {
        return new EarnestMoneyModel(repositoryManager);
    }
}
