/*
 * Fills the activity's presenter field through BaseActivity's injector, using an instance taken
 * from the given Provider; create is a static factory that does the same as the constructor.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import com.app.huadaxia.mvp.presenter.StoreMannageSetAreaAndPushPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMannageSetAreaAndPushActivity_MembersInjector implements MembersInjector<StoreMannageSetAreaAndPushActivity> {
  private final Provider<StoreMannageSetAreaAndPushPresenter> mPresenterProvider;

  public StoreMannageSetAreaAndPushActivity_MembersInjector(
      Provider<StoreMannageSetAreaAndPushPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreMannageSetAreaAndPushActivity> create(
      Provider<StoreMannageSetAreaAndPushPresenter> mPresenterProvider) {
    return new StoreMannageSetAreaAndPushActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreMannageSetAreaAndPushActivity instance) {
    // get is called once for each injection, so whether activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
