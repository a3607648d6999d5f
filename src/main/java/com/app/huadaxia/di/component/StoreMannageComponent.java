/*
 * Dagger component that injects StoreMannageActivity at ActivityScope, using StoreMannageModule,
 * the bindings exposed by AppComponent and the StoreMannageContract.View bound through the
 * builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.StoreMannageModule;
import com.app.huadaxia.mvp.contract.StoreMannageContract;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商铺管理界面
 */
@Component(modules = StoreMannageModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface StoreMannageComponent {
    /**
     * Runs after build(). Unscoped bindings yield a new object for each injected member, while
     * ActivityScope bindings yield one shared object.
     */
    void inject(StoreMannageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreMannageContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreMannageComponent build();
    }
}
