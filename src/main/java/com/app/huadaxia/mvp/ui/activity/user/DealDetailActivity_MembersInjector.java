/*
 * Puts a presenter from the supplied Provider into a DealDetailActivity through the base
 * activity's injector; create is a static factory equal to calling the constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.DealDetailActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealDetailActivity_MembersInjector
    implements MembersInjector<DealDetailActivity> {
  private final Provider<DealDetailActivityPresenter> mPresenterProvider;

  public DealDetailActivity_MembersInjector(
      Provider<DealDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealDetailActivity> create(
      Provider<DealDetailActivityPresenter> mPresenterProvider) {
    return new DealDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealDetailActivity instance) {
    // The provider is asked on every call, so each injection gets whatever instance the provider's
    // scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
