/*
 * Supplies an OrderFragment with its OrderPresenter: injectMembers takes one presenter from the
 * provider and passes it to the shared base-fragment injector, which sets the fragment's presenter
 * field.
 */
package com.app.huadaxia.mvp.ui.fragment;

import com.app.huadaxia.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
	private final Provider<OrderPresenter> mPresenterProvider;

	public OrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<OrderFragment> create(Provider<OrderPresenter> mPresenterProvider) {
		return new OrderFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(OrderFragment orderFragment) {
		// get() is called on every injection, so injecting the same fragment twice asks the
		// provider again.
		BaseFragment_MembersInjector.injectMPresenter(orderFragment,mPresenterProvider.get());
	}

}
