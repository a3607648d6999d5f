/*
 * Supplies the presenter to the activity. injectMembers takes a value from the provider and stores
 * it in the activity's mPresenter field through the base activity's injector. Whether each call
 * gets a new presenter or a shared one depends on the provider's scope.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.OrderReceivedDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReceivedDetailActivity_MembersInjector implements MembersInjector<OrderReceivedDetailActivity> {
  private final Provider<OrderReceivedDetailPresenter> mPresenterProvider;

  public OrderReceivedDetailActivity_MembersInjector(
      Provider<OrderReceivedDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderReceivedDetailActivity> create(
      Provider<OrderReceivedDetailPresenter> mPresenterProvider) {
    return new OrderReceivedDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderReceivedDetailActivity instance) {
    // This must run before initData, because getOrderDetail and every button handler call
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
