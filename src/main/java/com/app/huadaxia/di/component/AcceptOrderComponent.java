/*
 * Builds the Dagger graph for AcceptOrderFragment. App-wide objects come from AppComponent and
 * screen bindings come from AcceptOrderModule. One instance lives per fragment scope.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.AcceptOrderModule;
import com.app.huadaxia.mvp.contract.AcceptOrderContract;
import com.app.huadaxia.mvp.ui.fragment.AcceptOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description : 接单Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AcceptOrderModule.class)
public interface AcceptOrderComponent {
    void inject(AcceptOrderFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the caller's view object into the graph. build() fails unless both this and
         * appComponent were called.
         */
        @BindsInstance
        Builder view(AcceptOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        AcceptOrderComponent build();
    }
}
