/*
 * Fills TransferAccountActivity's mPresenter field, declared in BaseActivity, with a value taken
 * from the supplied presenter provider. The value is fetched at the moment injectMembers runs.
 */
package com.app.huadaxia.mvp.ui.activity.user.transfer;

import com.app.huadaxia.mvp.presenter.TransferAccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAccountActivity_MembersInjector implements MembersInjector<TransferAccountActivity> {
  private final Provider<TransferAccountPresenter> mPresenterProvider;

  public TransferAccountActivity_MembersInjector(
      Provider<TransferAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferAccountActivity> create(
      Provider<TransferAccountPresenter> mPresenterProvider) {
    return new TransferAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferAccountActivity instance) {
    // The provider is queried once per call. Whether that yields a shared or a new presenter
    // depends on the provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
