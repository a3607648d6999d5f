/*
 * Builds the activity-scoped Dagger graph for DealDetailActivity. App-wide objects come from
 * AppComponent and screen bindings come from DealDetailActivityModule.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.DealDetailActivityModule;
import com.app.huadaxia.mvp.contract.DealDetailActivityContract;
import com.app.huadaxia.mvp.ui.activity.user.DealDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DealDetailActivityModule.class)
public interface DealDetailActivityComponent {
    void inject(DealDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view instance as given. build() throws unless this and appComponent were both
         * supplied.
         */
        @BindsInstance
        Builder view(DealDetailActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealDetailActivityComponent build();
    }
}
