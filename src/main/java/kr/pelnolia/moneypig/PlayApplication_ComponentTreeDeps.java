/*
 * Carries, in one annotation, what Hilt needs to assemble the component tree rooted at
 * PlayApplication. That means the root, the standard component and builder definitions, and the
 * modules and entry points to aggregate. The class body is empty and has no runtime behaviour;
 * only the annotation values matter. Changing the classes listed in aggregatedDeps changes which
 * bindings the components in this tree can see.
 */
package kr.pelnolia.moneypig;

import ad.converter.MaxAdConverter;

import app.gmtdate.BannerFactoryHolder;
import app.gmtdate.LoadAdIdFactoryHolder;

import dagger.internal.Preconditions;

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

import kr.pelnolia.moneypig.di.DataSourceModule;
import kr.pelnolia.moneypig.di.NetworkModule;

import service.DaroServiceHolder;

import tracking.ImpressionTracker2;

/**
 * rootDeps names PlayApplication's aggregated root. defineComponentDeps lists eight components
 * (Singleton, ActivityRetained, Activity, ViewModel, Fragment, View, ViewWithFragment and Service)
 * and seven builders, one for every component except Singleton. aggregatedDeps draws on eight
 * distinct classes, among them DataSourceModule and NetworkModule.
 */
@ComponentTreeDeps(
    rootDeps = PlayApplication.class,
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
    // R8-renamed names joined to the classes that stand under them; AdLogger, MathUtils and holder's
    // Clock/StringBuilder/Cache/Prefs/Log names stand nowhere (TaskRunner is out of the build). The
    // aggregated root is a hilt-compiler output that is not generated here: rootDeps names the root.
    aggregatedDeps = {
      Preconditions.class, MaxAdConverter.class, ImpressionTracker2.class, DaroServiceHolder.class, DataSourceModule.class, NetworkModule.class,
      LoadAdIdFactoryHolder.class, BannerFactoryHolder.class
    }
)
public final class PlayApplication_ComponentTreeDeps {
}
