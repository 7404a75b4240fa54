/*
 * Mirrors the library's interstitial ad types one-to-one, so code outside the library sees only
 * this enum. The two map overloads convert in each direction and pair constants that have
 * identical names. Both when expressions are exhaustive and have no else branch. A constant added
 * to either enum therefore makes the matching when non-exhaustive and fails compilation until a
 * branch is added for it.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import androidx.annotation.RestrictTo
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType

@RestrictTo(RestrictTo.Scope.LIBRARY)
enum class BuzzBannerInterstitialAdTypeWrapper {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO;

    companion object {
        /**
         * Converts from the library type to this enum, used when relaying onLoaded. For example,
         * the library's INTERSTITIAL_REWARD_VIDEO becomes INTERSTITIAL_REWARD_VIDEO here.
         */
        fun map(buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType): BuzzBannerInterstitialAdTypeWrapper {
            return when(buzzBannerInterstitialAdType) {
                BuzzBannerInterstitialAdType.INTERSTITIAL -> INTERSTITIAL
                BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE -> INTERSTITIAL_NATIVE
                BuzzBannerInterstitialAdType.INTERSTITIAL_BOX -> INTERSTITIAL_BOX
                BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE -> INTERSTITIAL_HOUSE
                BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO -> INTERSTITIAL_VIDEO
                BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> INTERSTITIAL_REWARD_VIDEO
            }
        }

        /**
         * Reverses the overload above, so mapping a value there and back returns the same
         * constant.
         */
        fun map(buzzBannerInterstitialAdTypeWrapper: BuzzBannerInterstitialAdTypeWrapper): BuzzBannerInterstitialAdType {
            return when(buzzBannerInterstitialAdTypeWrapper) {
                INTERSTITIAL -> BuzzBannerInterstitialAdType.INTERSTITIAL
                INTERSTITIAL_NATIVE -> BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE
                INTERSTITIAL_BOX -> BuzzBannerInterstitialAdType.INTERSTITIAL_BOX
                INTERSTITIAL_HOUSE -> BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE
                INTERSTITIAL_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO
                INTERSTITIAL_REWARD_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO
            }
        }
    }
}
