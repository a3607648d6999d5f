/*
 * Makes FaqModel objects. get() reads an IRepositoryManager from its provider, constructs the
 * model via newInstance, then uses FaqModel_MembersInjector's static methods to set mGson and
 * mApplication. The fields are set only after construction, since they belong to the new object.
 * create builds a factory from three providers, while newInstance gives a model without touching
 * either injected field.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqModel_Factory implements Factory<FaqModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FaqModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FaqModel get() {
        // Each get() queries all providers and returns its own new model.
        FaqModel instance = newInstance(repositoryManagerProvider.get());
        FaqModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FaqModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static FaqModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FaqModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static FaqModel newInstance(IRepositoryManager repositoryManager) {
        return new FaqModel(repositoryManager);
    }
}
