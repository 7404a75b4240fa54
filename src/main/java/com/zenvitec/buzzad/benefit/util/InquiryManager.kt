/*
 * Opens the inquiry page in an external viewer. The URL is built from the current app ID and user
 * profile, and a null URL only logs an error instead of launching anything.
 */
package com.zenvitec.buzzad.benefit.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.InquiryUrlBuilder
import com.zenvitec.lib.BuzzLog

class InquiryManager {
    companion object {
        private val logTag = InquiryManager::class.java.simpleName

        @SuppressLint("AndroidLogIssue")
        @JvmStatic
        fun showInquiryPage(context: Context) {
            InquiryUrlBuilder.buildPageUrl(
                context,
                BuzzAdBenefitBase.instance.core.appId,
                BuzzAdBenefitBase.instance.core.userProfile
            )?.let { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets the launch succeed when context is not an Activity, such as the
                // application context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } ?: run {
                BuzzLog.e(logTag, "invalid url")
            }
        }
    }
}
