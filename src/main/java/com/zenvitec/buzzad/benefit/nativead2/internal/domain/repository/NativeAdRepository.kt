/*
 * Contract for fetching a batch of native ads. isFirstRequest marks a first load rather than a
 * refresh.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

internal interface NativeAdRepository {

    fun loadNativeAds(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>>

}
