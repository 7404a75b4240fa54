/*
 * Holds a single MetricsEvent and adds nothing beyond data class equality and copy.
 */
package aps.metrics

data class ApsMetricsEvent(
    val metricsEvent: MetricsEvent,
)
