/*
 * Activity-scoped Dagger graph for SettingActivity, built from SettingModule, AppComponent's
 * exposed bindings and the SettingContract.View passed into the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.SettingModule;
import com.app.huadaxia.mvp.contract.SettingContract;
import com.app.huadaxia.mvp.ui.activity.user.setting.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 系统设置
 */
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingContract.View view);
        Builder appComponent(AppComponent appComponent);
        SettingComponent build();
    }
}
