// Stand-in for the Airbridge attribution SDK (not served): keeps tracked events in memory; the deferred deep link is the one the app's meta-data "co.ab180.airbridge.deferred_deeplink" names, or none.
package co.ab180.airbridge

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

class AirbridgeOption internal constructor(val name: String, val token: String)

class AirbridgeOptionBuilder(private val name: String, private val token: String) {
    fun build(): AirbridgeOption = AirbridgeOption(name, token)
}

object Airbridge {
    private var context: Context? = null
    private var option: AirbridgeOption? = null
    private var tracking = false
    private var deferredDeeplinkHandled = false
    private val events = mutableListOf<Pair<String, Map<String, Any?>?>>()

    fun initializeSDK(context: Application, airbridgeOption: AirbridgeOption) {
        this.context = context
        this.option = airbridgeOption
    }

    fun startTracking() {
        tracking = true
    }

    fun isTrackingEnabled(): Boolean = tracking

    /**
     * Hands the deferred deep link to the callback once per process, on the main thread. Returns
     * false when the SDK was not initialised or the link was already handed out.
     */
    fun handleDeferredDeeplink(onSuccess: (Uri?) -> Unit): Boolean {
        val ctx = context ?: return false
        if (deferredDeeplinkHandled) return false
        deferredDeeplinkHandled = true
        val link = try {
            ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("co.ab180.airbridge.deferred_deeplink")
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val uri = if (link.isNullOrEmpty()) null else Uri.parse(link)
        Handler(Looper.getMainLooper()).post { onSuccess(uri) }
        return true
    }

    @JvmOverloads
    fun trackEvent(category: String, semanticAttributes: Map<String, Any?>? = null) {
        if (!tracking) return
        synchronized(events) { events.add(category to semanticAttributes) }
    }

    /** The names of the events tracked so far, oldest first. */
    fun trackedEvents(): List<String> = synchronized(events) { events.map { it.first } }
}
