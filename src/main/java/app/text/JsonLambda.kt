/*
 * Two function objects share one invoke, chosen by kind: JSON_CONFIG (kind 0) sets the c, a, d and
 * h flags on an e, clears b and returns Unit, while UNESCAPE handles every other kind.
 */
package app.text

import Q9.g
import Y9.e
import kotlin.jvm.internal.Lambda

class JsonLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (arg as e).apply {
                c = true
                b = false
                a = true
                d = true
                h = true
            }
            Unit
        }
        // Turns a matched JSON escape sequence back into its character.
        else -> {
            val matcher = (arg as g).a
            // Any other matched text is returned unchanged.
            when (matcher.group()) {
                "\\\"" -> "\""
                "\\\\" -> "\\"
                "\\/" -> "/"
                "\\n" -> "\n"
                "\\r" -> "\r"
                "\\t" -> "\t"
                else -> matcher.group()
            }
        }
    }

    companion object {
        @JvmField
        val JSON_CONFIG = JsonLambda(1, 0)

        @JvmField
        val UNESCAPE = JsonLambda(1, 1)
    }
}
