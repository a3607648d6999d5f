/*
 * Supplies StoreDetailInfoImgsActivity with its presenter. create wraps a Provider, and
 * injectMembers takes a value from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.StoreDetailInfoImgsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailInfoImgsActivity_MembersInjector implements MembersInjector<StoreDetailInfoImgsActivity> {
  private final Provider<StoreDetailInfoImgsPresenter> mPresenterProvider;

  public StoreDetailInfoImgsActivity_MembersInjector(
      Provider<StoreDetailInfoImgsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDetailInfoImgsActivity> create(
      Provider<StoreDetailInfoImgsPresenter> mPresenterProvider) {
    return new StoreDetailInfoImgsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailInfoImgsActivity instance) {
    // get runs on each injection, so whether one presenter is shared across injections depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
