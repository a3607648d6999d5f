/*
 * Builds the activity-scoped Dagger graph that injects ChargeActivity. It draws on AppComponent
 * and on ChargeActivtyModule.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.ChargeActivtyModule;
import com.app.huadaxia.mvp.contract.ChargeActivtyContract;
import com.app.huadaxia.mvp.ui.activity.user.ChargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 充值
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChargeActivtyModule.class)
public interface ChargeActivtyComponent {
    void inject(ChargeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view instance into the graph. build() fails unless this and appComponent were
         * both called.
         */
        @BindsInstance
        Builder view(ChargeActivtyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargeActivtyComponent build();
    }
}
