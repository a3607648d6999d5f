/*
 * Dagger members injector for SelectStoreActivity: it keeps a presenter provider, and on each
 * injectMembers call it asks the provider for a presenter and sets it on the activity through the
 * base activity's injector.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.SelectStorePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStoreActivity_MembersInjector implements MembersInjector<SelectStoreActivity> {
  private final Provider<SelectStorePresenter> mPresenterProvider;

  public SelectStoreActivity_MembersInjector(Provider<SelectStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectStoreActivity> create(
      Provider<SelectStorePresenter> mPresenterProvider) {
    return new SelectStoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectStoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
