/*
 * Dagger component under ActivityScope for StoreDetailInfoImgsActivity that merges
 * StoreDetailInfoImgsModule, AppComponent's provision methods and the view handed to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.StoreDetailInfoImgsModule;
import com.app.huadaxia.mvp.contract.StoreDetailInfoImgsContract;
import com.app.huadaxia.mvp.ui.activity.order.StoreDetailInfoImgsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 图文装修查看
 */
@Component(modules = StoreDetailInfoImgsModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface StoreDetailInfoImgsComponent {
    void inject(StoreDetailInfoImgsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact object as StoreDetailInfoImgsContract.View. Null is refused with
         * NullPointerException because the parameter carries no nullable annotation.
         */
        @BindsInstance
        Builder view(StoreDetailInfoImgsContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreDetailInfoImgsComponent build();
    }
}
