/*
 * An ad error: a load that failed or an ad that could not be shown, with a code and a message.
 */
package ad

open class AdError2(val code: Int, val message: String) {
    override fun toString(): String = "${javaClass.simpleName}(code=$code, message=$message)"
}
