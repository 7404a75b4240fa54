/*
 * One instance per SentryLightComponent.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Scope annotation: bindings marked with it are created once and reused for the life of the
 * component that holds them.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class SentryScope
