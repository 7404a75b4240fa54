/*
 * The shrunk name of kotlin.Pair, joined to it: Kotlin callers use Pair2 for a pair of untyped values.
 */
package app.result

typealias Pair2 = Pair<Any?, Any?>
