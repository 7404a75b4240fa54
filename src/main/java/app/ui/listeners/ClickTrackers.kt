/*
 * Pairs an optional key with trackers held untyped, either a list of click-tracker URLs or a map.
 */
package app.ui.listeners

class ClickTrackers {
    val key: String?
    val trackers: Any?

    constructor(key: String?, clickTrackerUrls: List<*>) {
        this.key = key
        this.trackers = clickTrackerUrls
    }

    constructor(key: String?, trackers: Map<*, *>?) {
        this.key = key
        this.trackers = trackers
    }
}
