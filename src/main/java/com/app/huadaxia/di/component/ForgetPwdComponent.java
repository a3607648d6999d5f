/*
 * Dagger component for ForgetPwdActivity. build() yields a graph under ActivityScope that draws on
 * ForgetPwdModule and AppComponent and carries the supplied view.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.ForgetPwdModule;
import com.app.huadaxia.mvp.contract.ForgetPwdContract;
import com.app.huadaxia.mvp.ui.activity.ForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 忘记密码
 */
@Component(modules = ForgetPwdModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ForgetPwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set first, because Dagger's generated build() throws
         * IllegalStateException if either is missing.
         */
        ForgetPwdComponent build();
    }
}
