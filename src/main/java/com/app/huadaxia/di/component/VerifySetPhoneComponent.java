/*
 * Dagger component for VerifySetPhoneActivity, per-activity scoped, with the contract view and
 * AppComponent supplied through its builder before build().
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.VerifySetPhoneModule;
import com.app.huadaxia.mvp.contract.VerifySetPhoneContract;
import com.app.huadaxia.mvp.ui.activity.user.setting.VerifySetPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 设置手机号
 */
@Component(modules = VerifySetPhoneModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface VerifySetPhoneComponent {
    void inject(VerifySetPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VerifySetPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        VerifySetPhoneComponent build();
    }
}
