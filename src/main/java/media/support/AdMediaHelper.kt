/*
 * Bundles many small callbacks behind one class, whose int mode picks the behaviour in test and in
 * extractor and retriever setup. The companion builds JSON log events and posts them to a remote
 * endpoint asynchronously. It also tears down a registered MRAID display, re-parents a WebView
 * into a new FrameLayout and splits comma-separated tags. The media codec queries delegate
 * straight to the platform MediaCodecList.
 */
package media.support

import A5.J0_2
import A5.O0_2
import A5.X
import ad.popup.ErrorHolder
import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.widget.FrameLayout
import app.backend.Callable2
import app.backend2.RewardRepository2
import app.http.ExecutorType
import app.http.HttpRequest
import app.listeners.MultiTaskRunnable
import app.net.Dispatcher
import app.runtime.SwitchingCallable
import com.zenvitec.glide.RequestManager
import com.zenvitec.glide.d_2
import com.zenvitec.glide.manager.RequestManagerTreeNode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.x_2
import kotlin.reflect.KClass
import org.json.JSONObject
import org.slf4j.ILoggerFactory
import v9.A_2
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

open class AdMediaHelper(@JvmField val mode: Int) :
    ILoggerFactory, Q3.c_2, W8.p_2, c4.q_2, g2.m_2, RequestManagerTreeNode {

    companion object {
        @JvmField
        var instance: AdMediaHelper? = null

        /**
         * sendRequest puts this into the X-API-KEY header; a null value goes into the HashMap as
         * is.
         */
        @JvmField
        var apiKey: String? = null

        /**
         * Builds the body from event and fields.b without a throwable. If building throws, the
         * event is dropped silently; otherwise it is posted to the info path with no callback.
         */
        @JvmStatic
        fun logInfo(event: String?, fields: d_2) {
            val json: JSONObject
            try {
                json = io.adjoe.protection.e.h(event, fields.b, null)
            } catch (ignore: Exception) {
                return
            }
            sendRequest("POST", json.toString(), "/v0/log/info", null)
        }

        /**
         * Same as logInfo, but it passes t into the body and posts to the error path.
         */
        @JvmStatic
        fun logError(event: String?, fields: d_2, t: Throwable?) {
            val json: JSONObject
            try {
                json = io.adjoe.protection.e.h(event, fields.b, t)
            } catch (ignore: Exception) {
                return
            }
            sendRequest("POST", json.toString(), "/v0/log/error", null)
        }

        /**
         * Builds an HttpRequest for the fixed host plus path, with json as the body. It schedules
         * the request asynchronously and returns at once, so any result or failure reaches
         * callback only through the dispatcher.
         */
        @JvmStatic
        fun sendRequest(method: String, json: String?, path: String, callback: io.adjoe.protection.e?) {
            val url = "https://" + "prod.fraud.adjoe.zone" + path
            val request = HttpRequest()
            request.connectTimeout = 60000
            request.readTimeout = 60000
            request.method = method
            request.url = url
            request.headers = HashMap()
            request.params = HashMap()
            request.body = json

            request.headers.put("X-API-KEY", apiKey)
            val date = Date()
            // The Date header uses the US locale, so day and month names stay English whatever the
            // device locale. The time zone comes from io.adjoe.protection.l_2.a.
            val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            format.isLenient = false
            format.timeZone = io.adjoe.protection.l_2.a
            request.headers.put("Date", format.format(date))
            // These later assignments override the 60000 ms set above, so the effective timeouts
            // are 30000 ms.
            request.readTimeout = 30000
            request.connectTimeout = 30000

            // The holder carries callback into the result handler and also serves the catch block
            // below.
            val errorHolder = ErrorHolder(callback, 28)

            try {
                val dispatcher = Dispatcher.sharedInstance()
                val requestTask = SwitchingCallable(request, 11)
                val resultHandler = Dispatcher(errorHolder, 11)
                val workerType = ExecutorType.NETWORK
                val callbackType = ExecutorType.MAIN
                val wrappedTask = Callable2(requestTask, 1)
                AtomicBoolean(false)
                // runs the request on the network executor and reports on the main one
                dispatcher.executorFor(workerType).execute(
                    MultiTaskRunnable(dispatcher, wrappedTask, workerType, callbackType, resultHandler, 11)
                )
            } catch (ex: Exception) {
                // Only failures while scheduling land here; they go straight to the callback, and
                // with a null callback they are swallowed.
                val errorCallback = errorHolder.errorCallback as io.adjoe.protection.e?
                if (errorCallback != null) {
                    errorCallback.e(ex)
                }
            }
        }

        /**
         * Returns false and changes nothing when h.a holds a different activity than
         * mraidActivity. For example, a call with A while B is registered gives false. Otherwise,
         * whether or not an activity is registered, it clears h.a, h.c, h.f, h.g_2 and h.b,
         * detaches the root view, finishes the held Activity and returns true.
         */
        @JvmStatic
        fun clearMraidState(mraidActivity: t_2): Boolean {
            val currentActivity = h.a.get() as t_2?
            var closeCurrentActivity = true
            if (currentActivity != null && currentActivity != mraidActivity) {
                closeCurrentActivity = false
            } else {
                h.a = WeakReference<t_2?>(null)
                // The cast assumes the registered activity is also an x_2.
                val mMraidRootView: View? = if (currentActivity != null) (currentActivity as x_2).c else null
                val parent: ViewParent? = mMraidRootView?.parent
                val parentViewGroup: ViewGroup? = parent as? ViewGroup
                if (parentViewGroup != null) {
                    parentViewGroup.removeView((currentActivity as x_2).c)
                }
                h.c = null
                h.f = null
                h.g_2 = null
                val activity: Activity? = h.b.get() as Activity?
                if (activity != null) {
                    activity.finish()
                }
                h.b = WeakReference<Activity?>(null)
            }
            return closeCurrentActivity
        }

        /**
         * The WebView is first removed from any current parent, because addView throws
         * IllegalStateException for a view that already has one. It is then made transparent and
         * visible, and placed in a new FrameLayout that it fills.
         */
        @JvmStatic
        fun wrapWebView(context: Context, webView: WebView): FrameLayout {
            val viewParent: ViewParent? = webView.parent
            var parentViewGroup: ViewGroup? = null
            if (viewParent is ViewGroup) {
                parentViewGroup = viewParent as? ViewGroup
            }
            if (parentViewGroup != null) {
                parentViewGroup.removeView(webView)
            }
            webView.setBackgroundColor(0)
            webView.setVisibility(View.VISIBLE)
            val tempParent = FrameLayout(context)
            tempParent.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            return tempParent
        }

        /**
         * An empty string gives an empty list instead of the single empty item that split would
         * return. No trimming is done, so "a, b" gives "a" and " b", and "a,," gives "a", "" and
         * "".
         */
        @JvmStatic
        fun splitTags(tagsString: String): List<String> {
            val stringList: List<String>
            if (tagsString.length == 0) {
                stringList = emptyList()
            } else {
                stringList = tagsString.split(",")
            }
            return stringList
        }
    }

    /**
     * All five caches are ignored; only mode 13 is kept.
     */
    constructor(
        connectivityCache: A_2,
        countryCache: A_2,
        ldCache: A_2,
        spCache: A_2,
        deviceCache: A_2
    ) : this(13)

    constructor() : this(4) {
        // static reads only, the values are not used
        O0_2.b
        X.a
        J0_2.c
    }

    /**
     * Lazily creates the shared RewardRepository2 with double-checked locking. The second null
     * check inside the lock stops two threads that both saw null from each creating a repository.
     * The lock is the RewardRepository2 class, so calls through different helpers exclude each
     * other.
     */
    fun getInstance(context: Context): RewardRepository2 {
        var localInstance = RewardRepository2.instance
        if (localInstance == null) {
            synchronized(RewardRepository2::class.java) {
                localInstance = RewardRepository2.instance
                if (localInstance == null) {
                    localInstance = RewardRepository2(context)
                    RewardRepository2.instance = localInstance
                }
            }
        }
        return localInstance!!
    }

    /**
     * The argument is ignored; only mode 10 gives false.
     */
    override fun test(it: Any?): Boolean {
        return when (mode) {
            10 -> false
            else -> true
        }
    }

    override fun adjustPosition(d: Long): Long {
        return d
    }

    /**
     * Every name gets the same logger, Aa.b_2.a.
     */
    override fun getLogger(name: String?): ya.a_2 {
        return Aa.b_2.a
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(i: Int): MediaCodecInfo? {
        return MediaCodecList.getCodecInfoAt(i)
    }

    /**
     * Capabilities are ignored; only the pair "secure-playback" and "video/avc" gives true.
     */
    override fun isSecurePlaybackSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun requiresSecureDecoder(mime: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    fun checkSerializers(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
    }

    /**
     * Reports no descendant request managers.
     */
    override fun getDescendants(): Set<RequestManager> {
        return Collections.emptySet()
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    /**
     * Mode 22 expects an AssetFileDescriptor and passes its offset and length, so only that
     * asset's slice is read. Every other mode expects a ParcelFileDescriptor and reads the whole
     * file. A ref of the other type throws ClassCastException.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, ref: Any?) {
        when (mode) {
            22 -> {
                val descriptor = ref as AssetFileDescriptor
                extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> extractor.setDataSource((ref as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Applies the same mode 22 rule as initializeExtractor, but to the metadata retriever.
     */
    override fun initializeRetriever(retriever: MediaMetadataRetriever, ref: Any?) {
        when (mode) {
            22 -> {
                val descriptor = ref as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> retriever.setDataSource((ref as ParcelFileDescriptor).fileDescriptor)
        }
    }
}
