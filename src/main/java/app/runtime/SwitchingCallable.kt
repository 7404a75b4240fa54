/*
 * Runs one of many unrelated jobs on a single payload, chosen by an integer code, so one Callable
 * type can be handed to an executor or reactive source for many purposes. Each branch casts
 * payload to the type its code expects, and a mismatched pair fails with ClassCastException only
 * when call() runs. Codes 0 through 13 are explicit, and any other value reads the payload as a
 * ByteArrayInputStream.
 */
package app.runtime

import androidx.work.impl.utils.IdGenerator
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.lottie.LottieComposition
import com.zenvitec.lottie.LottieResult
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector
import io.adjoe.protection.core.m_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.Callable
import javax.net.ssl.HttpsURLConnection

/**
 * [Callable] whose body is selected by [taskType], operating on [payload].
 */
class SwitchingCallable(
    @JvmField val payload: Any?,
    @JvmField val taskType: Int,
) : Callable<Any?> {
    /**
     * Declares IOException so Java callers of call() can catch it, while branch 11 converts its
     * own failures into a result instead of throwing.
     */
    @Throws(IOException::class)
    override fun call(): Any? =
        when (taskType) {
            0 -> LottieResult(payload as LottieComposition)
            // Initializes c on the fetch use case and returns the shared value app.result.B_2.a
            // rather than any data from the fetch.
            1 ->
                (payload as FetchAdUseCase).run {
                    c.init()
                    app.result.B_2.a
                }
            2 -> IdGenerator.b(payload as IdGenerator)
            3 -> CrashlyticsCore.b(payload as CrashlyticsCore)
            4 -> FirebaseInstallations.a(payload as FirebaseInstallations)
            5 -> (payload as RemoteConfigComponent).getDefault()
            6 -> (payload as ConfigStorageClient).read()
            7 -> VungleInternal.b(payload as u9.h<*>)
            8 -> UnclosedAdDetector.a(payload as UnclosedAdDetector)
            9 -> com.kakao.adfit.k.a_2.b(payload as com.kakao.adfit.k.a_2)
            10 -> l8.c_2.e(payload as app.backend.C_2)
            // Performs the HTTPS request; failures are reported with code 702.
            11 ->
                run {
                    val request = payload as n8.d_2
                    // Kept nullable outside the inner try so the finally block disconnects only a
                    // connection that was actually opened and assigned.
                    var connection: HttpURLConnection? = null
                    try {
                        try {
                            val raw = l8.a_2.c(request)
                            // A plain HTTP connection is refused by throwing, which the catch
                            // below turns into a 702 result like any other exception.
                            if (raw !is HttpsURLConnection) {
                                throw IllegalStateException(
                                    "Only Https connection allowed or set allowHttp in the HttpRequest",
                                )
                            }
                            val httpsConnection = raw
                            connection = httpsConnection
                            httpsConnection.requestMethod = request.a
                            l8.d_2.e(request, httpsConnection)
                            l8.d_2.c(request, httpsConnection)
                            httpsConnection.connect()

                            val response = httpsConnection.responseCode
                            // For example 204 returns the body read from the connection with no
                            // error, while 404 returns a null body and an error built from the
                            // error stream and the code.
                            if (response in 200..299) {
                                n8.f(response, l8.a_2.b(httpsConnection), null)
                            } else {
                                n8.f(response, null, m_2(l8.d_2.a(httpsConnection.errorStream), response))
                            }
                        } catch (e: Exception) {
                            n8.f(702, null, m_2(e))
                        }
                    } finally {
                        connection?.disconnect()
                    }
                }
            12 -> com.zenvitec.booster.internal.feature.event.infrastructure.b_2.a(payload as RemoteEventResponse)
            13 -> RemoteEventResponse.Success(payload as Event)
            else -> x.i.c(payload as ByteArrayInputStream, null)
        }
}
