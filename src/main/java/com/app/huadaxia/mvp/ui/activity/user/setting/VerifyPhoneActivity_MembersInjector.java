/*
 * Dagger members injector for VerifyPhoneActivity: it keeps a provider for the presenter, and
 * injectMembers sets the activity's mPresenter through BaseActivity_MembersInjector, asking the
 * provider for an instance on each call. create is a static factory that does the same as the
 * constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import com.app.huadaxia.mvp.presenter.VerifyPhonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<VerifyPhonePresenter> mPresenterProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<VerifyPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<VerifyPhonePresenter> mPresenterProvider) {
    return new VerifyPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
