/*
 * Activity-scoped Dagger graph for StoreDetailInfoActivity that combines StoreDetailInfoModule,
 * the bindings exposed by AppComponent and the StoreDetailInfoContract.View supplied to the
 * builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.StoreDetailInfoModule;
import com.app.huadaxia.mvp.contract.StoreDetailInfoContract;
import com.app.huadaxia.mvp.ui.activity.order.StoreDetailInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商家图文装修
 */
@Component(modules = StoreDetailInfoModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface StoreDetailInfoComponent {
    void inject(StoreDetailInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreDetailInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreDetailInfoComponent build();
    }
}
