/*
 * Injects an OrderFragmentItemPresenter into an OrderFragmentItemFragment. The static create
 * factory wraps a provider, and each injectMembers call draws one value from it and stores it
 * through the base fragment's presenter setter. The provider therefore decides whether the pages
 * share one presenter.
 */
package com.app.huadaxia.mvp.ui.fragment;

import com.app.huadaxia.mvp.presenter.OrderFragmentItemPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragmentItemFragment_MembersInjector implements MembersInjector<OrderFragmentItemFragment> {
  private final Provider<OrderFragmentItemPresenter> mPresenterProvider;

  public OrderFragmentItemFragment_MembersInjector(
      Provider<OrderFragmentItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderFragmentItemFragment> create(
      Provider<OrderFragmentItemPresenter> mPresenterProvider) {
    return new OrderFragmentItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragmentItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
