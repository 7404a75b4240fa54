/*
 * Declares a Transition segment type with nested direction, parent-data and layout-modifier
 * classes. Both segment accessors and SizeModifier's measure end by throwing NullPointerException.
 * SlideDirection and ChildData carry no state, so every instance equals every other and all share
 * hash 0.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Immutable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

@ExperimentalAnimationApi
class AnimatedContentScope<S> : Transition.Segment<S> {
    override fun a(): S {
        throw NullPointerException()
    }

    override fun b(): S {
        throw NullPointerException()
    }

    @Immutable
    class SlideDirection {

        /**
         * Equality depends on type alone, and a constant hashCode keeps it consistent with that
         * equals.
         */
        override fun equals(other: Any?): Boolean {
            return other is SlideDirection
        }

        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String {
            return if (a(0)) "Left"
            else if (a(1)) "Right"
            else if (a(2)) "Up"
            else if (a(3)) "Down"
            else if (a(4)) "Start"
            else if (a(5)) "End"
            else "Invalid"
        }

        companion object {
            /**
             * a returns true only for 0, so a(0) is true and a(1) through a(5) are false.
             */
            @JvmStatic
            fun a(value: Int): Boolean {
                return value == 0
            }
        }
    }

    class ChildData : ParentDataModifier {
        /**
         * Returns the ChildData itself as the parent data and ignores whatever parentData came in
         * from outer modifiers.
         */
        override fun Density.modifyParentData(parentData: Any?): Any? {
            return this@ChildData
        }

        override fun toString(): String {
            return "ChildData(isTarget=" + false + ')'
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChildData) return false
            return true
        }

        override fun hashCode(): Int {
            return 0
        }
    }

    @ExperimentalAnimationApi
    inner class SizeModifier : LayoutModifierWithPassThroughIntrinsics() {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            // The child is measured and two lambdas are built, but the placeable is dropped and
            // the method always throws NullPointerException.
            measurable.measure(constraints)
            `AnimatedContentScope$SizeModifier$measure$size$1`(null, this@SizeModifier)
            `AnimatedContentScope$SizeModifier$measure$size$2`(null)
            throw NullPointerException()
        }
    }
}
