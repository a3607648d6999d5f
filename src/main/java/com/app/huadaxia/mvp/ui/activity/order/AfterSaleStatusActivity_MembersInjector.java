/*
 * Supplies the activity's presenter: create wraps a Provider, and each injectMembers call takes
 * one presenter from it and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.AfterSaleStatusPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSaleStatusActivity_MembersInjector implements MembersInjector<AfterSaleStatusActivity> {
    private final Provider<AfterSaleStatusPresenter> mPresenterProvider;

    public AfterSaleStatusActivity_MembersInjector(Provider<AfterSaleStatusPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AfterSaleStatusActivity> create(Provider<AfterSaleStatusPresenter> mPresenterProvider) {
        return new AfterSaleStatusActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AfterSaleStatusActivity instance) {
        // Provider.get runs on every injection, so whether the same presenter instance comes back
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
