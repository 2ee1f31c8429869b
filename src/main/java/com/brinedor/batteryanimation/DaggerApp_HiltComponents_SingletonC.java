/*
 * Wires the app's object graph as a chain of components, from app-wide down to activity, fragment
 * and view model. Building the app component creates providers only, and no repository, database
 * or client exists until some provider's get() runs. A view model is requested through the
 * activity's factory factory, which pairs the view-model key set with a new ViewModelCBuilder.
 * That builder yields a fresh ViewModelCImpl whose providers draw on the app-wide ones. View,
 * view-with-fragment and service components carry no bindings at all.
 */
package com.brinedor.batteryanimation;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.brinedor.batteryanimation.data.DataRepository;
import com.brinedor.batteryanimation.data.DataRepository_Factory;
import com.brinedor.batteryanimation.data.DataRepositorySource;
import com.brinedor.batteryanimation.data.error.mapper.ErrorMapper;
import com.brinedor.batteryanimation.data.error.mapper.ErrorMapper_Factory;
import com.brinedor.batteryanimation.data.local.BatteryDao;
import com.brinedor.batteryanimation.data.local.BatteryDatabase;
import com.brinedor.batteryanimation.data.local.LocalData;
import com.brinedor.batteryanimation.data.local.converters.BatteryCategoryConverter;
import com.brinedor.batteryanimation.data.local.converters.ThemeColorConverter;
import com.brinedor.batteryanimation.data.local.converters.ThemeColorConverter_Factory;
import com.brinedor.batteryanimation.data.local.converters.WallpaperCategoryConverter;
import com.brinedor.batteryanimation.data.local.converters.WallpaperCategoryConverter_Factory;
import com.brinedor.batteryanimation.data.remote.RemoteData;
import com.brinedor.batteryanimation.data.remote.RemoteData_Factory;
import com.brinedor.batteryanimation.data.remote.ServiceGenerator;
import com.brinedor.batteryanimation.data.remote.ServiceGenerator_Factory;
import com.brinedor.batteryanimation.di.AppModule;
import com.brinedor.batteryanimation.di.AppModule_ProvideCoroutineContextFactory;
import com.brinedor.batteryanimation.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.brinedor.batteryanimation.di.DatabaseModule_ProvideBatteryCategoryConverterFactory;
import com.brinedor.batteryanimation.di.DatabaseModule_ProvideLocalRepositoryFactory;
import com.brinedor.batteryanimation.di.DatabaseModule_ProvideThemeDaoFactory;
import com.brinedor.batteryanimation.di.NetworkModule_ProvideMoshiFactory;
import com.brinedor.batteryanimation.di.NetworkModule_ProvideOkHttpClientFactory;
import com.brinedor.batteryanimation.di.NetworkModule_ProvideRetrofitFactory;
import com.brinedor.batteryanimation.ui.MainViewModel;
import com.brinedor.batteryanimation.ui.MainViewModel_Factory;
import com.brinedor.batteryanimation.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.batteryanimation.ui.features.MainActivity;
import com.brinedor.batteryanimation.ui.features.customize.AppliedThemeViewModel;
import com.brinedor.batteryanimation.ui.features.customize.AppliedThemeViewModel_Factory;
import com.brinedor.batteryanimation.ui.features.customize.AppliedThemeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.batteryanimation.ui.features.customize.ConfirmDeleteThemeDialogFragment;
import com.brinedor.batteryanimation.ui.features.customize.CustomizeFragment;
import com.brinedor.batteryanimation.ui.features.home.HomeFragment;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.ChooseRingtoneFragment;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewBatteryThemeFragment;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewSettingFragment;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewThemeFragment;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.SuccessfullyFragment;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.SuggestionCheckoutDialog;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel_Factory;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.SuccessfullyViewModel;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.SuccessfullyViewModel_Factory;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.SuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.batteryanimation.ui.features.preview.wallpaper.PreviewWallpaperFragment;
import com.brinedor.batteryanimation.ui.features.splash.SplashActivity;
import com.brinedor.batteryanimation.ui.features.wallpaper.fragment.WallpaperFragment;
import com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel;
import com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel_Factory;
import com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager_Factory;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The component tree of App_HiltComponents over the committed factories, in the shape Dagger
 * generates it: singletons are held in DoubleCheck providers by SingletonCImpl, each subcomponent
 * keeps its parents, and ViewModelCImpl hands HiltViewModelFactory the view-model map.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private, so the only way in is builder(); the outer class holds no state of its own and only
  // groups the builders and components.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    // Returns a fresh builder on each call; Hilt_App's component supplier sets only the context
    // module on it.
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional: if left null, build() substitutes a new AppModule, which the coroutine-context
     * binding then uses.
     */
    private AppModule appModule;

    /**
     * Required: build() fails if this was never set, because the context and Application bindings
     * are read from it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null argument, so a null module fails at the
      // setter rather than later at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Example: Hilt_App sets only the context module, so on that path this branch runs and
      // AppModule is made with its no-argument constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when it was never set; unlike
      // AppModule there is no default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  // Builds the retained component for an activity scope, handing down only the singleton
  // component.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // The holder must be set before build(), which otherwise throws IllegalStateException naming
      // SavedStateHandleHolder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Collects the Activity for an ActivityCImpl and passes both ancestor components, so the
  // activity component can create fragment and view-model builders.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // A missing activity fails here with IllegalStateException rather than producing a
      // component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Carries all three ancestors, so a FragmentCImpl can reach its activity's view-model factory.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Views inside fragments get a component with no bindings, so build() only checks that a view
  // was supplied.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Each view model created through Hilt gets its own builder and so its own ViewModelCImpl.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both the handle and the lifecycle must be set, in either order; whichever is missing
      // throws IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Only the singleton component is handed on, since every view-model dependency below is an
      // app-wide provider.
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  // View-with-fragment, view and service components are empty: they add nothing beyond their base
  // types.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  // Fragment component: it keeps only the activity component, because its one non-empty method
  // delegates there.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    /**
     * This and the other fragment inject methods have empty bodies, so injecting a fragment sets
     * no fields; fragments reach their view models through getHiltInternalFactoryFactory.
     */
    @Override
    public void injectConfirmDeleteThemeDialogFragment(
        ConfirmDeleteThemeDialogFragment confirmDeleteThemeDialogFragment) {
    }

    @Override
    public void injectCustomizeFragment(CustomizeFragment customizeFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectChooseRingtoneFragment(ChooseRingtoneFragment chooseRingtoneFragment) {
    }

    @Override
    public void injectPreviewBatteryThemeFragment(
        PreviewBatteryThemeFragment previewBatteryThemeFragment) {
    }

    @Override
    public void injectPreviewSettingFragment(PreviewSettingFragment previewSettingFragment) {
    }

    @Override
    public void injectPreviewThemeFragment(PreviewThemeFragment previewThemeFragment) {
    }

    @Override
    public void injectSuccessfullyFragment(SuccessfullyFragment successfullyFragment) {
    }

    @Override
    public void injectSuggestionCheckoutDialog(SuggestionCheckoutDialog suggestionCheckoutDialog) {
    }

    @Override
    public void injectPreviewWallpaperFragment(PreviewWallpaperFragment previewWallpaperFragment) {
    }

    @Override
    public void injectWallpaperFragment(WallpaperFragment wallpaperFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means a fragment's view models resolve through the same key set and singleton
      // providers as its host activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call; the component it builds has no bindings.
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  // Activity component: it holds both ancestors so it can pass them to fragment builders.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed into FragmentCBuilder, giving each fragment component a path back to
     * this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The activity inject methods are empty too, so activities get no field injection here.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectIAPScreenActivity(IAPScreenActivity iAPScreenActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key set and a new ViewModelCBuilder on every call; the builder does nothing
      // until a view model is created, and then it yields a fresh ViewModelCImpl for it.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Five keys, one for each of the five providers in ViewModelCImpl's map. Hilt's factory only
      // handles view-model classes whose key is in this set. SetBuilder is sized for five entries
      // and returns a new set on each call.
      return SetBuilder.<String>newSetBuilder(5).add(AppliedThemeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditThemeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WallpaperViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another route to a view-model builder; each call returns a fresh one tied to the singleton
      // component.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  // View-model component. Its providers are unscoped, so each get() builds a new view model. The
  // repository and coroutine context are the shared singletons, while an ErrorManager is built
  // anew for each view model that takes one.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private Provider<AppliedThemeViewModel> appliedThemeViewModelProvider;

    private Provider<EditThemeViewModel> editThemeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SuccessfullyViewModel> successfullyViewModelProvider;

    private Provider<WallpaperViewModel> wallpaperViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      // Providers are wired at construction, once per ViewModelCImpl, that is once per view model.
      initialize(singletonCImpl);
    }

    private void initialize(final SingletonCImpl singletonCImpl) {
      // Factories receive providers rather than instances, so the repository and its database are
      // only built when the first view model that needs them is created.
      this.appliedThemeViewModelProvider = AppliedThemeViewModel_Factory.create(singletonCImpl.provideDataRepositoryProvider, singletonCImpl.provideCoroutineContextProvider, singletonCImpl.errorManagerProvider);
      this.editThemeViewModelProvider = EditThemeViewModel_Factory.create(singletonCImpl.provideDataRepositoryProvider, singletonCImpl.provideCoroutineContextProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(singletonCImpl.provideDataRepositoryProvider, singletonCImpl.provideCoroutineContextProvider, singletonCImpl.errorManagerProvider);
      this.successfullyViewModelProvider = SuccessfullyViewModel_Factory.create(singletonCImpl.provideDataRepositoryProvider, singletonCImpl.provideCoroutineContextProvider, singletonCImpl.errorManagerProvider);
      // Takes dataRepositoryProvider, typed as DataRepository, where the others take
      // DataRepositorySource; both fields hold the same scoped provider, so all five view models
      // share one repository.
      this.wallpaperViewModelProvider = WallpaperViewModel_Factory.create(singletonCImpl.dataRepositoryProvider, singletonCImpl.errorManagerProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. The raw Provider casts are needed because Java
      // generics do not treat a Provider<AppliedThemeViewModel> as a Provider<ViewModel>. A new
      // map is built on every call.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(5).put("com.brinedor.batteryanimation.ui.features.customize.AppliedThemeViewModel", ((Provider) appliedThemeViewModelProvider)).put("com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel", ((Provider) editThemeViewModelProvider)).put("com.brinedor.batteryanimation.ui.MainViewModel", ((Provider) mainViewModelProvider)).put("com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.SuccessfullyViewModel", ((Provider) successfullyViewModelProvider)).put("com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel", ((Provider) wallpaperViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty: none of these view models is built through assisted injection.
      return Collections.<String, Object>emptyMap();
    }
  }

  // Retained component: it holds the singleton parent and a single lifecycle object for its scope.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes the lifecycle one instance per retained component, so repeated
      // getActivityRetainedLifecycle calls return the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity instance gets a fresh activity builder from this retained component, and
      // with it the same singleton providers.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
  }

  // App-wide component. Every field is a provider, and those wrapped in DoubleCheck hand back one
  // instance for the life of the component.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Self-reference passed to child builders so they all share these providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<BatteryCategoryConverter> provideBatteryCategoryConverterProvider;

    private Provider<WallpaperCategoryConverter> wallpaperCategoryConverterProvider;

    private Provider<ThemeColorConverter> themeColorConverterProvider;

    private Provider<BatteryDatabase> provideAppDatabaseProvider;

    private Provider<BatteryDao> provideThemeDaoProvider;

    private Provider<LocalData> provideLocalRepositoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<RemoteData> remoteDataProvider;

    private Provider<CoroutineContext> provideCoroutineContextProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<DataRepositorySource> provideDataRepositoryProvider;

    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<ErrorManager> errorManagerProvider;

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      initialize(appModuleParam, applicationContextModuleParam);
    }

    /**
     * Order matters: each factory captures the provider fields it is given at creation, so every
     * field is set before the lines that use it. Moving a line above its dependency would pass a
     * null provider. Example: the database factory takes Moshi, the battery-category converter and
     * the two other converters, which are all set just before it.
     */
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Moshi is scoped, so the converters and Retrofit share one instance.
      this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create());
      this.provideBatteryCategoryConverterProvider = DoubleCheck.provider(DatabaseModule_ProvideBatteryCategoryConverterFactory.create(provideMoshiProvider));
      // These two converters are unscoped, so each get() makes a new one; in this component only
      // the scoped database provider takes them, so each is built once, together with the
      // database.
      this.wallpaperCategoryConverterProvider = WallpaperCategoryConverter_Factory.create(provideMoshiProvider);
      this.themeColorConverterProvider = ThemeColorConverter_Factory.create(provideMoshiProvider);
      // The database is not built here; DoubleCheck defers it to the first get(), made when a
      // repository first needs local data. The Application comes from the context module.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam), provideBatteryCategoryConverterProvider, wallpaperCategoryConverterProvider, themeColorConverterProvider));
      this.provideThemeDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideThemeDaoFactory.create(provideAppDatabaseProvider));
      this.provideLocalRepositoryProvider = DoubleCheck.provider(DatabaseModule_ProvideLocalRepositoryFactory.create(provideThemeDaoProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create());
      // Retrofit takes the context together with the single OkHttpClient and Moshi instances.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam), provideOkHttpClientProvider, provideMoshiProvider));
      this.serviceGeneratorProvider = ServiceGenerator_Factory.create(provideRetrofitProvider);
      // ServiceGenerator and RemoteData are unscoped, but here their only consumer is the scoped
      // repository, so each is built once.
      this.remoteDataProvider = RemoteData_Factory.create(serviceGeneratorProvider);
      // The coroutine context comes from whichever AppModule build() received, either a supplied
      // one or the default made there.
      this.provideCoroutineContextProvider = DoubleCheck.provider(AppModule_ProvideCoroutineContextFactory.create(appModuleParam));
      this.dataRepositoryProvider = DoubleCheck.provider(DataRepository_Factory.create(remoteDataProvider, provideLocalRepositoryProvider, provideCoroutineContextProvider));
      // Binds the DataRepositorySource interface to the same scoped DataRepository provider
      // through a raw cast, so both types resolve to one instance.
      this.provideDataRepositoryProvider = (Provider) dataRepositoryProvider;
      this.errorMapperProvider = ErrorMapper_Factory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
      // ErrorMapper and ErrorManager are unscoped: each view model that takes an ErrorManager gets
      // its own, built over a new ErrorMapper.
      this.errorManagerProvider = ErrorManager_Factory.create(errorMapperProvider);
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes a value for this flag, so Hilt applies its default for fragment
      // context handling.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, each yielding a separate retained component that shares this
      // component's providers.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get an empty component, so no service receives bindings from here.
      return new ServiceCBuilder();
    }
  }
}
