/*
 * Process-wide event bus: publish hands an event to every current subscriber, and register gives
 * an Observable of the events of one class. Nothing is replayed to late subscribers.
 */
package com.zenvitec.lib.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val subject = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun publish(event: Any) {
        subject.onNext(event)
    }

    @JvmStatic
    fun <T> register(eventClass: Class<T>): Observable<T> = subject.ofType(eventClass)
}
