/*
 * Fragment-scoped Dagger graph for MessageFragment that combines MessageModule, AppComponent's
 * provisions and the MessageContract.View passed to the builder.
 */
package com.app.huadaxia.di.component;

import com.app.huadaxia.di.module.MessageModule;
import com.app.huadaxia.mvp.contract.MessageContract;
import com.app.huadaxia.mvp.ui.fragment.MessageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageContract.View view);
        Builder appComponent(AppComponent appComponent);
        MessageComponent build();
    }
}
