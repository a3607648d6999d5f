/*
 * Injects PublishOrderActivity's presenter: the provider is stored at construction, and each
 * injectMembers call takes a presenter from it and passes it to the base activity's mPresenter
 * injector.
 */
package com.app.huadaxia.mvp.ui.activity.order;

import com.app.huadaxia.mvp.presenter.PublishOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishOrderActivity_MembersInjector implements MembersInjector<PublishOrderActivity> {
    private final Provider<PublishOrderPresenter> mPresenterProvider;

    public PublishOrderActivity_MembersInjector(Provider<PublishOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PublishOrderActivity> create(Provider<PublishOrderPresenter> mPresenterProvider) {
        return new PublishOrderActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PublishOrderActivity instance) {
        // get() runs on every call; whether it returns a new presenter or a shared one depends on
        // the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
