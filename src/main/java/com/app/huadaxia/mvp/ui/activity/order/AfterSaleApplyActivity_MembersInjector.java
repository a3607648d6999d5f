/*
 * Supplies AfterSaleApplyActivity's presenter: it holds a Provider and, on injectMembers, gets one
 * presenter and hands it to BaseActivity_MembersInjector to set the base activity's presenter
 * field.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.AfterSaleApplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSaleApplyActivity_MembersInjector implements MembersInjector<AfterSaleApplyActivity> {
    private final Provider<AfterSaleApplyPresenter> mPresenterProvider;

    public AfterSaleApplyActivity_MembersInjector(Provider<AfterSaleApplyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AfterSaleApplyActivity> create(Provider<AfterSaleApplyPresenter> mPresenterProvider) {
        return new AfterSaleApplyActivity_MembersInjector(mPresenterProvider);
  }

    @Override
    public void injectMembers(AfterSaleApplyActivity instance) {
        // Provider.get() runs on each injection, so whether a new presenter is created depends on
        // how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
