/*
 * An ad unit as the app names it: the Daro key that the ad server maps to a mediation unit, the
 * placement the app reports it under, and its format.
 */
package app.cynetia

interface AdUnit {
    val key: String
    val placement: String
    val format: AdFormat
}
