/*
 * Bundles a numeric kind with two untyped values so that many unrelated deferred actions can
 * travel as one Runnable type. The constructor fixes kind, target and payload. Later, run()
 * switches on kind, casts target and payload to the types that branch expects, and performs that
 * action. Callers must pair each kind with matching object types, because a mismatch surfaces only
 * as a ClassCastException when run() executes. Most branches are a single call, while kinds 5 and
 * 15 carry real logic: applying a seek map to a media loader, and parsing an RTSP response to
 * drive the session state.
 */
package net.pubnative.lite.sdk.utils

import collect.ArrayFixedList
import collect.FixedList
import collect.FixedListBuilder
import collect.FixedMap

import text.LineJoiner

import media.Checks
import media.MediaUtil

import extractor.SeekMap
import extractor.UnseekableSeekMap

import app.serialization.ushort.InitTask

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.five_corp.ad.internal.movie.exoplayer.m_2
import com.five_corp.ad.internal.movie.exoplayer.n_2
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspPlaybackException
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.internal.persistence.FilePreferences

import io.adjoe.sdk.internal.AdjoeActivity
import io.adjoe.sdk.internal.d1

import java.util.ArrayList
import java.util.HashMap

import headers.HeaderListBuilder

import background.TaskRunner

import app.usage.AppUsageTracker

import net.pubnative.lite.sdk.viewability.ViewabilityManager
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import source.MediaLoader

import app.backend2.PlaytimeServices
import app.backend2.AppOpsChangeListener
import app.backend2.DateUtils
import app.backend2.AppsResponseHandler
import app.backend2.RewardRepository2
import app.backend2.Log2
import app.backend2.MultiModeResponseHandler
import app.backend2.PreferenceStore2

import strings.AsciiCase

import hls.PlaylistRefresher

import app.transport.adapters.FrameWriter
import app.transport.adapters.KeepAliveSender
import app.transport.adapters.MediaEntry
import app.transport.adapters.PlayRange
import app.transport.adapters.RtpInfoHeader
import app.transport.adapters.RtspHeaderSet
import app.transport.adapters.RtspMessages
import app.transport.adapters.RtspRequest
import app.transport.adapters.RtspSession
import app.transport.adapters.RtspTrack
import app.transport.adapters.SdpParser

