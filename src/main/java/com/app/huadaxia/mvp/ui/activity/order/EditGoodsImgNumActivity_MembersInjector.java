/*
 * Dagger member injector for the edit activity. It holds a provider of the presenter, and on
 * injectMembers it takes one presenter from that provider and sets it on the activity through the
 * base activity's injector.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.EditGoodsImgNumPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditGoodsImgNumActivity_MembersInjector implements MembersInjector<EditGoodsImgNumActivity> {
  private final Provider<EditGoodsImgNumPresenter> mPresenterProvider;

  public EditGoodsImgNumActivity_MembersInjector(
      Provider<EditGoodsImgNumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<EditGoodsImgNumActivity> create(
      Provider<EditGoodsImgNumPresenter> mPresenterProvider) {
    return new EditGoodsImgNumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGoodsImgNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
