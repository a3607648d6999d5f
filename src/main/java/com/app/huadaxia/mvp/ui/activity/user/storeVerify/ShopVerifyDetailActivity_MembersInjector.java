/*
 * Supplies the presenter to a ShopVerifyDetailActivity. It holds a Provider of
 * ShopVerifyDetailPresenter, and injectMembers takes a presenter from it and passes it with the
 * activity to BaseActivity_MembersInjector.injectMPresenter, which sets mPresenter; create is a
 * static factory equal to the constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user.storeVerify;

import com.app.huadaxia.mvp.presenter.ShopVerifyDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopVerifyDetailActivity_MembersInjector
    implements MembersInjector<ShopVerifyDetailActivity> {
  private final Provider<ShopVerifyDetailPresenter> mPresenterProvider;

  public ShopVerifyDetailActivity_MembersInjector(
      Provider<ShopVerifyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopVerifyDetailActivity> create(
      Provider<ShopVerifyDetailPresenter> mPresenterProvider) {
    return new ShopVerifyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopVerifyDetailActivity instance) {
    // get is called on each injection, so the provider's scope decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
