/*
 * Dagger component that gives MoreNewsActivity its dependencies under ActivityScope, taken from
 * MoreNewsModule, AppComponent's exposed bindings and the view bound through the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.MoreNewsModule;
import com.app.huadaxia.mvp.contract.MoreNewsContract;
import com.app.huadaxia.mvp.ui.activity.home.MoreNewsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 更多消息
 */
@Component(modules = MoreNewsModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface MoreNewsComponent {
    void inject(MoreNewsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MoreNewsContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Throws IllegalStateException if view or appComponent was not set beforehand, and each
         * call returns a new graph.
         */
        MoreNewsComponent build();
    }
}
