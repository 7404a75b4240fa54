package com.zenvitec.buzzad.benefit.util

import android.net.Uri
import androidx.annotation.RestrictTo
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ZenvitecSdkDeeplink {
    const val scheme = "buzzvilsdk"
    val host: String
        get() = BuzzAdBenefitBase.instance.core.applicationContext.packageName
    /**
     * This value is computed once, when the object is initialized, so BuzzAdBenefitBase must
     * already have its core by then.
     */
    private val DEEPLINK_PREFIX = "${scheme}://${host}"

    val prefix: String
        get() = DEEPLINK_PREFIX

    /** The hub's home: the deep link with no page. */
    fun getGoHomeDeeplinkUri(): Uri = Uri.parse(DEEPLINK_PREFIX)
}
