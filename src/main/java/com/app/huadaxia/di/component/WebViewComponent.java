/*
 * Dagger component that injects WebViewActivity, taking its contract view and AppComponent through
 * the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.WebViewModule;
import com.app.huadaxia.mvp.contract.WebViewContract;
import com.app.huadaxia.mvp.ui.activity.WebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 网页
 */
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Must be set with a non-null view, otherwise the generated builder fails when the value
         * is set or when build() runs.
         */
        @BindsInstance
        Builder view(WebViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebViewComponent build();
    }
}
