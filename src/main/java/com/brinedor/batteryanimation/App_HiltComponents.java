/*
 * Lays out the Dagger component tree that Hilt uses for this app. SingletonC is the root, with
 * ActivityRetainedC and ServiceC beneath it. ActivityC and ViewModelC sit beneath
 * ActivityRetainedC, FragmentC and ViewC beneath ActivityC, and ViewWithFragmentC beneath
 * FragmentC. Each child is attached by a small builder module listed in its parent's modules,
 * whose @Binds exposes the child's Builder as the matching Hilt builder type. Hilt's component
 * managers reach those builders through the entry-point interfaces each parent implements, so a
 * child is created from a parent instance and sees all of that parent's bindings.
 */
package com.brinedor.batteryanimation;

import com.brinedor.batteryanimation.di.AppModule;
import com.brinedor.batteryanimation.di.DataModule;
import com.brinedor.batteryanimation.di.ErrorModule;
import com.brinedor.batteryanimation.di.HiltWrapper_DatabaseModule;
import com.brinedor.batteryanimation.di.HiltWrapper_NetworkModule;
import com.brinedor.batteryanimation.ui.MainViewModel_HiltModules;
import com.brinedor.batteryanimation.ui.features.MainActivity_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.customize.AppliedThemeViewModel_HiltModules;
import com.brinedor.batteryanimation.ui.features.customize.ConfirmDeleteThemeDialogFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.customize.CustomizeFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.home.HomeFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.ChooseRingtoneFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewBatteryThemeFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewSettingFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.PreviewThemeFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.SuccessfullyFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment.SuggestionCheckoutDialog_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel_HiltModules;
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.SuccessfullyViewModel_HiltModules;
import com.brinedor.batteryanimation.ui.features.preview.wallpaper.PreviewWallpaperFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.splash.SplashActivity_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.wallpaper.fragment.WallpaperFragment_GeneratedInjector;
import com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel_HiltModules;
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules and holds no state.
 */
public final class App_HiltComponents {
    /**
     * The private constructor keeps the outer class from being instantiated.
     */
    private App_HiltComponents() {
    }

    @Component(modules = {AppModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, ApplicationContextModule.class, DataModule.class, ErrorModule.class, HiltWrapper_DatabaseModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, HiltWrapper_NetworkModule.class})
    @Singleton
    public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Leaf component for views tied to a fragment; it installs no modules, so it sees only what
     * FragmentC and its ancestors bind.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Naming ViewWithFragmentC under subcomponents makes it a child of whichever component
     * installs this module, which here is FragmentC.
     */
    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        // Callers asking for the generic ViewWithFragmentComponentBuilder receive this component's
        // own Builder without knowing the concrete type.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Per-fragment component: each *_GeneratedInjector interface adds the inject method for one
     * fragment or dialog, so a fragment whose interface is absent here has no inject method on
     * this component. FragmentEntryPoint supplies the default view-model factory for fragments,
     * and the view-with-fragment builder entry point lets Hilt create ViewWithFragmentC from a
     * fragment's component.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    public static abstract class FragmentC implements ConfirmDeleteThemeDialogFragment_GeneratedInjector, CustomizeFragment_GeneratedInjector, HomeFragment_GeneratedInjector, ChooseRingtoneFragment_GeneratedInjector, PreviewBatteryThemeFragment_GeneratedInjector, PreviewSettingFragment_GeneratedInjector, PreviewThemeFragment_GeneratedInjector, SuccessfullyFragment_GeneratedInjector, SuggestionCheckoutDialog_GeneratedInjector, PreviewWallpaperFragment_GeneratedInjector, WallpaperFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        // Hilt gets this builder through the FragmentComponentBuilderEntryPoint that ActivityC
        // implements, so a fragment component is built from its activity's component.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Installed by ActivityC, which makes FragmentC a child of the activity component.
     */
    @dagger.Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed by ActivityC, so plain views are built beneath the activity, not beneath a
     * fragment.
     */
    @dagger.Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Leaf component for views not tied to a fragment; with no modules of its own, it only
     * inherits bindings from ActivityC and above.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Installed by SingletonC, which makes ActivityRetainedC a direct child of the root.
     */
    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // SingletonC exposes this builder through its ActivityRetainedComponentBuilderEntryPoint,
        // so a retained component can be requested from the root.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Component kept for an activity across configuration changes, parenting both ActivityC and
     * ViewModelC. It holds each view model's KeyModule while the matching BindsModule lives in
     * ViewModelC, so each view model needs both halves placed this way. The lifecycle module and
     * entry point give Hilt access to the retained lifecycle.
     */
    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, AppliedThemeViewModel_HiltModules.KeyModule.class, EditThemeViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, MainViewModel_HiltModules.KeyModule.class, SuccessfullyViewModel_HiltModules.KeyModule.class, WallpaperViewModel_HiltModules.KeyModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Installed by ActivityRetainedC, so each ActivityC is created from a retained component and
     * can use its bindings.
     */
    @dagger.Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Also installed by ActivityRetainedC, so view-model components sit beside ActivityC rather
     * than under it and cannot see activity or fragment bindings.
     */
    @dagger.Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Per-activity component for MainActivity, SplashActivity and IAPScreenActivity through their
     * injector interfaces. It installs the builder modules for FragmentC and ViewC, and its entry
     * points let Hilt build those children and reach the factories used when creating view models.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, IAPScreenActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Built per view model; the BindsModules make each view model's binding available to the
     * factory that reads them through ViewModelFactoriesEntryPoint.
     */
    @Subcomponent(modules = {AppliedThemeViewModel_HiltModules.BindsModule.class, EditThemeViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, MainViewModel_HiltModules.BindsModule.class, SuccessfullyViewModel_HiltModules.BindsModule.class, WallpaperViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Installed by SingletonC, so services get their component straight from the root, outside the
     * activity branch.
     */
    @dagger.Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Service component with no modules of its own, so a service sees only root bindings.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Reached through the ServiceComponentBuilderEntryPoint on SingletonC.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
