/*
 * Activity-scoped Dagger component that injects ShopVerifyDetailActivity from
 * ShopVerifyDetailModule, AppComponent's provision methods and the ShopVerifyDetailContract.View
 * bound via the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.ShopVerifyDetailModule;
import com.app.huadaxia.mvp.contract.ShopVerifyDetailContract;
import com.app.huadaxia.mvp.ui.activity.user.storeVerify.ShopVerifyDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 查看审核详情
 */
@Component(modules = ShopVerifyDetailModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface ShopVerifyDetailComponent {
    void inject(ShopVerifyDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated setter rejects null with NullPointerException. The object is then
         * handed out for every ShopVerifyDetailContract.View request in this graph.
         */
        @BindsInstance
        Builder view(ShopVerifyDetailContract.View view);
        Builder appComponent(AppComponent appComponent);
        ShopVerifyDetailComponent build();
    }
}
