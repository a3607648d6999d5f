/*
 * Supplies the Alipay binding screen's presenter: injectMembers takes one
 * StoreMannageBindAlipayPresenter from the held Provider and sets it as the activity's mPresenter
 * through the base activity's injector. The activity's component calls it during
 * setupActivityComponent, before initData uses the presenter.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import com.app.huadaxia.mvp.presenter.StoreMannageBindAlipayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageBindAlipayActivity_MembersInjector implements MembersInjector<StoreMannageBindAlipayActivity> {
  private final Provider<StoreMannageBindAlipayPresenter> mPresenterProvider;

  public StoreMannageBindAlipayActivity_MembersInjector(
      Provider<StoreMannageBindAlipayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreMannageBindAlipayActivity> create(
      Provider<StoreMannageBindAlipayPresenter> mPresenterProvider) {
    return new StoreMannageBindAlipayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreMannageBindAlipayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
