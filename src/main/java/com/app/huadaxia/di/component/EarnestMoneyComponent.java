/*
 * Builds the activity-scoped Dagger graph for EarnestMoneyActivity. App-wide objects come from
 * AppComponent and the screen's bindings come from EarnestMoneyModule.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.EarnestMoneyModule;
import com.app.huadaxia.mvp.contract.EarnestMoneyContract;
import com.app.huadaxia.mvp.ui.activity.user.EarnestMoneyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 保证金
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EarnestMoneyModule.class)
public interface EarnestMoneyComponent {
    void inject(EarnestMoneyActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The given view is bound directly. build() requires this call and appComponent.
         */
        @BindsInstance
        Builder view(EarnestMoneyContract.View view);

        Builder appComponent(AppComponent appComponent);

        EarnestMoneyComponent build();
    }
}
