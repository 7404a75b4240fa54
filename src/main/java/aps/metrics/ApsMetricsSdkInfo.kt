/*
 * Carries an SDK version string, which may be null.
 */
package aps.metrics

data class ApsMetricsSdkInfo(
    val version: String?,
)
