/*
 * Dagger component that injects RegisterActivity at ActivityScope, using RegisterModule,
 * AppComponent's exposed bindings and the RegisterContract.View bound through the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.RegisterModule;
import com.app.huadaxia.mvp.contract.RegisterContract;
import com.app.huadaxia.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 注册
 */
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RegisterContract.View view);
        Builder appComponent(AppComponent appComponent);
        RegisterComponent build();
    }

}
