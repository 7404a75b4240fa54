/*
 * The signed-in user's id inside a UserComponent.
 */
package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Being a qualifier, it separates this binding from others of the same type; only injection points
 * marked with UserId receive it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class UserId
