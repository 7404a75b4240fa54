/*
 * What the ad server configured for one Daro ad unit: the mediation unit to load and the view
 * refresh interval in seconds.
 */
package adunit

data class AdUnitConfig(val mediationAdUnitId: String, val refreshInterval: Int?)
