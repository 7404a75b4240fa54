/*
 * Lambda over a Transition segment that calls b() on it and then throws NullPointerException; for
 * an AnimatedContentScope segment, b() itself throws first.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Lambda

internal class `AnimatedContentScope$SizeModifier$measure$size$1`(
    val f: AnimatedContentScope<*>?,
    val g: AnimatedContentScope<*>.SizeModifier,
) : Lambda<Any?>(1), (Transition.Segment<*>) -> Any? {
    override fun invoke(value: Transition.Segment<*>): Any? {
        value.b()
        throw NullPointerException()
    }
}
