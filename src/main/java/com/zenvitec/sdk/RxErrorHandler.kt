/*
 * Receives the errors that RxJava could not deliver to any subscriber.
 */
package com.zenvitec.sdk

fun interface RxErrorHandler {
    fun handle(throwable: Throwable)
}
