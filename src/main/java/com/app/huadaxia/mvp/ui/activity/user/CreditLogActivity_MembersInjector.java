/*
 * Dagger members injector for CreditLogActivity. It keeps a Provider of CreditLogPresenter, and
 * each injectMembers call fetches one presenter and assigns it to the activity's mPresenter
 * through the BaseActivity injector helper. create is a static factory equal to calling the
 * constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.CreditLogPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditLogActivity_MembersInjector implements MembersInjector<CreditLogActivity> {
  private final Provider<CreditLogPresenter> mPresenterProvider;

  public CreditLogActivity_MembersInjector(Provider<CreditLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditLogActivity> create(
      Provider<CreditLogPresenter> mPresenterProvider) {
    return new CreditLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditLogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
