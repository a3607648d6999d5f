/*
 * Dagger component that injects StoreMannageOrderAreaActivity, drawing app-wide objects from
 * AppComponent and the model binding from its module.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.StoreMannageOrderAreaModule;
import com.app.huadaxia.mvp.contract.StoreMannageOrderAreaContract;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageOrderAreaActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商家管理-接单地区
 */
@Component(modules = StoreMannageOrderAreaModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface StoreMannageOrderAreaComponent {
    void inject(StoreMannageOrderAreaActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated build() throws if view or appComponent was never set, and setting
         * view to null fails at once.
         */
        @BindsInstance
        Builder view(StoreMannageOrderAreaContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreMannageOrderAreaComponent build();
    }
}
