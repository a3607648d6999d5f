/*
 * Gives the fragment its presenter. Each injectMembers call takes one ApplyLogPresenter from the
 * stored provider and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.app.huadaxia.mvp.ui.activity.user.apply;

import com.app.huadaxia.mvp.presenter.ApplyLogPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyLogFragment_MembersInjector implements MembersInjector<ApplyLogFragment> {
    private final Provider<ApplyLogPresenter> mPresenterProvider;

    public ApplyLogFragment_MembersInjector(Provider<ApplyLogPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ApplyLogFragment> create(Provider<ApplyLogPresenter> mPresenterProvider) {
        return new ApplyLogFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ApplyLogFragment instance) {
        // Calls get once per injection. Whether that presenter is new or shared depends on the
        // provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
