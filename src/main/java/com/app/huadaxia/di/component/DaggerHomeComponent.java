/*
 * Assembles a HomePresenter and stores it in a HomeFragment. The builder collects a view and an
 * AppComponent. The constructor wraps three AppComponent getters as providers and feeds them into
 * a cached HomeModel provider. Each inject call then builds a new presenter from that shared model
 * and the view, sets four more fields from AppComponent, and hands the presenter to the fragment.
 */
package com.app.huadaxia.di.component;

import android.app.Application;

import com.app.huadaxia.mvp.contract.HomeContract;
import com.app.huadaxia.mvp.model.HomeModel;
import com.app.huadaxia.mvp.model.HomeModel_Factory;
import com.app.huadaxia.mvp.presenter.HomePresenter;
import com.app.huadaxia.mvp.presenter.HomePresenter_Factory;
import com.app.huadaxia.mvp.presenter.HomePresenter_MembersInjector;
import com.app.huadaxia.mvp.ui.fragment.HomeFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  // Kept so the presenter's four extra fields can be read from it on every inject call, not only
  // during setup.
  private final AppComponent appComponent;

  // Every presenter built by this component receives this same view instance.
  private final HomeContract.View view;

  // The three providers below hold no values of their own. They exist only as inputs to the model
  // provider.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  // Only Builder.build calls this, after it has rejected a null or missing view or AppComponent.
  private DaggerHomeComponent(AppComponent appComponentParam, HomeContract.View viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static HomeComponent.Builder builder() {
    return new DaggerHomeComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final HomeContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck caches the first result. The first get() creates a HomeModel from the three
    // providers, and every later get() returns that same model, so two inject calls share one
    // model.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomePresenter getHomePresenter() {
    // The model and view go in through the constructor. The remaining dependencies are set
    // afterwards by injectHomePresenter.
    return injectHomePresenter(HomePresenter_Factory.newInstance(homeModelProvider.get(), view));
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    // Each AppComponent getter is checked as it is read. A null result throws NullPointerException
    // with this message instead of leaving the field unset.
    HomePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The presenter is fully filled before it is stored, so the fragment never holds one that
    // lacks its error handler, application, image loader or app manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private HomeContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerHomeComponent.Builder view(HomeContract.View view) {
      // A null view is rejected here at once, not later at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Throws IllegalStateException if view(...) or appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(appComponent, view);
    }
  }

  // Calls repositoryManager() on every get() with no cache of its own. The DoubleCheck around the
  // model is the only cache in this class.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Reads application() fresh on each get(). The presenter does not use this provider; it gets its
  // application through a separate direct call in injectHomePresenter.
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
