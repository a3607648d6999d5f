/*
 * Supplies ShopUploadOrderPicActivity with its presenter from a Dagger Provider. injectMembers
 * fetches an instance and passes it to BaseActivity's injector, which sets mPresenter. create and
 * the constructor only store the provider.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.ShopUploadOrderPicPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopUploadOrderPicActivity_MembersInjector implements MembersInjector<ShopUploadOrderPicActivity> {
  private final Provider<ShopUploadOrderPicPresenter> mPresenterProvider;

  public ShopUploadOrderPicActivity_MembersInjector(
      Provider<ShopUploadOrderPicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopUploadOrderPicActivity> create(
      Provider<ShopUploadOrderPicPresenter> mPresenterProvider) {
    return new ShopUploadOrderPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopUploadOrderPicActivity instance) {
    // get() is called on every injection, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
