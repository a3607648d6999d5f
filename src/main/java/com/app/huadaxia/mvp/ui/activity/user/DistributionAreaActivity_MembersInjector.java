/*
 * Sets the presenter field of a DistributionAreaActivity from a Provider, leaving the field write
 * to the base activity's injector; create only wraps the constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.DistributionAreaPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributionAreaActivity_MembersInjector
    implements MembersInjector<DistributionAreaActivity> {
  private final Provider<DistributionAreaPresenter> mPresenterProvider;

  public DistributionAreaActivity_MembersInjector(
      Provider<DistributionAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DistributionAreaActivity> create(
      Provider<DistributionAreaPresenter> mPresenterProvider) {
    return new DistributionAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DistributionAreaActivity instance) {
    // Calls the provider each time, so the presenter instance depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
