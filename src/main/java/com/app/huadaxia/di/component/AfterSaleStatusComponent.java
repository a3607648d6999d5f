/*
 * Builds the activity-scoped Dagger graph for AfterSaleStatusActivity. App-level dependencies come
 * from AppComponent and the screen's own bindings come from AfterSaleStatusModule.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.AfterSaleStatusModule;
import com.app.huadaxia.mvp.contract.AfterSaleStatusContract;
import com.app.huadaxia.mvp.ui.activity.order.AfterSaleStatusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description :售后状态
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AfterSaleStatusModule.class)
public interface AfterSaleStatusComponent {
    void inject(AfterSaleStatusActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the supplied view instance for injection. Omitting this call or appComponent makes
         * build() throw.
         */
        @BindsInstance
        Builder view(AfterSaleStatusContract.View view);

        Builder appComponent(AppComponent appComponent);

        AfterSaleStatusComponent build();
    }
}
