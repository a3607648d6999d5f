/*
 * Dagger members injector for VerifySetPhoneActivity: it keeps a provider for the presenter, and
 * injectMembers sets the activity's mPresenter through BaseActivity_MembersInjector, asking the
 * provider for a fresh instance on each call. create is a static factory that does the same as the
 * constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import com.app.huadaxia.mvp.presenter.VerifySetPhonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifySetPhoneActivity_MembersInjector implements MembersInjector<VerifySetPhoneActivity> {
  private final Provider<VerifySetPhonePresenter> mPresenterProvider;

  public VerifySetPhoneActivity_MembersInjector(
      Provider<VerifySetPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifySetPhoneActivity> create(
      Provider<VerifySetPhonePresenter> mPresenterProvider) {
    return new VerifySetPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifySetPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
