/*
 * Injects MoreNewsActivity's presenter through the base activity's injector. Each injectMembers
 * call takes its value from the provider, so the provider's scope decides whether activities share
 * a presenter.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import com.app.huadaxia.mvp.presenter.MoreNewsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MoreNewsActivity_MembersInjector implements MembersInjector<MoreNewsActivity> {
  private final Provider<MoreNewsPresenter> mPresenterProvider;

  public MoreNewsActivity_MembersInjector(Provider<MoreNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreNewsActivity> create(
      Provider<MoreNewsPresenter> mPresenterProvider) {
    return new MoreNewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreNewsActivity instance) {
    // The presenter must be set before initData, which calls mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
