/*
 * Shows a banner ad in a WebView by filling an HTML template with request parameters built from
 * the configured size and zone id. The constructor reads the template once from a raw resource.
 * Callers set size, padding, zone id, background, callback and activity first, then call
 * setUpWebView. That method reads those fields to configure the WebView, pad it, attach the
 * JavaScript bridge and load the page. Failures reach the caller only through callback results.
 */
package com.lanvatec.doyouad.view

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.LinearLayout
import app.ads.AdResultCode
import ads.BannerAdCallback
import app.ads.DoYouAdBridge
import app.backend2.WebChromeHandler
import com.lanvatec.doyouad.databinding.AdviewLayoutBinding
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import resource.RawResourceIds

class AdView : LinearLayout {
    private val binding: AdviewLayoutBinding =
        AdviewLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Sent in the request as-is only while directZoneId is true; otherwise the zone id comes from
     * adZoneIdMap by size.
     */
    private var zoneId = ""
    /**
     * Ad width in dp as text, set by setSize. setUpWebView parses it as a float outside its try
     * block, so setSize must be called first with a key of sizeWidthMap, or that parse throws.
     */
    private var width = ""
    private var height = ""
    private var size = ""
    /**
     * Vertical padding in pixels; at zero, the default, no padding is applied at all, including
     * the horizontal inset.
     */
    private var padding = DEFAULT_VALUE
    private var directZoneId = false
    /**
     * Passed straight to setBackgroundColor; -1 has every bit set, which is opaque white.
     */
    private var background: Int = -1
    /**
     * Template text holding a %BODY% marker that setUpWebView replaces with the query string.
     */
    private val html: String

    /**
     * Read when setUpWebView runs, so it must be set before that call to reach the chrome handler
     * and the bridge.
     */
    var callback: BannerAdCallback? = null
    var activity: Activity? = null

    /**
     * Width and height lookups share the same size keys; an unknown key yields null, which setSize
     * stores as the text "null".
     */
    private val sizeWidthMap: HashMap<String, String> = hashMapOf(
        Pair("320x50", "320"),
        Pair("320x100", "320"),
        Pair("300x250", "300"),
        Pair("468x60", "468"),
        Pair("728x90", "728"),
        Pair("320x480", "320")
    )
    private val sizeHeightMap: HashMap<String, String> = hashMapOf(
        Pair("320x50", "50"),
        Pair("320x100", "100"),
        Pair("300x250", "250"),
        Pair("468x60", "60"),
        Pair("728x90", "90"),
        Pair("320x480", "480")
    )

    /**
     * Zone id used for each size when no direct zone id applies; such requests also carry
     * sampleYn=Y.
     */
    private val adZoneIdMap: HashMap<String, String> = hashMapOf(
        Pair("320x50", "ZFJEVDFXUFhib0E9"),
        Pair("320x100", "WUUyLrBNHeZLV0a5"),
        Pair("300x250", "MWkxTURDLzFXUHc9"),
        Pair("468x60", "V0TlCeD5fSMIvgu0"),
        Pair("728x90", "b2K3o8k5l9ClKMD2"),
        Pair("320x480", "UmF0nBSHyGQFECS6")
    )


    /**
     * Reads the template line by line and appends a newline after each line, so the text ends with
     * one trailing newline. Any read error becomes a RuntimeException, and the stream is closed
     * either way.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inputStream: InputStream = resources.openRawResource(RawResourceIds.doyouad_frame)
        html = try {
            val reader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
            var line = reader.readLine()
            val sb = StringBuilder()
            while (line != null) {
                sb.append(line).append("\n")
                line = reader.readLine()
            }
            sb.toString()
        } catch (e: Exception) {
            throw RuntimeException("Can't parse HTML file.")
        } finally {
            inputStream.close()
        }
    }

    /**
     * Each call adds the layout root again, so this is meant to run once after the setters. The
     * page load is posted to the main looper, so it runs after the view is added.
     */
    fun setUpWebView() {
        with(binding) {
            doyouad.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                setGeolocationEnabled(true)
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            //webView 좌우 padding 처리
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
            val metrics: DisplayMetrics = context.resources.displayMetrics
            val dpi = metrics.densityDpi / 160f
            val sideWidth = ((screenWidth / dpi) - width.toFloat()) / 2
            val dipPadding = context.resources.displayMetrics.densityDpi / 160f * sideWidth

            // The horizontal inset is applied only inside this check, so with zero padding the ad
            // is not inset from the sides.
            if (padding > 0) {
                doyouadBack.setPadding(dipPadding.toInt(), padding, dipPadding.toInt(), padding)
            }

            //background color 적용
            doyouadBack.setBackgroundColor(background)

            //chrome handler
            doyouad.webChromeClient = WebChromeHandler(callback)
            doyouad.webViewClient = WebViewClient()
            // Exposes the bridge to page scripts under the name AdBridge; it is added before the
            // page load so scripts on that page can reach it.
            doyouad.addJavascriptInterface(
                DoYouAdBridge(callback, this, activity), "AdBridge"
            )
            try {
                // Requests are built only on API 26 and up. Older devices get a FAIL result and no
                // page, though the empty layout is still added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val date = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
                    val configuration: Configuration? = context?.resources?.configuration
                    // Takes the first configured locale; if the configuration or locale is
                    // missing, language becomes the text "null".
                    val locale: Locale? = configuration?.locales?.get(0)
                    val language: String = locale?.language.toString()
                    // Yields zoneId=<direct id>, or zoneId=<size id>&sampleYn=Y, followed by
                    // today's date in yyyyMMdd form, sdkYn=Y and the language code.
                    val param = "zoneId=" + StringBuilder().apply {
                        if (directZoneId) {
                            append(zoneId)
                        } else {
                            append(adZoneIdMap[size])
                            append("&sampleYn=Y")
                        }
                    }
                    val day = "&day=$date"
                    val sdkYn = "&sdkYn=Y"
                    val sdkLanguage = "&sdkLanguage=$language"
                    val body = param + day + sdkYn + sdkLanguage
                    Handler(Looper.getMainLooper()).post(Runnable {
                        // No base URL is given, so the filled template is the whole page.
                        binding.doyouad.loadDataWithBaseURL(
                            null, html.replace("%BODY%", body), "text/html", "UTF-8", null
                        )
                    })
                } else {
                    callback?.result(AdResultCode.FAIL, "The sdk version is lower than 26")
                }
            } catch (e: Exception) {
                // Any exception while building the request is reported as FAIL with its message,
                // which becomes the text "null" when absent.
                callback?.result(AdResultCode.FAIL, e.message.toString())
            }
            // Runs whether or not the load was scheduled.
            addView(root)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    fun setPadding(padding: Int) {
        this.padding = padding
    }

    fun setSize(size: String) {
        this.width = sizeWidthMap.get(size).toString()
        this.height = sizeHeightMap.get(size).toString()
        this.size = size
    }

    /**
     * Takes effect only while directZoneId is true; this setter sets that flag.
     */
    fun setZoneId(zoneId: String) {
        this.zoneId = zoneId
        this.directZoneId = true
    }

    fun setBackground(background: Int) {
        this.background = background
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
