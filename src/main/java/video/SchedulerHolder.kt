/*
 * The shrunk name under which the video media view names Kotlin's Unit (the first value of its stop
 * signal, which is no reward info).
 */
package video

typealias SchedulerHolder = Unit
