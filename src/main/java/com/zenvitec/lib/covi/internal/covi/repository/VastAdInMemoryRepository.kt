/*
 * Keeps VastAd objects in a process-wide map keyed by ad key and exposes them through lazy Rx
 * sources, so nothing is read or written until something subscribes.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import vast.model.VastAd
import java.util.HashMap

internal object VastAdInMemoryRepository : VastAdRepository {
    // [videoAdKey to vastAd]
    private val database = HashMap<String, VastAd>()

    override fun load(videoAdKey: String): Single<VastAd> {

        return Single.create { emitter: SingleEmitter<VastAd> ->
            val vastAd = database[videoAdKey]
            // An unknown key, such as one whose ad load never succeeded, fails the Single instead
            // of emitting null.
            if (vastAd == null) {
                emitter.onError(
                    IllegalStateException("VastAd with videoAdKey($videoAdKey) is not found")
                )
            } else {
                emitter.onSuccess(vastAd)
            }
        }
    }

    override fun save(videoAdKey: String, vastAd: VastAd): Completable {
        // The write happens only on subscription, so callers must subscribe, for example through
        // andThen, for the ad to be stored.
        return Completable.create {
            database[videoAdKey] = vastAd
            it.onComplete()
        }
    }
}
