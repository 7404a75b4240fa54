/*
 * Adds to an ad's raw click url what its click reports: the campaign's extra and payload, the host
 * app's package name, the user (unit device token) and the device id. A value not known is left out.
 */
package com.zenvitec.buzzad.benefit.core.ad

import android.net.Uri

class ClickUrlBuilder(private val clickUrl: String) {
    private val params = LinkedHashMap<String, String?>()

    fun campaignExtra(campaignExtra: String) = apply { params["campaign_extra"] = campaignExtra }

    fun campaignPayload(campaignPayload: String) = apply { params["campaign_payload"] = campaignPayload }

    fun packageName(packageName: String) = apply { params["package_name"] = packageName }

    fun unitDeviceToken(unitDeviceToken: String?) = apply { params["unit_device_token"] = unitDeviceToken }

    fun deviceId(deviceId: Long?) = apply { params["device_id"] = deviceId?.toString() }

    fun build(): String {
        val builder = Uri.parse(clickUrl).buildUpon()
        params.forEach { (name, value) -> if (value != null) builder.appendQueryParameter(name, value) }
        return builder.build().toString()
    }
}
