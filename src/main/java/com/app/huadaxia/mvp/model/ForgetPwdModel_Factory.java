/*
 * Produces ForgetPwdModel instances. get() takes a repository manager from its provider, builds
 * the model through newInstance, then calls ForgetPwdModel_MembersInjector's static setters to
 * supply Gson and Application. Field injection comes after construction because it needs the
 * finished object. create wraps three providers into a factory, and newInstance returns a model
 * with neither injected field set by this class.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdModel_Factory implements Factory<ForgetPwdModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ForgetPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ForgetPwdModel get() {
        // Every call invokes all three providers and returns a separate model; no instance is kept
        // here.
        ForgetPwdModel instance = newInstance(repositoryManagerProvider.get());
        ForgetPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ForgetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ForgetPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ForgetPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ForgetPwdModel newInstance(IRepositoryManager repositoryManager) {
        return new ForgetPwdModel(repositoryManager);
    }
}
