/*
 * Dagger graph under ActivityScope for ShopUploadOrderPicActivity, merging
 * ShopUploadOrderPicModule, the bindings exposed by AppComponent and the
 * ShopUploadOrderPicContract.View given to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.ShopUploadOrderPicModule;
import com.app.huadaxia.mvp.contract.ShopUploadOrderPicContract;
import com.app.huadaxia.mvp.ui.activity.order.ShopUploadOrderPicActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 上传订单截图
 */
@Component(modules = ShopUploadOrderPicModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface ShopUploadOrderPicComponent {
    void inject(ShopUploadOrderPicActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopUploadOrderPicContract.View view);

        /**
         * The parent graph is a component dependency, so only the types AppComponent exposes
         * through provision methods reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        ShopUploadOrderPicComponent build();
    }
}
