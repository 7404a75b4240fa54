/*
 * Reads native-to-hub and auto-refresh settings, each delivered as a single-value RxJava Single.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import io.reactivex.Single

interface RemoteConfigRepository {
    fun isNativeToHubEnabled(): Single<Boolean>
    fun getNativeToHubRoutePath(): Single<String>
    fun getNativeToHubIntervalSec(): Single<Long>
    fun isAutoRefreshEnabled(): Single<Boolean>
}
