/*
 * Dagger graph for LoginActivity built once per activity. It merges LoginModule with
 * AppComponent's exposed bindings and the LoginContract.View given to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.LoginModule;
import com.app.huadaxia.mvp.contract.LoginContract;
import com.app.huadaxia.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 登录
 */
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);
        /**
         * Only what AppComponent exposes through its provision methods is visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }
}
