/*
 * Base for loaders tied to one AdUnit2; subclasses implement load using a SingleAdLoader and an
 * AdEventListener.
 */
package ads.loader2

import ad.popup.SingleAdLoader
import config.AdConfigStore
import ad.listener.AdEventListener
import app.cynetia.AdUnit2
import android.content.Context

abstract class BaseAdLoader2(
    val context: Context,
    val adUnit: AdUnit2,
) {
    /**
     * Looked up once at construction; it throws if AdConfigStore has no config for the unit's key.
     */
    val adUnitId = AdConfigStore.getConfig(adUnit.key)!!.mediationAdUnitId

    abstract suspend fun load(
        adLoader: SingleAdLoader,
        adEventListener: AdEventListener,
    )
}
