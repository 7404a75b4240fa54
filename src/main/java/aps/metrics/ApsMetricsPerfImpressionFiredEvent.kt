/*
 * Impression-fired performance event that adds nothing to PerfMetricsEvent beyond its own type.
 */
package aps.metrics

data class ApsMetricsPerfImpressionFiredEvent(
    override val result: PerfResult,
) : PerfMetricsEvent(result)
