/*
 * Dagger component that injects TransferAccountActivity, taking its contract view and AppComponent
 * through the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.TransferAccountModule;
import com.app.huadaxia.mvp.contract.TransferAccountContract;
import com.app.huadaxia.mvp.ui.activity.user.transfer.TransferAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 转账
 */
@Component(modules = TransferAccountModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface TransferAccountComponent {
    void inject(TransferAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a binding itself, so other bindings in this component can receive it
         * without a provider method.
         */
        @BindsInstance
        Builder view(TransferAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        TransferAccountComponent build();
    }
}
