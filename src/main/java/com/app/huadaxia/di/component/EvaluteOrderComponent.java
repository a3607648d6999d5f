/*
 * Defines the activity-scoped Dagger graph for EvaluteOrderActivity. It combines
 * EvaluteOrderModule, the bindings exposed by AppComponent, and the view instance passed to the
 * builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.EvaluteOrderModule;
import com.app.huadaxia.mvp.contract.EvaluteOrderContract;
import com.app.huadaxia.mvp.ui.activity.order.EvaluteOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 订单评价
 */
@Component(modules = EvaluteOrderModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface EvaluteOrderComponent {
    void inject(EvaluteOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EvaluteOrderContract.View view);
        Builder appComponent(AppComponent appComponent);
        EvaluteOrderComponent build();

    }
}
