/*
 * Builds the activity-scoped Dagger graph for CreditLogActivity. It combines AppComponent's shared
 * objects with CreditLogModule's bindings.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.CreditLogModule;
import com.app.huadaxia.mvp.contract.CreditLogContract;
import com.app.huadaxia.mvp.ui.activity.user.CreditLogActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreditLogModule.class)
public interface CreditLogComponent {
    void inject(CreditLogActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The supplied view is bound directly. build() requires this call and appComponent.
         */
        @BindsInstance
        Builder view(CreditLogContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreditLogComponent build();
    }
}
