/*
 * Dagger component under ActivityScope for OrderReceivedDetailActivity. It combines
 * OrderReceivedDetailModule, AppComponent's provisions and the OrderReceivedDetailContract.View
 * bound via the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.OrderReceivedDetailModule;
import com.app.huadaxia.mvp.contract.OrderReceivedDetailContract;
import com.app.huadaxia.mvp.ui.activity.order.OrderReceivedDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 接单人 已接详情
 */
@Component(modules = OrderReceivedDetailModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface OrderReceivedDetailComponent {
    void inject(OrderReceivedDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderReceivedDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are required, since build() throws IllegalStateException when view or
         * appComponent is unset. Each call returns a new graph.
         */
        OrderReceivedDetailComponent build();
    }
}
