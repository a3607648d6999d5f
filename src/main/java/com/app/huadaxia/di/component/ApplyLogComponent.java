/*
 * Builds the Dagger graph that fills ApplyLogFragment. It uses AppComponent plus ApplyLogModule,
 * and it is marked with the activity scope even though its target is a fragment.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.ApplyLogModule;
import com.app.huadaxia.mvp.contract.ApplyLogContract;
import com.app.huadaxia.mvp.ui.activity.user.apply.ApplyLogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyLogModule.class)
public interface ApplyLogComponent {
    /**
     * Call this before the fragment uses its injected fields.
     */
    void inject(ApplyLogFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is bound as-is. build() requires both setters to have been called.
         */
        @BindsInstance
        Builder view(ApplyLogContract.View view);

        Builder appComponent(AppComponent appComponent);

        ApplyLogComponent build();
    }
}
