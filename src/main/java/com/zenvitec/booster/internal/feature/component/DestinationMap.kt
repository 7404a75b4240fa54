/*
 * A component's destination map (deeplink, campaignId or destination) as the JSON object
 * ActivityNavigator.navigateToTargetPage reads.
 */
package com.zenvitec.booster.internal.feature.component

import org.json.JSONObject

internal fun Map<String, String>.toJson(): String = JSONObject(this).toString()
