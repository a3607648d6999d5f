/*
 * Activity-scoped Dagger component that injects MainActivity, using MainModule, the bindings
 * exposed by AppComponent and the MainContract.View bound at build time.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.MainModule;
import com.app.huadaxia.mvp.contract.MainContract;
import com.app.huadaxia.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view set here can be requested as MainContract.View anywhere in this graph,
         * including by MainModule's provider methods.
         */
        @BindsInstance
        Builder view(MainContract.View view);
        Builder appComponent(AppComponent appComponent);
        MainComponent build();
    }
}
