/*
 * MutableLiveData that starts with a value and whose getValue returns a non-null type.
 */
package com.zenvitec.booster.internal.library.android

import androidx.lifecycle.MutableLiveData

internal class NonNullMutableLiveData<T : Any>(defaultValue: T) : MutableLiveData<T>() {
    init {
        value = defaultValue
    }

    override fun getValue(): T = super.getValue()!!
}
