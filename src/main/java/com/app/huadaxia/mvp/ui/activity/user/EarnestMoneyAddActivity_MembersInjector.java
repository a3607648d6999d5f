/*
 * Supplies the activity's presenter: on each injectMembers call it takes an instance from the
 * stored Provider and hands it to the base activity's injector, which sets mPresenter; create is a
 * static factory that does the same as the constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user;

import com.app.huadaxia.mvp.presenter.EarnestMoneyAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnestMoneyAddActivity_MembersInjector implements MembersInjector<EarnestMoneyAddActivity> {
  private final Provider<EarnestMoneyAddPresenter> mPresenterProvider;

  public EarnestMoneyAddActivity_MembersInjector(
      Provider<EarnestMoneyAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarnestMoneyAddActivity> create(
      Provider<EarnestMoneyAddPresenter> mPresenterProvider) {
    return new EarnestMoneyAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarnestMoneyAddActivity instance) {
    // Provider.get runs once per injection, and whether it returns a fresh presenter depends on
    // the providing component's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
