/*
 * Builds the activity-scoped Dagger graph for AfterSaleApplyActivity. It combines AppComponent's
 * app-wide objects with AfterSaleApplyModule's bindings.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.AfterSaleApplyModule;
import com.app.huadaxia.mvp.contract.AfterSaleApplyContract;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleApplyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 提交售后
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AfterSaleApplyModule.class)
public interface AfterSaleApplyComponent {
    void inject(AfterSaleApplyActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is the one instance handed to anything in this graph that asks for
         * the contract view. Both builder setters are required before build().
         */
        @BindsInstance
        Builder view(AfterSaleApplyContract.View view);

        Builder appComponent(AppComponent appComponent);

        AfterSaleApplyComponent build();
    }
}
