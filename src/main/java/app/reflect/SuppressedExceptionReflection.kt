/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the object is first loaded.
 * It is exposed as addSuppressedMethod, which stays null if no public method has that exact
 * single-Throwable signature.
 */
package app.reflect

import java.lang.reflect.Method

object SuppressedExceptionReflection {

    @JvmField
    val addSuppressedMethod: Method? = run {
        var addMethod: Method? = null
        val methods: Array<Method> = Throwable::class.java.methods
        for (method in methods) {
            if (method.name == "addSuppressed") {
                val paramTypes = method.parameterTypes
                // Checking the parameter type skips any other overload with the same name.
                if (paramTypes.size == 1 && paramTypes[0] == Throwable::class.java) {
                    addMethod = method
                    break
                }
            }
        }
        for (method in methods) {
            if (method.name == "getSuppressed") break
        }
        addMethod
    }

}
