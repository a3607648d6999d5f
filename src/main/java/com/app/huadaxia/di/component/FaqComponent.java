/*
 * Activity-scoped Dagger graph that injects FaqActivity from FaqModule, AppComponent's exposed
 * bindings and the FaqContract.View given to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.FaqModule;
import com.app.huadaxia.mvp.contract.FaqContract;
import com.app.huadaxia.mvp.ui.activity.home.FaqActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 常见问题
 */
@Component(modules = FaqModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface FaqComponent {
    void inject(FaqActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view object itself into the graph. Dagger's generated setter rejects
         * null here because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(FaqContract.View view);
        Builder appComponent(AppComponent appComponent);
        FaqComponent build();
    }
}