/**
 * Instances hold no mutable state of their own; every effect of run() lands on the target, the
 * payload or objects reached through static calls.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Secondary constructor for frame writing: it always yields kind 16 with the writer as target
     * and the bytes as payload, and the list argument is not kept in any field.
     */
    constructor(writer: FrameWriter, data: ByteArray, list: ArrayFixedList<*>) : this(16, writer, data)

    /**
     * Each branch reads target and payload through unchecked casts, so the kind chosen at
     * construction alone decides which types must have been passed. Exceptions not caught inside a
     * branch propagate out of run() to whichever thread executes it.
     */
    override fun run() {
        when (kind) {
            // Kind 0 forwards the downloader and the exception together to a static method on the
            // downloader class.
            0 -> {
                val downloader = target as PNBitmapDownloader
                val exception = payload as Exception
                PNBitmapDownloader.b(downloader, exception)
            }
            // Kinds 1 and 2 likewise pass both values to a static method on the target's class,
            // with no handling of their own.
            1 -> {
                val manager = target as ViewabilityManager
                val application = payload as Application
                ViewabilityManager.a(manager, application)
            }
            2 -> {
                val endCardView = target as HyBidEndCardView
                val closeButtonListener = payload as CloseButtonListener
                HyBidEndCardView.b(endCardView, closeButtonListener)
            }
            // Kind 3 notifies every refresh listener in the view model's list field with the same
            // ad, in list order.
            3 -> {
                val viewModel = target as NativeAd2ViewModel
                val ad = payload as BuzzNativeAd
                for (listener in viewModel.f as ArrayList<BuzzNativeRefreshEventsListener>) {
                    listener.onSuccess(ad)
                }
            }
            // Kind 4 does nothing when the view model holds no ad. Otherwise each event listener
            // receives the reward result, and a null payload is replaced by UNKNOWN so listeners
            // never see null.
            4 -> {
                val viewModel = target as NativeAd2ViewModel
                val ad = viewModel.b
                if (ad != null) {
                    for (listener in viewModel.e as ArrayList<BuzzNativeAdEventsListener>) {
                        val result = payload as BuzzRewardResult?
                        listener.onRewarded(ad, result ?: BuzzRewardResult.UNKNOWN)
                    }
                }
            }
            // Kind 5 applies a freshly extracted seek map to the loader and then reports the
            // source info.
            5 -> {
                val loader = target as MediaLoader
                val seekMap = payload as SeekMap
                // When icy headers are present, the stored map is replaced by an unseekable one
                // built with the same marker value compared against below; otherwise the
                // extractor's map is kept as is.
                loader.seekMap = if (loader.icyHeaders == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                // The duration always comes from the extractor's map, even when the stored map was
                // replaced.
                loader.durationUs = seekMap.durationUs
                // The duration counts as unknown only when the stream length is not known and the
                // map reports the marker value; a known length keeps this false whatever the map
                // says.
                loader.durationUnknown = !loader.lengthKnown && seekMap.durationUs == -9223372036854775807L
                // The data type follows the flag: 7 when the duration is unknown, otherwise 1.
                loader.dataType = if (loader.durationUnknown) 7 else 1
                loader.listener.onSourceInfoRefreshed(loader.durationUs, seekMap.isSeekable, loader.durationUnknown)
                // Preparation is finished only once; later seek maps still refresh the source info
                // but skip this call.
                if (!loader.prepared) {
                    loader.maybeFinishPrepare()
                }
            }
            // Kinds 6 and 7 hand the payload to a method of the target with no further handling.
            6 -> {
                val player = target as com.five_corp.ad.internal.movie.exoplayer.a_2
                val item = payload as com.five_corp.ad.internal.o_2
                player.a(item)
            }
            7 -> {
                val receiver = target as n_2
                val message = payload as m_2
                receiver.b(message)
            }
            // Kind 8 initialises the backend singleton with the context, the API key the singleton
            // already holds, and a new tracker built from the activity and context.
            8 -> {
                val activity = target as AdjoeActivity
                val context = payload as Context
                try {
                    PlaytimeServices.getBackendInstance().initialize(
                        context,
                        PlaytimeServices.getBackendInstance().apiKey,
                        false,
                        AppUsageTracker(activity, context, false, 3),
                        false)
                } catch (e: Exception) {
                    // Any failure is wrapped and rethrown, so initialisation errors escape run()
                    // instead of being swallowed.
                    throw RuntimeException(e)
                }
            }
            // Kind 9 requires the tracker's owner to be of the activity class cast here; any other
            // owner fails the cast before the call is made.
            9 -> {
                val tracker = target as AppUsageTracker
                val context = payload as Context
                (tracker.owner as AdjoeActivity).j(context)
            }
            // Kind 10 takes a map from app key to icon string and asks the backend to fetch each
            // usable value. Each handler receives the shared result map plus the key its result
            // belongs under.
            10 -> {
                val entries = target as HashMap<String, String>
                val context = payload as Context
                val apps = HashMap<String, String>()
                try {
                    val iterator = entries.keys.iterator()
                    while (iterator.hasNext()) {
                        val app = iterator.next()
                        val icon = entries[app]
                        // Blank means empty after trimming every character at or below a space, so
                        // "  " or a lone tab is skipped while " a " is fetched.
                        if (icon != null && icon.trim { it <= ' ' }.isNotEmpty()) {
                            PlaytimeServices.getBackendInstance().fetch(context, icon, MultiModeResponseHandler(0, apps, app))
                        }
                    }
                    val preferenceStore = RewardRepository2.factory.getInstance(context)
                    // The result map is checked once the fetch loop returns. InitTask kind 11 is
                    // scheduled only when the map holds at least one entry, and a scheduling
                    // failure is only reported.
                    if (!apps.isEmpty()) {
                        try {
                            TaskRunner.execute(InitTask(11, preferenceStore, apps))
                        } catch (e: Exception) {
                            Log2.report("SQLiteRepository", e)
                        }
                    }
                } catch (e: Exception) {
                    // Failures while collecting the entries are ignored
                }
            }
            // Kind 11 shows the payload view as a long toast pinned top-centre with no offset,
            // built on the application context rather than the given one. Any failure is reported
            // under a fixed tag rather than thrown.
            11 -> {
                val context = target as Context
                val view = payload as View
                try {
                    val applicationContext = context.applicationContext
                    val toast = Toast(applicationContext)
                    toast.view = view
                    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
                    toast.duration = Toast.LENGTH_LONG
                    toast.show()
                } catch (e: Exception) {
                    Log2.report(
                        "Pokemon",
                        e
                    )
                }
            }
            // Kind 12 unregisters the listener from app-op mode changes on the given manager.
            12 -> {
                val appOpsManager = target as AppOpsManager
                val listener = payload as AppOpsChangeListener
                appOpsManager.stopWatchingMode(listener)
            }
            // Kind 13 requests the app list and then app data for previously installed apps; if
            // the first call throws, the second is skipped.
            13 -> {
                val context = target as Context
                val store = payload as PreferenceStore2
                val tag = DateUtils.TAG
                try {
                    PlaytimeServices.getBackendInstance().requestApps(context, AppsResponseHandler(context, 1))
                    PlaytimeServices.getBackendInstance().requestAppData(context, MultiModeResponseHandler(1, context, store))
                } catch (e: d1) {
                    // The d1 exception type is logged as a warning and every other exception as an
                    // error; neither is rethrown.
                    Log2.warn(
                        tag, "PlaytimeClientException while retrieving data for previously installed apps", e)
                } catch (e: Exception) {
                    Log2.error(
                        tag, "Exception while retrieving data for previously installed apps", e)
                }
                // This debug line runs whether or not either request threw.
                Log2.debug(
                    tag, "Requested data for previously installed apps")
            }
            // Kind 14 clears the refresher's pending flag before calling refresh with the given
            // URI, so the flag is already false while refresh runs.
            14 -> {
                val refresher = target as PlaylistRefresher
                val uri = payload as Uri
                refresher.refreshPending = false
                refresher.refresh(uri)
            }
            15 -> {
                // Parses an RTSP response and hands it to the session that sent the request.
                val tracker = target as AppUsageTracker
                // The payload is the response split into lines: a status line first, then headers,
                // a single empty line, then the body.
                val lines = payload as FixedList<*>
                val statusMatcher = RtspMessages.STATUS_LINE_PATTERN.matcher(lines[0] as CharSequence)
                // A status line that does not match the pattern fails this check before any
                // session state is touched.
                Checks.checkArgument(statusMatcher.matches())
                val parsedStatusCode = statusMatcher.group(1)!!
                val responseStatusCode = parsedStatusCode.toInt()
                // The first empty string marks the end of the headers. Index 0 would mean no
                // status line and -1 means no separator; both fail the check below.
                val emptyLineIndex = lines.indexOf("")
                Checks.checkArgument(emptyLineIndex > 0)
                val headers = lines.subList(1, emptyLineIndex)
                val headerBuilder = HeaderListBuilder(29)
                for (i in headers.indices) {
                    val headerLine = headers[i] as String
                    // Each header splits at the first colon plus at most one following whitespace
                    // character, so "CSeq: 3" gives CSeq and 3. A value such as "12:30" stays
                    // whole because the limit is two parts, and lines with no colon are dropped.
                    val headerParts = Regex(":\\s?").split(headerLine, 2)
                    if (headerParts.size == 2) {
                        headerBuilder.add(headerParts[0], headerParts[1])
                    }
                }
                val sessionHeaders = RtspHeaderSet(headerBuilder)
                // Body lines after the separator are rejoined with the protocol line separator; an
                // empty body gives an empty string.
                val bodyJoiner = LineJoiner(RtspMessages.LINE_SEPARATOR, 5)
                val bodyLines = lines.subList(emptyLineIndex + 1, lines.size).iterator()
                val bodyBuilder = StringBuilder()
                bodyJoiner.appendTo(bodyBuilder, bodyLines)
                val responseString = bodyBuilder.toString()
                // CSeq ties the response to its request; a missing or non-numeric value throws
                // here, outside the ParserException handler below.
                val expectedSequenceNumber = sessionHeaders.headerValue("CSeq")!!.toInt()
                val client = tracker.owner as RtspSession
                // A response whose sequence number has no pending request is ignored. The entry is
                // removed only after a match, so each request is answered once.
                val pendingRequest = client.pendingRequests.get(expectedSequenceNumber) as RtspRequest? ?: return
                client.pendingRequests.remove(expectedSequenceNumber)
                val requestMethodUsed = client.sender
                val requestType = pendingRequest.method
                try {
                    if (responseStatusCode != 200) {
                        // Only the first 401 is answered with credentials: the authenticate header
                        // is parsed, the request resent and authAttempted set, so a second 401
                        // falls to the error path.
                        if ((responseStatusCode == 401) && (client.credentials != null) && !client.authAttempted) {
                            val authenticateHeader = sessionHeaders.headerValue("WWW-Authenticate")
                            if (authenticateHeader == null) throw ParserException.b(
                                null,
                                "Missing WWW-Authenticate header in a 401 response."
                            )
                            client.authInfo = RtspMessages.parseAuthenticateHeader(authenticateHeader)
                            requestMethodUsed.resendWithHeaders()
                            client.authAttempted = true
                        } else {
                            val methodName: String = RtspMessages.methodName(requestType)
                            // The capacity is the method name plus twelve characters for the space
                            // and status digits, so a 404 yields the method name, a space and 404.
                            val len = methodName.length + 12
                            val sb = StringBuilder(len)
                            sb.append(methodName)
                            sb.append(" ")
                            sb.append(responseStatusCode)
                            RtspSession.dispatchError(
                                client,
                                RtspPlaybackException(sb.toString())
                            )
                        }
                    } else {
                        val logger = client.sessionListener
                        val remoteReceiveUri = client.uri
                        when (requestType) {
                            // Type 10 needs both Session and Transport headers. The session id is
                            // stored and the next track set up, so tracks advance one response at
                            // a time.
                            10 -> {
                                val sessionHeader = sessionHeaders.headerValue("Session")
                                val transportHeader = sessionHeaders.headerValue("Transport")
                                if (sessionHeader == null || transportHeader == null) throw ParserException.b(null, "Missing mandatory session or transport header")
                                val sessionMatcher = RtspMessages.SESSION_HEADER_PATTERN.matcher(sessionHeader)
                                if (!sessionMatcher.matches()) throw ParserException.b(null, sessionHeader)
                                val sessionId = sessionMatcher.group(1)!!
                                val timeoutInSeconds = sessionMatcher.group(2)
                                // The optional timeout is parsed only to validate it: a
                                // non-numeric value becomes a ParserException, and the number
                                // itself is not kept.
                                if (timeoutInSeconds != null) {
                                    try {
                                        timeoutInSeconds.toInt()
                                    } catch (e: NumberFormatException) {
                                        throw ParserException.b(e, sessionHeader)
                                    }
                                }
                                client.sessionId = sessionId
                                client.setupNextTrack()
                            }
                            // Type 4 reads the Public header into the list of allowed method
                            // types.
                            4 -> {
                                val allowedMethods = FixedList.copyOf(
                                    RtspMessages.parsePublicHeader(
                                        sessionHeaders.headerValue(
                                            "Public"
                                        )
                                    )
                                )
                                // Once keep-alive is running, this response type ends here with no
                                // follow-up request.
                                if (client.keepAlive != null) return
                                // An empty list counts as no restriction; a non-empty list without
                                // type 2 reports an error instead of sending the follow-up.
                                if (!allowedMethods.isEmpty() && !allowedMethods.contains(2)) {
                                    logger.onSessionError("DESCRIBE not supported.", null)
                                    return
                                }
                                // The follow-up is a type 2 request built with the stored session
                                // id and the session URI, then passed to the sender's
                                // handleResponse.
                                val requestUri = client.sessionId
                                requestMethodUsed.handleResponse(
                                    requestMethodUsed.buildRequest(
                                        2,
                                        requestUri,
                                        FixedMap.EMPTY,
                                        remoteReceiveUri
                                    )
                                )
                            }
                            // Type 2 parses the body as SDP. The optional range attribute replaces
                            // the default range, and a malformed range ends processing with an
                            // error.
                            2 -> {
                                val concatenatedSdp = SdpParser.parse(responseString)
                                var timingRange = PlayRange.DEFAULT
                                val rangeAttr = concatenatedSdp.attributes["range"] as String?
                                if (rangeAttr != null) {
                                    try {
                                        timingRange = PlayRange.parse(rangeAttr)
                                    } catch (sdpException: ParserException) {
                                        logger.onSessionError("SDP format error.", sdpException)
                                        return
                                    }
                                }
                                val tracks = FixedListBuilder<RtspTrack>()
                                for (i in concatenatedSdp.mediaDescriptions.indices) {
                                    val mediaDescription = concatenatedSdp.mediaDescriptions[i] as MediaEntry
                                    // Encodings are upper-cased first, so "h264" and "H264" both
                                    // match; only the three listed encodings become tracks, and
                                    // all others are skipped without error.
                                    val rtpMapAttr = AsciiCase.toUpperCase(mediaDescription.rtpMap.encoding)!!
                                    when (rtpMapAttr) {
                                        "H264", "MPEG4-GENERIC", "AC3" -> tracks.add(
                                            RtspTrack(
                                                mediaDescription,
                                                remoteReceiveUri
                                            )
                                        )
                                        else -> {}
                                    }
                                }
                                val trackList = tracks.build()
                                // If no description is playable, the listener gets an error and
                                // described stays false.
                                if (trackList.isEmpty()) {
                                    logger.onSessionError("No playable track.", null)
                                    return
                                }
                                logger.onSessionInfoReady(timingRange, trackList)
                                client.described = true
                            }
                            6 -> {
                                // Play response.
                                val rangeHeader = sessionHeaders.headerValue("Range")
                                // A missing Range header falls back to the default range; an
                                // unparseable one throws ParserException to the outer handler.
                                val playbackRange =
                                    if (rangeHeader == null) PlayRange.DEFAULT else PlayRange.parse(
                                        rangeHeader
                                    )
                                val rtpInfoHeader = sessionHeaders.headerValue("RTP-Info")
                                // Without an RTP-Info header the list is empty.
                                val parsedRtpInfos =
                                    if (rtpInfoHeader == null) ArrayFixedList.EMPTY else RtpInfoHeader.parse(
                                        remoteReceiveUri,
                                        rtpInfoHeader
                                    )
                                val rtpInfos = FixedList.copyOf(parsedRtpInfos)

                                // Start sending keep-alive messages.
                                if (client.keepAlive == null) {
                                    val keepAliveSender = KeepAliveSender(client)
                                    client.keepAlive = keepAliveSender
                                    // The running flag prevents a second post. The first
                                    // keep-alive fires 30000 ms after the first play response, and
                                    // later play responses reuse the same sender.
                                    if (!keepAliveSender.running) {
                                        keepAliveSender.running = true
                                        keepAliveSender.handler.postDelayed(keepAliveSender, 30000L)
                                    }
                                }
                                // The range start is converted from milliseconds to microseconds
                                // before it reaches the playback listener.
                                client.playbackListener.onPlaybackStarted(
                                    MediaUtil.msToUs(playbackRange.startTimeMs),
                                    rtpInfos
                                )
                                // The pending seek is reset to the marker value, so a following
                                // type 5 response does not restart playback.
                                client.pendingSeekPositionUs = -9223372036854775807L
                            }
                            // Type 5 restarts playback only when a seek is pending, converting its
                            // microsecond position back to milliseconds.
                            5 -> {
                                if (client.pendingSeekPositionUs != -9223372036854775807L) {
                                    client.startPlayback(
                                        MediaUtil.usToMs(
                                            client.pendingSeekPositionUs
                                        )
                                    )
                                }
                            }
                            // These types need no action on success.
                            3, 1, 7, 8, 9, 11, 12 -> {}
                            else -> {
                                // Any other type throws IllegalStateException, which the
                                // ParserException handler does not catch, so it leaves run().
                                throw IllegalStateException()
                            }
                        }
                    }
                } catch (e: ParserException) {
                    // Parser errors from any branch become playback exceptions delivered to the
                    // session instead of being thrown.
                    RtspSession.dispatchError(
                        client, RtspPlaybackException(e)
                    )
                }
            }
            // Kind 16 writes the whole byte array to the writer's output; a write failure is
            // caught so it does not leave run().
            16 -> {
                val writer = target as FrameWriter
                val data = payload as ByteArray
                try {
                    writer.output.write(data)
                } catch (e: Exception) {
                    if (!writer.sender.closed) {
                        val listener = writer.sender.listener
                    }
                }
            }
            // Kind 17 passes the target and payload to a static method; both casts allow null.
            17 -> {
                val number = target as Int?
                val text = payload as String?
                Store.a(number, text)
            }
            else -> {
                // Every kind not matched above, including negative values, is treated as a
                // file-preferences update carrying a string map.
                val preferences = target as FilePreferences
                val values = payload as HashMap<String, String>
                FilePreferences.a(preferences, values)
            }
        }
    }
}
