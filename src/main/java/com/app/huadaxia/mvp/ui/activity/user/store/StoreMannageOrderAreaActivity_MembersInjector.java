/*
 * Supplies the order-area activity with its presenter. Each injectMembers call takes a presenter
 * from the provider and sets it through the base activity's injector. Under Dagger's
 * MembersInjector contract, this runs when the activity calls inject, which must happen before
 * initData uses mPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import com.app.huadaxia.mvp.presenter.StoreMannageOrderAreaPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageOrderAreaActivity_MembersInjector
        implements MembersInjector<StoreMannageOrderAreaActivity> {
    private final Provider<StoreMannageOrderAreaPresenter> mPresenterProvider;

    public StoreMannageOrderAreaActivity_MembersInjector(
            Provider<StoreMannageOrderAreaPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StoreMannageOrderAreaActivity> create(
            Provider<StoreMannageOrderAreaPresenter> mPresenterProvider) {
        return new StoreMannageOrderAreaActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StoreMannageOrderAreaActivity instance) {
        // A presenter is fetched from the provider on every call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
