/*
 * Builds the activity-scoped Dagger graph for ApplyShopActivity. It pulls shared objects from
 * AppComponent and screen bindings from ApplyShopModule.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.ApplyShopModule;
import com.app.huadaxia.mvp.contract.ApplyShopContract;
import com.app.huadaxia.mvp.ui.activity.user.store.ApplyShopActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 申请成为商户
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyShopModule.class)
public interface ApplyShopComponent {
    void inject(ApplyShopActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the caller's view instance. build() fails if this or appComponent is skipped.
         */
        @BindsInstance
        Builder view(ApplyShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        ApplyShopComponent build();
    }
}
