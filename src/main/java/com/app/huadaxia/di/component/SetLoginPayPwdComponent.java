/*
 * Dagger component under ActivityScope that supplies SetLoginPayPwdActivity, combining
 * SetLoginPayPwdModule, the bindings exposed by AppComponent and the view given through the
 * builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.SetLoginPayPwdModule;
import com.app.huadaxia.mvp.contract.SetLoginPayPwdContract;
import com.app.huadaxia.mvp.ui.activity.user.setting.SetLoginPayPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 设置 修改 登录-支付 密码
 */
@Component(modules = SetLoginPayPwdModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface SetLoginPayPwdComponent {
    void inject(SetLoginPayPwdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SetLoginPayPwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless both view and appComponent were set. Every call
         * creates a separate graph with its own scoped objects.
         */
        SetLoginPayPwdComponent build();
    }
}
