/*
 * Dagger component for UserInfoSetActivity: the builder gathers the contract view and
 * AppComponent, and each build() call yields a fresh component.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.UserInfoSetModule;
import com.app.huadaxia.mvp.contract.UserInfoSetContract;
import com.app.huadaxia.mvp.ui.activity.user.setting.UserInfoSetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 修改头像
 */
@Component(modules = UserInfoSetModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface UserInfoSetComponent {
    /**
     * Injects the members declared through this activity type, so call it before reading them.
     */
    void inject(UserInfoSetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserInfoSetContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserInfoSetComponent build();
    }
}
