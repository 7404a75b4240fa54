/*
 * Carries, in one annotation, what Hilt needs to assemble the component tree rooted at
 * PlayApplication. That means the root, the standard component and builder definitions, and the
 * modules and entry points to aggregate. The class body is empty and has no runtime behaviour;
 * only the annotation values matter. Changing the classes listed in aggregatedDeps changes which
 * bindings the components in this tree can see.
 */
package kr.pelnolia.moneypig;

import adconvert.MaxAdConverter;

import adlog.AdLogger;

import com.moloco.sdk.internal.publisher.H_2;

import dagger.hilt.internal.aggregatedroot.codegen._kr_pelnolia_moneypig_PlayApplication;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import daro.DaroServiceHolder;

import holder.BannerFactoryHolder;
import holder.CacheHolder;
import holder.ClockFactory;
import holder.LoadAdIdFactoryHolder;
import holder.LogHolder;
import holder.PrefsHolder;
import holder.StringBuilderFactory;
import holder.TaskRunner;

import impression.ImpressionTracker2;

import mathutil.MathUtils;

import modules.DataModule;
import modules.NetworkModule;

/**
 * rootDeps names PlayApplication's aggregated root. defineComponentDeps lists eight components
 * (Singleton, ActivityRetained, Activity, ViewModel, Fragment, View, ViewWithFragment and Service)
 * and seven builders, one for every component except Singleton. aggregatedDeps draws on sixteen
 * distinct classes, among them DataModule and NetworkModule.
 */
@ComponentTreeDeps(
    rootDeps = _kr_pelnolia_moneypig_PlayApplication.class,
    defineComponentDeps = {
      _dagger_hilt_android_components_ActivityComponent.class,
      _dagger_hilt_android_components_ActivityRetainedComponent.class,
      _dagger_hilt_android_components_FragmentComponent.class,
      _dagger_hilt_android_components_ServiceComponent.class,
      _dagger_hilt_android_components_ViewComponent.class,
      _dagger_hilt_android_components_ViewModelComponent.class,
      _dagger_hilt_android_components_ViewWithFragmentComponent.class,
      _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
      _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
      _dagger_hilt_components_SingletonComponent.class
    },
    aggregatedDeps = {
      H_2.class, MaxAdConverter.class, AdLogger.class, ImpressionTracker2.class, DaroServiceHolder.class, MathUtils.class, DataModule.class, NetworkModule.class,
      H_2.class, MaxAdConverter.class, AdLogger.class, ImpressionTracker2.class, DaroServiceHolder.class, MathUtils.class, DataModule.class, NetworkModule.class,
      H_2.class, MaxAdConverter.class, AdLogger.class, ImpressionTracker2.class, DaroServiceHolder.class, MathUtils.class, DataModule.class, NetworkModule.class,
      H_2.class, MaxAdConverter.class, AdLogger.class, ImpressionTracker2.class, DaroServiceHolder.class, MathUtils.class, DataModule.class, NetworkModule.class,
      H_2.class, MaxAdConverter.class, AdLogger.class, ImpressionTracker2.class, DaroServiceHolder.class, MathUtils.class, DataModule.class, NetworkModule.class,
      H_2.class, MaxAdConverter.class, AdLogger.class, ImpressionTracker2.class, DaroServiceHolder.class, MathUtils.class, DataModule.class, NetworkModule.class,
      H_2.class, MaxAdConverter.class, AdLogger.class, ImpressionTracker2.class, DaroServiceHolder.class, MathUtils.class, DataModule.class, NetworkModule.class,
      H_2.class, MaxAdConverter.class, AdLogger.class, ImpressionTracker2.class, DaroServiceHolder.class, MathUtils.class, DataModule.class, NetworkModule.class,
      H_2.class, MaxAdConverter.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class, LogHolder.class, TaskRunner.class,
      ClockFactory.class, StringBuilderFactory.class, LoadAdIdFactoryHolder.class, BannerFactoryHolder.class, CacheHolder.class, PrefsHolder.class
    }
)
public final class PlayApplication_ComponentTreeDeps {
}
