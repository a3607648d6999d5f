/*
 * Supplies the ShopRecordStatusActivity with its presenter. Each injectMembers call asks the
 * provider given at construction for a presenter, then stores it through the BaseActivity injector
 * into the mPresenter field that the activity's callbacks use.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.ShopRecordStatusPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopRecordStatusActivity_MembersInjector implements MembersInjector<ShopRecordStatusActivity> {
  private final Provider<ShopRecordStatusPresenter> mPresenterProvider;

  public ShopRecordStatusActivity_MembersInjector(
      Provider<ShopRecordStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopRecordStatusActivity> create(
      Provider<ShopRecordStatusPresenter> mPresenterProvider) {
    return new ShopRecordStatusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopRecordStatusActivity instance) {
    // Whether each call gets a new presenter or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
