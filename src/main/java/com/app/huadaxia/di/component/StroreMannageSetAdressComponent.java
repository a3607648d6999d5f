/*
 * Dagger component that injects StoreMannageSetAddressActivity, with the view taken from the
 * builder and shared objects taken from AppComponent.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.StroreMannageSetAdressModule;
import com.app.huadaxia.mvp.contract.StroreMannageSetAdressContract;
import com.app.huadaxia.mvp.ui.activity.user.store.StoreMannageSetAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 经营地区
 */
@Component(modules = StroreMannageSetAdressModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface StroreMannageSetAdressComponent {
    /**
     * Accepts only StoreMannageSetAddressActivity, and a subclass passed here gets only the
     * members that this type declares.
     */
    void inject(StoreMannageSetAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both builder values are required, and build() throws when either one was not supplied.
         */
        @BindsInstance
        Builder view(StroreMannageSetAdressContract.View view);

        Builder appComponent(AppComponent appComponent);

        StroreMannageSetAdressComponent build();
    }
}
