/*
 * Dagger members injector for CashOutActivity. It keeps a Provider of the presenter, and on each
 * injectMembers call it fetches one presenter and stores it in the activity's mPresenter through
 * the BaseActivity injector helper. The static create method builds the same injector as the
 * constructor does.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.CashOutActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutActivity_MembersInjector implements MembersInjector<CashOutActivity> {
    private final Provider<CashOutActivityPresenter> mPresenterProvider;

    public CashOutActivity_MembersInjector(
            Provider<CashOutActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CashOutActivity> create(
            Provider<CashOutActivityPresenter> mPresenterProvider) {
        return new CashOutActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CashOutActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
