/*
 * Maps any string argument to a single "?" placeholder, with one shared INSTANCE of arity 1.
 */
package app.backend2

import kotlin.jvm.internal.Lambda

class QuestionMarkMapper(arity: Int) : Lambda<Any>(arity), (String) -> Any {

    override fun invoke(value: String): Any {
        return "?"
    }

    companion object {
        @JvmField
        val INSTANCE = QuestionMarkMapper(1)
    }
}
