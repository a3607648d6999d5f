/*
 * Supplies FaqActivity's presenter. create wraps the given Provider, and injectMembers takes a
 * presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import com.app.huadaxia.mvp.presenter.FaqPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<FaqPresenter> mPresenterProvider;

  public FaqActivity_MembersInjector(Provider<FaqPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaqActivity> create(Provider<FaqPresenter> mPresenterProvider) {
    return new FaqActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
