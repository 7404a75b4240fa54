/*
 * Points the benefit SDK's server URLs at the server the app's manifest names in the meta-data
 * com.zenvitec.benefit.SERVER_URL (its BASE, AUTH, LOTTERY and BUZZSCREEN_BASE; INQUIRY and
 * POINTHUB_API are pages under it), and the covi SDK's VAST config at its covi/vast/config.covi.
 * Without that meta-data the table keeps its entries.
 */
package com.zenvitec.lib.endpoint

import android.content.Context
import android.content.pm.PackageManager
import com.zenvitec.lib.covi.internal.covi.service.CoviConfigUrl

const val SERVER_URL_META_DATA = "com.zenvitec.benefit.SERVER_URL"

fun ServerUrlSettings.applyManifestSetting(context: Context) {
    val metaData = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    val url = metaData?.getString(SERVER_URL_META_DATA)?.trimEnd('/') ?: return
    listOf(ServerDomain.BASE, ServerDomain.AUTH, ServerDomain.LOTTERY, ServerDomain.BUZZSCREEN_BASE)
        .forEach { this[it] = ServerUrl(url) }
    this[ServerDomain.INQUIRY] = ServerUrl("$url/offerwall/inquiry")
    this[ServerDomain.POINTHUB_API] = ServerUrl("$url/pointhub")
    CoviConfigUrl.dev = "$url/covi/vast/config.covi"
    CoviConfigUrl.prod = "$url/covi/vast/config.covi"
}
