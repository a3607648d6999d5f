/*
 * Dagger members injector for ChargeActivity. It holds a Provider of ChargeActivityPresenter, and
 * on each injectMembers call it takes one instance and assigns it to the activity's mPresenter
 * through the BaseActivity injector helper. The static create method returns the same kind of
 * injector as the constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.ChargeActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
    private final Provider<ChargeActivityPresenter> mPresenterProvider;

    public ChargeActivity_MembersInjector(
            Provider<ChargeActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChargeActivity> create(
            Provider<ChargeActivityPresenter> mPresenterProvider) {
        return new ChargeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChargeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
