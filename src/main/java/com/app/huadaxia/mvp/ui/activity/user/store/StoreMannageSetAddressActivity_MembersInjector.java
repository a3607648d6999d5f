/*
 * Supplies the set-address activity with its presenter. Each injectMembers call takes a presenter
 * from the provider and sets it through the base activity's injector. Under Dagger's
 * MembersInjector contract, this runs when the activity calls inject, which must happen before
 * initData uses mPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import com.app.huadaxia.mvp.presenter.StroreMannageSetAdressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageSetAddressActivity_MembersInjector
        implements MembersInjector<StoreMannageSetAddressActivity> {
    private final Provider<StroreMannageSetAdressPresenter> mPresenterProvider;

    public StoreMannageSetAddressActivity_MembersInjector(
            Provider<StroreMannageSetAdressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StoreMannageSetAddressActivity> create(
            Provider<StroreMannageSetAdressPresenter> mPresenterProvider) {
        return new StoreMannageSetAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StoreMannageSetAddressActivity instance) {
        // A presenter is fetched from the provider on every call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
