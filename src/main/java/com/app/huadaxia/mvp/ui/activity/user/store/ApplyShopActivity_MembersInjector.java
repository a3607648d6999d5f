/*
 * Supplies the activity's presenter through the base activity's injector. The component hands a
 * presenter provider to create or the constructor. On every call, injectMembers asks that provider
 * for an instance and stores it in the activity.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import com.app.huadaxia.mvp.presenter.ApplyShopPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplyShopActivity_MembersInjector implements MembersInjector<ApplyShopActivity> {
  private final Provider<ApplyShopPresenter> mPresenterProvider;

  public ApplyShopActivity_MembersInjector(Provider<ApplyShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyShopActivity> create(
      Provider<ApplyShopPresenter> mPresenterProvider) {
    return new ApplyShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
