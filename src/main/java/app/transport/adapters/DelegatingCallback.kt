/*
 * One class implements several single-method interfaces, and the integer k picks the type thisRef
 * is cast to and the call it receives. accept feeds values to handlers, apply feeds them to
 * mappers and session helpers, and onItem either caches or attaches a VideoRewardInfo. onRefresh
 * and onImpress ignore k. send posts a gzipped JSON body over HttpURLConnection and turns the
 * reply into a SendResponse. A k that does not match thisRef's type fails with ClassCastException.
 */
package app.transport.adapters

import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.SendResponse
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.google.firebase.encoders.EncodingException
import covimedia.MediaEventErrorHandler
import covimedia.MediaEventHandler
import covimedia.MediaLoadErrorHandler
import covimedia.MediaLoadHandler
import functions.Consumer
import functions.MapFunction
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import listmapping.ListMapper
import logging.TransportLog
import pointexchange.ExchangeErrorHandler
import pointexchange.ExchangeSuccessHandler
import rewardcache.RewardInfoCallback
import sessionmapping.SessionResultMapper
import singlemapping.SingleMapper
import transport.HttpRequest
import transport.HttpTransportBackend
import transportresponse.ServerResponse

/**
 * Shared callback whose behaviour is chosen by [k]; [thisRef] is the target it delegates to.
 */
