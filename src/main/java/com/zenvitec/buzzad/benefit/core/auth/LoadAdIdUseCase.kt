/*
 * Looks up the device's advertising id through Play services and keeps the last answer in a
 * process-wide cache, field a, which other loaders read and write too. A failed lookup is not
 * cached, so the next call asks again.
 */
package com.zenvitec.buzzad.benefit.core.auth

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

object LoadAdIdUseCase {
    /** The cached advertising id, null until a lookup has succeeded. */
    @JvmField
    var a: String? = null

    operator fun invoke(context: Context): Single<String> = Single.fromCallable {
        a ?: run {
            val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                ?: throw IllegalStateException("Failed to get advertising ID.")
            a = id
            id
        }
    }

    /** The advertising id, or null when the lookup fails; blocks, so not for the main thread. */
    fun loadOrNull(context: Context): String? =
        try {
            invoke(context).blockingGet()
        } catch (e: Exception) {
            BuzzLog.d("LoadAdIdUseCase", "advertising id unavailable: ${e.message}")
            null
        }
}
