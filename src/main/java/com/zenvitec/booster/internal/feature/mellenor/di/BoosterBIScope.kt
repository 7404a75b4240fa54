/*
 * One instance per BuzzBoosterComponent for the BI event pipeline.
 */
package com.zenvitec.booster.internal.feature.mellenor.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class BoosterBIScope
