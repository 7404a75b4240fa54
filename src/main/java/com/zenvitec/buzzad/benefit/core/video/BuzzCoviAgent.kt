/*
 * The SDK-wide handle on the Covi video library, one per component (BuzzAdBenefitBaseModule). loadAd
 * loads the covi ad of a video creative for the user (publisher code, category and autoplay from the
 * creative; advertising id, gender and age from the profile) and keeps it under the creative's video
 * ad key, where the covi player view finds it. A profile with no gender is sent as male, one with no
 * birth year as age 0.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviProfile
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError
import io.reactivex.Completable
import java.util.Calendar

class BuzzCoviAgent {
    private val buzzCovi by lazy { BuzzCovi() }

    fun loadAd(creative: CreativeVideoSdkCovi, userProfile: UserProfileInternal): Completable = Completable.create { emitter ->
        val videoAdKey = creative.videoAdKey
            ?: return@create emitter.onError(IllegalStateException("Creative doesn't have VideoAdKey."))
        val config = BuzzCoviConfig(BuzzCoviConfig.AutoPlay.valueOf(creative.autoplay), creative.pcode, creative.category)
        val profile = BuzzCoviProfile(
            userProfile.adId.orEmpty(),
            if (userProfile.gender == UserProfileInternal.Gender.FEMALE) BuzzCoviProfile.Gender.FEMALE else BuzzCoviProfile.Gender.MALE,
            if (userProfile.birthYear > 0) Calendar.getInstance().get(Calendar.YEAR) - userProfile.birthYear else 0,
        )
        buzzCovi.loadAd(videoAdKey, config, profile, object : BuzzCovi.BuzzCoviAdLoadListener {
            override fun onLoaded(videoAd: BuzzCoviVideoAd) = emitter.onComplete()

            override fun onError(videoAdError: BuzzCoviVideoAdError) = emitter.onError(videoAdError)
        })
    }
}
