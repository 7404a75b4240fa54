/*
 * The shrunk name of kotlin.Unit, joined to it for Kotlin callers (Java callers import kotlin.Unit).
 */
package app.result

typealias Unit2 = Unit
