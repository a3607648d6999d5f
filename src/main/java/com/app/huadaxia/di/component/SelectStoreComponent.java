/*
 * Activity-scoped Dagger graph for SelectStoreActivity that merges SelectStoreModule,
 * AppComponent's provision methods and the SelectStoreContract.View handed to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.SelectStoreModule;
import com.app.huadaxia.mvp.contract.SelectStoreContract;
import com.app.huadaxia.mvp.ui.activity.order.SelectStoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 选择商铺
 */
@Component(modules = SelectStoreModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface SelectStoreComponent {
    void inject(SelectStoreActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so every request for SelectStoreContract.View in this
         * graph receives this same object.
         */
        @BindsInstance
        Builder view(SelectStoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectStoreComponent build();
    }
}
