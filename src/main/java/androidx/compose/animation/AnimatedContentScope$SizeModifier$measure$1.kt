/*
 * Placement lambda that, when invoked with a PlacementScope, passes the stored Placeable f, the
 * Long g and 0.0f to PlacementScope.e.
 */
package androidx.compose.animation

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

internal class `AnimatedContentScope$SizeModifier$measure$1`(
    val g: Long,
    val f: Placeable,
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(value: Placeable.PlacementScope) {
        Placeable.PlacementScope.e(f, g, 0.0f)
    }
}
