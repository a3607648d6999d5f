/*
 * Dagger component that wires VerifyPhoneActivity: the view and AppComponent come in through the
 * builder, and inject fills the activity.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.VerifyPhoneModule;
import com.app.huadaxia.mvp.contract.VerifyPhoneContract;
import com.app.huadaxia.mvp.ui.activity.user.setting.VerifyPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 验证手机号
 */
@Component(modules = VerifyPhoneModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface VerifyPhoneComponent {
    void inject(VerifyPhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected when it is set, and a missing one makes build() throw.
         */
        @BindsInstance
        Builder view(VerifyPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        VerifyPhoneComponent build();
    }
}
