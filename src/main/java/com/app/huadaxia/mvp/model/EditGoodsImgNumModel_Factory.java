/*
 * Assembles EditGoodsImgNumModel objects. get() obtains an IRepositoryManager, builds the model
 * through newInstance, and then sets mGson and mApplication using
 * EditGoodsImgNumModel_MembersInjector's static methods. Field injection follows construction
 * because it needs the finished object. Through create, callers wrap three providers into a
 * factory; newInstance alone returns a model whose injected fields have not been set by this
 * class.
 */
package com.app.huadaxia.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGoodsImgNumModel_Factory implements Factory<EditGoodsImgNumModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EditGoodsImgNumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public EditGoodsImgNumModel get() {
        // Each get() calls every provider again and returns a new model; this class does no
        // caching.
        EditGoodsImgNumModel instance = newInstance(repositoryManagerProvider.get());
        EditGoodsImgNumModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        EditGoodsImgNumModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static EditGoodsImgNumModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EditGoodsImgNumModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static EditGoodsImgNumModel newInstance(IRepositoryManager repositoryManager) {
        return new EditGoodsImgNumModel(repositoryManager);
    }
}
