/*
 * Fragment-scoped Dagger graph for OrderFragment, built from OrderModule, AppComponent's provision
 * methods and the OrderContract.View supplied to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.OrderModule;
import com.app.huadaxia.mvp.contract.OrderContract;
import com.app.huadaxia.mvp.ui.fragment.OrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
    void inject(OrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated setter throws NullPointerException on null, since this parameter
         * carries no nullable annotation.
         */
        @BindsInstance
        Builder view(OrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderComponent build();
    }
}
