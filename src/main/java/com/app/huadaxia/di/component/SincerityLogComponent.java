/*
 * Activity-scoped Dagger graph for SincerityLogActivity, assembled from SincerityLogModule,
 * AppComponent's exposed bindings and the SincerityLogContract.View handed to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.SincerityLogModule;
import com.app.huadaxia.mvp.contract.SincerityLogContract;
import com.app.huadaxia.mvp.ui.activity.user.SincerityLogActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 诚信值日志
 */
@Component(modules = SincerityLogModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface SincerityLogComponent {
    void inject(SincerityLogActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SincerityLogContract.View view);
        Builder appComponent(AppComponent appComponent);
        SincerityLogComponent build();
    }
}
