/*
 * Builds the activity-scoped Dagger graph for EarnestMoneyAddActivity. It uses AppComponent for
 * app-wide objects and EarnestMoneyAddModule for screen bindings.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.EarnestMoneyAddModule;
import com.app.huadaxia.mvp.contract.EarnestMoneyAddContract;
import com.app.huadaxia.mvp.ui.activity.user.EarnestMoneyAddActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 保证金充值
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EarnestMoneyAddModule.class)
public interface EarnestMoneyAddComponent {
    void inject(EarnestMoneyAddActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the caller's view instance. build() fails if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(EarnestMoneyAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        EarnestMoneyAddComponent build();
    }
}
