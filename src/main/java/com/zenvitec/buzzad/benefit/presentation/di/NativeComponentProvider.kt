/*
 * Hands out the native component of a unit.
 */
package com.zenvitec.buzzad.benefit.presentation.di

interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}
