/*
 * Lambda holding an optional AnimatedContentScope f; its invoke throws NullPointerException for
 * any argument.
 */
package androidx.compose.animation

import kotlin.jvm.internal.Lambda

internal class `AnimatedContentScope$SizeModifier$measure$size$2`(
    val f: AnimatedContentScope<*>?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        throw NullPointerException()
    }
}
