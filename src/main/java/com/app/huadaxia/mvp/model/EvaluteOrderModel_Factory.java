/*
 * Constructs EvaluteOrderModel instances for injection. get() fetches a repository manager,
 * creates the model through newInstance, and afterwards fills mGson and mApplication with
 * EvaluteOrderModel_MembersInjector's static setters. The order follows from field injection
 * needing an existing object. create packages three providers into a factory, and newInstance can
 * be called on its own to get a model without this class's field injection.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluteOrderModel_Factory implements Factory<EvaluteOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EvaluteOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public EvaluteOrderModel get() {
        // A fresh model results from each call, because all three providers are invoked every time
        // and nothing is cached here.
        EvaluteOrderModel instance = newInstance(repositoryManagerProvider.get());
        EvaluteOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        EvaluteOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static EvaluteOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EvaluteOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static EvaluteOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new EvaluteOrderModel(repositoryManager);
    }
}
