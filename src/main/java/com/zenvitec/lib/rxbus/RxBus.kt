/*
 * A process-wide event bus: publish hands an event to every current subscriber of its class;
 * register gives the events of one class published from then on.
 */
package com.zenvitec.lib.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun publish(event: Any) {
        publisher.onNext(event)
    }

    @JvmStatic
    fun <T : Any> register(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
