/*
 * Supplies context-dependent services through four interfaces: a cache directory for
 * network-loaded Lottie files, a consumer that initializes the banner from a pair of strings, a
 * reactive source that emits the advertising ID, and a factory that builds the work database's
 * SQLite open helper. The members share only the constructor's context and the static ID cache in
 * LoadAdIdUseCase, so they can be called in any order.
 */
package app.runtime

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.WorkDatabase
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.lottie.network.LottieNetworkCacheProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import io.reactivex.F_2
import io.reactivex.H_2
import java.io.File
import java.io.IOException

/**
 * Context-backed helper: Lottie network cache directory, banner initialization,
 * advertising ID lookup and the work database open helper.
 */
class AppContextProvider(
    @JvmField val context: Context,
) : LottieNetworkCacheProvider, W8.g<u9.l_2<String, String>>, H_2<String>, SupportSQLiteOpenHelper.Factory {

    override fun accept(idPair: u9.l_2<String, String>) {
        // Both pair components are cast to non-null String, so a null component throws here before
        // the emptiness check is reached.
        val first = idPair.d() as String
        val second = idPair.e() as String
        // The banner is only initialized when both values are present.
        if (first.isNotEmpty() && second.isNotEmpty()) {
            BuzzAdBenefitBase.getInstance().run { buzzBanner }.init(first, second, context)
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        WorkDatabase.Companion.a(context, configuration)

    override fun getCacheDir(): File = File(context.cacheDir, "lottie_network_cache")

    /**
     * Every outcome reaches the emitter, a value through a() and a failure through b(), so nothing
     * is thrown to the subscriber's caller.
     */
    override fun subscribe(emitter: F_2<String>) {
        try {
            // A previously resolved advertising ID is reused.
            val cachedId = LoadAdIdUseCase.a
            if (cachedId != null) {
                (emitter as g9.a_2<String>).a(cachedId)
            } else {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                // The lookup result is stored even when null, and a null cache makes the next
                // subscription query the client again instead of reusing a failure.
                LoadAdIdUseCase.a = id
                if (id == null) {
                    (emitter as g9.a_2<String>).b(IllegalStateException("Failed to get advertising ID."))
                } else {
                    (emitter as g9.a_2<String>).a(id)
                }
            }
        } catch (e: IOException) {
            (emitter as g9.a_2<String>).b(e)
        } catch (e: GooglePlayServicesRepairableException) {
            (emitter as g9.a_2<String>).b(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            (emitter as g9.a_2<String>).b(e)
        } catch (e: Throwable) {
            (emitter as g9.a_2<String>).b(e)
        }
    }
}
