/*
 * Supplies StoreDetailInfoActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes a value from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.StoreDetailInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailInfoActivity_MembersInjector implements MembersInjector<StoreDetailInfoActivity> {
  private final Provider<StoreDetailInfoPresenter> mPresenterProvider;

  public StoreDetailInfoActivity_MembersInjector(Provider<StoreDetailInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDetailInfoActivity> create(
      Provider<StoreDetailInfoPresenter> mPresenterProvider) {
    return new StoreDetailInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailInfoActivity instance) {
    // Provider.get runs on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
