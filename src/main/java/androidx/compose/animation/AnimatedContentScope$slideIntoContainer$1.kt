/*
 * Int lambda that returns its argument unchanged, so invoke(24) returns 24.
 */
package androidx.compose.animation

import kotlin.jvm.internal.Lambda

internal class `AnimatedContentScope$slideIntoContainer$1` protected constructor() :
    Lambda<Int>(0), (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
