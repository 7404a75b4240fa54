/*
 * Is itself an (Any?) -> Any? function that wraps one untyped callback.
 */
package app.nativead

import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd

// Selects the conversion applied before forwarding to the callback by kind.
internal class MappedLambda(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val callback = callback
        // Kinds 0 to 2 return Unit after the call, and 1 and 2 wrap a Throwable in BuzzAdError;
        // kind 3 and any other value cast both input and result to String, so other types throw
        // ClassCastException.
        when (kind) {
            0 -> {
                callback(input as BuzzNativeAd)
                return Unit
            }
            1 -> {
                callback(BuzzAdError(input as Throwable))
                return Unit
            }
            2 -> {
                callback(BuzzAdError(input as Throwable))
                return Unit
            }
            3 -> return callback(input as String) as String
            else -> return callback(input as String) as String
        }
    }
}
