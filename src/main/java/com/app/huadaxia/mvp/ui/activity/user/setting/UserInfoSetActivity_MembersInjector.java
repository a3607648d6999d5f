/*
 * Dagger members injector for UserInfoSetActivity: it keeps a provider for the presenter, and
 * injectMembers sets the activity's mPresenter through BaseActivity_MembersInjector, asking the
 * provider for an instance on each call. create is a static factory that does the same as the
 * constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import com.app.huadaxia.mvp.presenter.UserInfoSetPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSetActivity_MembersInjector implements MembersInjector<UserInfoSetActivity> {
  private final Provider<UserInfoSetPresenter> mPresenterProvider;

  public UserInfoSetActivity_MembersInjector(Provider<UserInfoSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoSetActivity> create(
      Provider<UserInfoSetPresenter> mPresenterProvider) {
    return new UserInfoSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
