/*
 * Activity-scoped Dagger graph for StoreMannageBindAlipayActivity, built from
 * StoreMannageBindAlipayModule, AppComponent's exposed bindings and the
 * StoreMannageBindAlipayContract.View given to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.StoreMannageBindAlipayModule;
import com.app.huadaxia.mvp.contract.StoreMannageBindAlipayContract;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageBindAlipayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商铺-绑定支付宝界面
 */
@Component(modules = StoreMannageBindAlipayModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface StoreMannageBindAlipayComponent {
    void inject(StoreMannageBindAlipayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreMannageBindAlipayContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to be called first and throws IllegalStateException otherwise.
         * Each call yields a separate graph whose ActivityScope objects are not shared with other
         * builds.
         */
        StoreMannageBindAlipayComponent build();
    }
}
