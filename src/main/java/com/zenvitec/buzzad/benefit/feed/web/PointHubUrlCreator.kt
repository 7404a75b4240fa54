/*
 * The first page of the benefit hub: the point hub server URL with the config's route path, the
 * app id, the signed-in user, the entry point, the Pop state and the config's query parameters.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

object PointHubUrlCreator {
    fun createFirstPageUrl(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
        popState: String,
    ): String {
        val core = BuzzAdBenefitBase.getInstance().core
        val builder = Uri.parse(ServerUrlSettings[ServerDomain.POINTHUB_API].url).buildUpon()
        benefitHubConfig.routePath.split('/').filter { it.isNotEmpty() }.forEach { builder.appendPath(it) }
        builder.appendQueryParameter("app_id", core.appId)
            .appendQueryParameter("package_name", context.packageName)
            .appendQueryParameter("entry_point", entryPoint.name)
            .appendQueryParameter("pop_state", popState)
        core.userProfile.userId?.let { builder.appendQueryParameter("publisher_user_id", it) }
        benefitHubConfig.queryParams.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
