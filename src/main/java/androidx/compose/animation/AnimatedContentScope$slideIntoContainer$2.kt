/*
 * Int lambda whose invoke throws NullPointerException for every argument and never returns.
 */
package androidx.compose.animation

import kotlin.jvm.internal.Lambda

internal class `AnimatedContentScope$slideIntoContainer$2` protected constructor() :
    Lambda<Int>(0), (Int) -> Int {
    override fun invoke(value: Int): Int {
        throw NullPointerException()
    }
}
