/*
 * Marks SDK calls whose behaviour may still change.
 */
package com.zenvitec.buzzad.benefit.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class BuzzExperimentalApi
