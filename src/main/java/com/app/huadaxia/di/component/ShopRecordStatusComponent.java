/*
 * Activity-scoped Dagger component for ShopRecordStatusActivity that combines
 * ShopRecordStatusModule, AppComponent's provisions and a view typed by the contract nested in
 * HomeContract.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.ShopRecordStatusModule;
import com.app.huadaxia.mvp.contract.HomeContract;
import com.app.huadaxia.mvp.ui.activity.user.ShopRecordStatusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 查看入驻状态
 */
@Component(modules = ShopRecordStatusModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface ShopRecordStatusComponent {
    void inject(ShopRecordStatusActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound type is HomeContract.ShopRecordStatusContract.View, so only requests for that
         * nested interface receive this instance.
         */
        @BindsInstance
        Builder view(HomeContract.ShopRecordStatusContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopRecordStatusComponent build();
    }
}
