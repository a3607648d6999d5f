/*
 * Supplies the store management screen's presenter: when injectMembers is called with an activity,
 * it takes one presenter from the held Provider and passes it to the base activity's injector, so
 * mPresenter is set before the screen uses it.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import com.app.huadaxia.mvp.presenter.StoreMannagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageActivity_MembersInjector implements MembersInjector<StoreMannageActivity> {
  private final Provider<StoreMannagePresenter> mPresenterProvider;

  public StoreMannageActivity_MembersInjector(Provider<StoreMannagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreMannageActivity> create(
      Provider<StoreMannagePresenter> mPresenterProvider) {
    return new StoreMannageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreMannageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
