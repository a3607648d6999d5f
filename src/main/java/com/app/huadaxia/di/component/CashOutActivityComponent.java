/*
 * Builds the activity-scoped Dagger graph for CashOutActivity. App-wide objects come from
 * AppComponent and screen bindings come from CashOutActivityModule.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.CashOutActivityModule;
import com.app.huadaxia.mvp.contract.CashOutActivityContract;
import com.app.huadaxia.mvp.ui.activity.user.CashOutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 提现
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CashOutActivityModule.class)
public interface CashOutActivityComponent {
    void inject(CashOutActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is injected wherever the contract view is requested. Both this and
         * appComponent must be set before build().
         */
        @BindsInstance
        Builder view(CashOutActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        CashOutActivityComponent build();
    }
}
