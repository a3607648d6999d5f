/*
 * Dagger component under ActivityScope that wires SplashActivity from SplashModule, AppComponent's
 * provisions and the SplashContract.View passed through the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.SplashModule;
import com.app.huadaxia.mvp.contract.SplashContract;
import com.app.huadaxia.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = SplashModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing, and otherwise returns a
         * fresh graph.
         */
        SplashComponent build();
    }
}
