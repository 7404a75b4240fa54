/*
 * Int lambda whose invoke throws NullPointerException on every call, whatever the argument.
 */
package androidx.compose.animation

import kotlin.jvm.internal.Lambda

internal class `AnimatedContentScope$slideOutOfContainer$3` protected constructor() :
    Lambda<Int>(0), (Int) -> Int {
    override fun invoke(value: Int): Int {
        throw NullPointerException()
    }
}
