/*
 * Contract for storing and retrieving a VastAd by ad key, with both operations deferred as Rx
 * types.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import io.reactivex.Completable
import io.reactivex.Single
import vast.model.VastAd

internal interface VastAdRepository {
    fun load(videoAdKey: String): Single<VastAd>
    fun save(videoAdKey: String, vastAd: VastAd): Completable
}
