/*
 * Supplies the activity with its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from that Provider and passes it to the base activity's injector, which sets
 * the mPresenter field. The activity's component triggers this when setupActivityComponent calls
 * inject(this), so mPresenter must be in place through that call before initData can use it.
 */
package com.app.huadaxia.mvp.ui.activity.user.store;

import com.app.huadaxia.mvp.presenter.StoreStuffUploadPicPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StoreStuffUploadPicActivity_MembersInjector
    implements MembersInjector<StoreStuffUploadPicActivity> {
  private final Provider<StoreStuffUploadPicPresenter> mPresenterProvider;

  public StoreStuffUploadPicActivity_MembersInjector(
      Provider<StoreStuffUploadPicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreStuffUploadPicActivity> create(
      Provider<StoreStuffUploadPicPresenter> mPresenterProvider) {
    return new StoreStuffUploadPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreStuffUploadPicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
