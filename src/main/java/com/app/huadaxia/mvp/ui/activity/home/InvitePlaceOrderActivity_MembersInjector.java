/*
 * Supplies InvitePlaceOrderActivity's presenter. create wraps the given Provider, and each
 * injectMembers call takes a presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.home;

import com.app.huadaxia.mvp.presenter.InvitePlaceOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePlaceOrderActivity_MembersInjector implements MembersInjector<InvitePlaceOrderActivity> {
  /**
   * Holding a Provider rather than a presenter means the object is obtained only when injection
   * runs, and its scope decides whether it is shared.
   */
  private final Provider<InvitePlaceOrderPresenter> mPresenterProvider;

  public InvitePlaceOrderActivity_MembersInjector(Provider<InvitePlaceOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvitePlaceOrderActivity> create(Provider<InvitePlaceOrderPresenter> mPresenterProvider) {
    return new InvitePlaceOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitePlaceOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
