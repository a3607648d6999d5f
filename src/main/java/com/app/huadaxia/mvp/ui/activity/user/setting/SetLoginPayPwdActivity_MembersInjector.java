/*
 * Gives SetLoginPayPwdActivity its presenter. injectMembers pulls one SetLoginPayPwdPresenter from
 * the stored provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.user.setting;

import com.app.huadaxia.mvp.presenter.SetLoginPayPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLoginPayPwdActivity_MembersInjector implements MembersInjector<SetLoginPayPwdActivity> {
    /**
     * Kept for the injector's lifetime. get is called once per injection.
     */
    private final Provider<SetLoginPayPwdPresenter> mPresenterProvider;

    public SetLoginPayPwdActivity_MembersInjector(Provider<SetLoginPayPwdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetLoginPayPwdActivity> create(Provider<SetLoginPayPwdPresenter> mPresenterProvider) {
        return new SetLoginPayPwdActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SetLoginPayPwdActivity instance) {
        // Stores the presenter into the activity through the base injector, and the activity's
        // click handlers depend on that presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
