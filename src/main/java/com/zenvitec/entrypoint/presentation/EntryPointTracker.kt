/*
 * Sends view and click analytics events for entry points through BenefitBI under the
 * "external_entry" category. Each event carries the same four attributes built from the item.
 */
package com.zenvitec.entrypoint.presentation

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.entrypoint.domain.model.EntryPointItem

class EntryPointTracker {
    companion object {
        /**
         * Enum names are lowercased, so LandingType.PAGE is sent as "page"; title and URL are
         * passed unchanged.
         */
        fun createEntryPointAttributes(entryPoint: EntryPointItem): Map<String, Any> {
            return mapOf(
                "entry_type" to entryPoint.type.name.lowercase(),
                "entry_title" to entryPoint.title,
                "entry_path_type" to entryPoint.landing.type.name.lowercase(),
                "entry_path" to entryPoint.landing.url,
            )
        }

        fun trackExternalEntryClick(entryPoint: EntryPointItem) {
            // The positional arguments follow the same order as the named ones in the view call:
            // category, event name, then attributes.
            BenefitBI.trackEvent(
                unit = null,
                "external_entry",
                "external_entry_click",
                createEntryPointAttributes(entryPoint),
            )
        }

        fun trackExternalEntryView(entryPoint: EntryPointItem) {
            BenefitBI.trackEvent(
                unit = null,
                category = "external_entry",
                eventName = "external_entry_view",
                attributes = createEntryPointAttributes(entryPoint),
            )
        }
    }
}
