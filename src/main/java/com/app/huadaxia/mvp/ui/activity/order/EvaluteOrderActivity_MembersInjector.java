/*
 * Dagger member injector for the evaluation screen: each injectMembers call takes a presenter from
 * the stored provider and sets it on the activity through the base-class injector. The constructor
 * and create only store the provider.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.EvaluteOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluteOrderActivity_MembersInjector implements MembersInjector<EvaluteOrderActivity> {
  private final Provider<EvaluteOrderPresenter> mPresenterProvider;

  public EvaluteOrderActivity_MembersInjector(Provider<EvaluteOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluteOrderActivity> create(
      Provider<EvaluteOrderPresenter> mPresenterProvider) {
    return new EvaluteOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluteOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
