/*
 * A LiveData that passes a value on only when it differs from the last one passed on.
 */
package com.zenvitec.booster.internal.library.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var hasValue = false
    result.addSource(this) { value ->
        if (!hasValue || result.value != value) {
            hasValue = true
            result.value = value
        }
    }
    return result
}
