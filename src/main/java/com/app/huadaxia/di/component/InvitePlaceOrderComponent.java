/*
 * Activity-scoped Dagger component that wires InvitePlaceOrderActivity from
 * InvitePlaceOrderModule, AppComponent's provisions and the view passed in through the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.InvitePlaceOrderModule;
import com.app.huadaxia.mvp.contract.InvitePlaceOrderContract;
import com.app.huadaxia.mvp.ui.activity.home.InvitePlaceOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 邀请人挂单
 */
@Component(modules = InvitePlaceOrderModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface InvitePlaceOrderComponent {
    void inject(InvitePlaceOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InvitePlaceOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        InvitePlaceOrderComponent build();
    }
}
