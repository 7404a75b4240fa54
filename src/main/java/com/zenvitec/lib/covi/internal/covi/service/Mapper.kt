/*
 * Translates between domain values and the forms the ad SDK uses: auto-play and gender become
 * short codes, a VastAd becomes a VideoAd, and SDK errors become domain exceptions.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdUnknownException
import vast.model.VastAd
import vast.model.VastAdError

internal class Mapper {
    /**
     * ON_WIFI maps to "ctp" just like DISABLED, so the string alone cannot tell the two apart.
     */
    fun map(autoPlay: AutoPlay): String {
        return when (autoPlay) {
            AutoPlay.ENABLED -> "atp"
            AutoPlay.DISABLED -> "ctp"
            AutoPlay.ON_WIFI -> "ctp"
        }
    }


    fun map(gender: LoadVideoAdParams.Gender): String {
        return when (gender) {
            LoadVideoAdParams.Gender.MALE -> "M"
            LoadVideoAdParams.Gender.FEMALE -> "F"
        }
    }


    /**
     * Each VideoAd field is taken directly from vastAd.nativeItem with no conversion (the body copy
     * is the description, the landing button the call to action).
     */
    fun map(vastAd: VastAd): VideoAd {
        return VideoAd(
            title = vastAd.nativeItem.title,
            description = vastAd.nativeItem.bodyCopy,
            cta = vastAd.nativeItem.landingButton,
            iconUrl = vastAd.nativeItem.logo,
        )
    }

    fun map(adError: VastAdError): Throwable {
        // Codes E001 to E004 mean invalid parameters and E100 means no fill, while any other code,
        // such as "E500", becomes VideoAdUnknownException. Every message reads "code: message".
        return when (adError.errorCode) {
            "E001", "E002", "E003", "E004" -> {
                VideoAdInvalidParameterException(message = adError.errorCode + ": " + adError.errorMessage)
            }

            "E100" -> {
                VideoAdNoFillException(message = adError.errorCode + ": " + adError.errorMessage)
            }

            else -> {
                VideoAdUnknownException(message = adError.errorCode + ": " + adError.errorMessage)
            }
        }
    }
}
