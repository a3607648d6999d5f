/*
 * Supplies the SincerityLogActivity with its presenter. Each injectMembers call takes a presenter
 * from the provider passed to the constructor, and the BaseActivity injector stores it in the
 * mPresenter field that initData uses to request the score log.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.SincerityLogPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SincerityLogActivity_MembersInjector implements MembersInjector<SincerityLogActivity> {
  private final Provider<SincerityLogPresenter> mPresenterProvider;

  public SincerityLogActivity_MembersInjector(Provider<SincerityLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SincerityLogActivity> create(
      Provider<SincerityLogPresenter> mPresenterProvider) {
    return new SincerityLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SincerityLogActivity instance) {
    // Must run before initData, which calls mPresenter directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
