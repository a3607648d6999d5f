/*
 * Fragment-scoped Dagger graph for HomeFragment, fed by HomeModule, AppComponent's exposed
 * bindings and the HomeContract.View handed to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.HomeModule;
import com.app.huadaxia.mvp.contract.HomeContract;
import com.app.huadaxia.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope makes any HomeModule binding marked with that scope be created once per built
 * component and reused within it.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent{

    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);
        Builder appComponent(AppComponent appComponent);
        HomeComponent build();
    }

}
