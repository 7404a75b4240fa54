/*
 * Drops events whose type the server asked to stop receiving (see EventResponse).
 */
package com.zenvitec.bi.internal.data.filter

import com.zenvitec.bi.internal.data.model.event.EventEntity

class EventFilter {
    @Volatile
    private var filteringWords: Set<String> = emptySet()

    fun updateFilteringWords(words: List<String>?) {
        filteringWords = words.orEmpty().toSet()
    }

    fun filterOut(events: Collection<EventEntity>): List<EventEntity> =
        events.filter { it.type !in filteringWords }
}
