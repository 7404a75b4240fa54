/*
 * Builds the inquiry (customer support) page URL of the signed-in user: the INQUIRY server URL
 * with the app id, the user id and the app's package. No user id, no page: null.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

object InquiryUrlBuilder {
    @JvmStatic
    fun buildPageUrl(context: Context, appId: String, userProfile: UserProfileInternal): String? {
        val userId = userProfile.userId?.takeIf { it.isNotEmpty() } ?: return null
        return Uri.parse(ServerUrlSettings[ServerDomain.INQUIRY].url).buildUpon()
            .appendQueryParameter("app_id", appId)
            .appendQueryParameter("publisher_user_id", userId)
            .appendQueryParameter("package_name", context.packageName)
            .build()
            .toString()
    }
}
