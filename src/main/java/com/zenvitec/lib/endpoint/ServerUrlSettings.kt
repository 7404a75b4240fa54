/*
 * Holds a process-wide table from each server domain to its base URL, filled with defaults when
 * the object is first used. Callers may replace an entry with set, and either get returns the
 * current entry, with a path appended when one is given.
 */
package com.zenvitec.lib.endpoint

object ServerUrlSettings {
    private val serverUrls = mutableMapOf<ServerDomain, ServerUrl>()

    /**
     * Every enum value is assigned here, so getValue in get always finds an entry; set only
     * replaces entries and never removes them.
     */
    init {
        serverUrls[ServerDomain.BASE] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.INQUIRY] = ServerUrl("https://api.service.example/benefit/offerwall/inquiry")
        serverUrls[ServerDomain.AUTH] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.LOTTERY] = ServerUrl("https://api.service.example/benefit")
        serverUrls[ServerDomain.BOOSTER_API] = ServerUrl("https://api.service.example/booster")
        serverUrls[ServerDomain.POINTHUB_API] = ServerUrl("https://points.service.example/benefit")
        serverUrls[ServerDomain.BUZZSCREEN_BASE] = ServerUrl("https://api.service.example/benefit")
    }

    @JvmStatic
    operator fun get(domain: ServerDomain): ServerUrl {
        return serverUrls.getValue(domain)
    }

    @JvmStatic
    operator fun set(domain: ServerDomain, url: ServerUrl) {
        serverUrls[domain] = url
    }

    @JvmStatic
    operator fun get(domain: ServerDomain, relativeUrl: String): ServerUrl {
        return this[domain].relativeUrl(relativeUrl)
    }
}