public class DelegatingCallback public constructor(public val thisRef: Any?, public val k: Int) :
    MapFunction<Any?, Any?>, Consumer<Any?>, ImpressionTracker.OnImpressListener,
    SwipeRefreshLayout.OnRefreshListener, NativeAdPool.Action {

  public override fun accept(p0: Any?): Unit {
    // Any code other than 2, 3, 5, 6, 8, 9 and 10 falls to the else branch, so k = 4, for example,
    // casts thisRef to MediaEventErrorHandler.
    when (k) {
      2 -> with(thisRef as com.zenvitec.buzzad.benefit.presentation.nativead.a_2) {
        invoke(p0)
      }
      3 -> with(thisRef as com.zenvitec.buzzad.benefit.presentation.nativead.b_2) {
        invoke(p0)
      }
      5 -> with(thisRef as ExchangeSuccessHandler) {
        invoke(p0)
      }
      6 -> with(thisRef as ExchangeErrorHandler) {
        invoke(p0)
      }
      8 -> with(thisRef as MediaLoadHandler) {
        invoke(p0)
      }
      9 -> with(thisRef as MediaLoadErrorHandler) {
        invoke(p0)
      }
      10 -> with(thisRef as MediaEventHandler) {
        invoke(p0)
      }
      else -> with(thisRef as MediaEventErrorHandler) {
        invoke(p0)
      }
    }
  }

  public override fun apply(p0: Any?): Any? {
    // Codes 1, 12, 13, 15 and 16 have their own branches, and every other k ends in the
    // SessionRemoteDataSource call; the chosen call's result is returned unchanged.
    return when (k) {
      1 -> with(thisRef as SingleMapper) {
        invoke(p0)
      }
      12 -> SessionRepositoryImpl.a(thisRef as SessionResultMapper, p0)
      13 -> SessionResultMapper.mapResult(
          thisRef as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e,
          p0)
      15 -> with(thisRef as ListMapper) {
        invoke(p0)
      }
      16 -> with(thisRef as ListMapper) {
        invoke(p0)
      }
      else -> SessionRemoteDataSource.a(
          thisRef as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e,
          p0)
    }
  }

  /**
   * The refresh indicator is cleared right after reload is started, without waiting for the page
   * to finish loading.
   */
  public override fun onRefresh(): Unit {
    val activity = thisRef as ExternalPointExchangeActivity
    activity.h.webView.reload()
    activity.h.swipeRefreshLayout.setRefreshing(false)
  }

  public override fun onImpress(view: View?): Unit {
    with(thisRef as NativeAdViewInternal) {
      // When d is null nothing is called, so the impression is not reported.
      d?.onImpressed()
    }
  }

  public override fun onItem(ad: NativeAd?): Unit {
    // With k = 17 a VideoRewardInfo is read out of the ad; with every other k thisRef is written
    // into the ad under the same extra key.
    when (k) {
      17 -> {
        val callback = thisRef as RewardInfoCallback
        // A null ad, a non-VideoRewardInfo extra or an exception from the callback is caught below
        // and only logged. An ad without the extra calls nothing at all.
        try {
          if (ad!!.hasExtra(VIDEO_REWARD_INFO)) {
            val videoRewardInfo = ad.getExtra(VIDEO_REWARD_INFO) as VideoRewardInfo
            // Only valid info is cached, and invalid info reaches the callback as a missing-cache
            // exception instead.
            if (videoRewardInfo.isValid) {
              with(callback) {
                cache(videoRewardInfo)
              }
            } else {
              with(callback) {
                handleInvalidCache(CachedVideoRewardInfoNotExistException())
              }
            }
          }
        } catch (exception: Exception) {
          BuzzLog.e("VideoRewardInfoNativeRepo", "The cached VideoRewardInfo is invalid", exception)
        }
      }
      else -> {
        val videoRewardInfo = thisRef as VideoRewardInfo
        // No try surrounds this, so a null ad throws NullPointerException out of onItem.
        ad!!.setExtra(VIDEO_REWARD_INFO, videoRewardInfo)
      }
    }
  }

  /**
   * Posts the gzipped, encoded request body and maps the HTTP outcome to a [SendResponse].
   * Connection failures yield 500, encoding or other I/O failures while writing yield 400.
   */
  @Throws(IOException::class)
  public fun send(input: Any?): SendResponse {
    // Both casts throw ClassCastException before any connection is opened if input or thisRef has
    // another type.
    val request = input as HttpRequest
    val backend = thisRef as HttpTransportBackend
    val url = request.url
    if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), 4)) {
      String.format("Making request to: %s", url)
    }
    val connection = request.url.openConnection() as HttpURLConnection
    connection.connectTimeout = 30000
    connection.readTimeout = backend.readTimeout
    connection.doOutput = true
    // Redirects are not followed here, so 301, 302 and 307 reach the caller with their Location
    // URL, as handled below.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
    connection.setRequestProperty("Content-Encoding", "gzip")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = request.apiKey
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey)
    }
    try {
      // The nested use blocks close the gzip stream first, which writes the gzip trailer, and then
      // the connection's output stream.
      connection.outputStream.use { outputStream ->
        GZIPOutputStream(outputStream).use { stream ->
          backend.dataEncoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
        }
      }
    } catch (exception: ConnectException) {
      TransportLog.tag("CctTransportBackend")
      // Failing to reach the host maps to status 500 with no redirect URL and no wait time.
      return SendResponse(500, null, 0L)
    } catch (exception: UnknownHostException) {
      TransportLog.tag("CctTransportBackend")
      return SendResponse(500, null, 0L)
    } catch (exception: EncodingException) {
      TransportLog.tag("CctTransportBackend")
      // Encoder failures and any other IOException while writing map to 400. ConnectException and
      // UnknownHostException are also IOExceptions, so their catches must stay above this one to
      // keep status 500.
      return SendResponse(400, null, 0L)
    } catch (exception: IOException) {
      TransportLog.tag("CctTransportBackend")
      return SendResponse(400, null, 0L)
    }
    // Reading responseCode waits for the server's status line, and IOExceptions from here on are
    // not caught but propagate as declared by @Throws.
    val responseCode = connection.responseCode
    if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), 4)) {
      String.format("Status Code: %d", responseCode)
    }
    TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
    TransportLog.debug("CctTransportBackend", "Content-Encoding: %s",
        connection.getHeaderField("Content-Encoding"))
    // Example: a 307 reply with a Location header yields SendResponse(307, that URL, 0).
    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
      val headerField = connection.getHeaderField("Location")
      return SendResponse(responseCode, URL(headerField), 0L)
    }
    // Any other non-200 code, such as 404 or 503, is returned as is, and the body is not read.
    if (responseCode != 200) {
      return SendResponse(responseCode, null, 0L)
    }
    return connection.inputStream.use { inputStream ->
      val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
        GZIPInputStream(inputStream)
      } else {
        inputStream
      }
      stream.use { body ->
        val waitMillis = ServerResponse.parse(BufferedReader(InputStreamReader(body))).waitMillis
        SendResponse(responseCode, null, waitMillis)
      }
    }
  }

  private companion object {
    /**
     * The reading branch (k = 17) and the writing branch of onItem both use this key, so they
     * share the same extra entry.
     */
    private const val VIDEO_REWARD_INFO = "EXTRA_KEY_VIDEO_REWARD_INFO"
  }
}
