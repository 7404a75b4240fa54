/*
 * Keeps the RxBus subscription of each attached native ad view, so the view can dispose it when it
 * is detached.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap

object NativeAdEventManager {
    val disposableMap: MutableMap<NativeAdInternalEventListener, Disposable> = ConcurrentHashMap()
}
