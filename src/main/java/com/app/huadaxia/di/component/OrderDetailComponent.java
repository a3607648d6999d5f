/*
 * Activity-scoped Dagger component for OrderDetailActivity that merges OrderDetailModule, the
 * bindings exposed by AppComponent and the OrderDetailContract.View handed to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.OrderDetailModule;
import com.app.huadaxia.mvp.contract.OrderDetailContract;
import com.app.huadaxia.mvp.ui.activity.order.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 订单详情
 */
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderDetailContract.View view);
        Builder appComponent(AppComponent appComponent);
        OrderDetailComponent build();
    }
}
