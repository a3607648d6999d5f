/*
 * Injects an EarnestMoneyActivity's presenter, taken from the given Provider, through the base
 * activity's injector; create wraps the constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.EarnestMoneyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnestMoneyActivity_MembersInjector
    implements MembersInjector<EarnestMoneyActivity> {
  private final Provider<EarnestMoneyPresenter> mPresenterProvider;

  public EarnestMoneyActivity_MembersInjector(Provider<EarnestMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarnestMoneyActivity> create(
      Provider<EarnestMoneyPresenter> mPresenterProvider) {
    return new EarnestMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarnestMoneyActivity instance) {
    // The provider is asked on each call rather than its result being kept here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
