/*
 * Dagger component that injects UserFragment, scoped with @FragmentScope instead of the
 * @ActivityScope that the other components here use.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.UserModule;
import com.app.huadaxia.mvp.contract.UserContract;
import com.app.huadaxia.mvp.ui.fragment.UserFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的; its implementation is the committed DaggerUserComponent.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(UserFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Required before build(), since the generated builder throws when view or appComponent is
         * missing.
         */
        @BindsInstance
        Builder view(UserContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
