/*
 * Activity-scoped Dagger graph for PublishOrderActivity, assembled from PublishOrderModule, the
 * bindings exposed by AppComponent and the PublishOrderContract.View given to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.PublishOrderModule;
import com.app.huadaxia.mvp.contract.PublishOrderContract;
import com.app.huadaxia.mvp.ui.activity.order.PublishOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 发布订单
 */
@Component(modules = PublishOrderModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface PublishOrderComponent {
    void inject(PublishOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PublishOrderContract.View view);

        /**
         * Supplies the parent graph, from which only the types AppComponent declares as provision
         * methods can be injected here.
         */
        Builder appComponent(AppComponent appComponent);

        PublishOrderComponent build();
    }
}
