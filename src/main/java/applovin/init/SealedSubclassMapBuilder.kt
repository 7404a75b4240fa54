/*
 * Builds a map from the entries that each object under the sealed MapEntryProvider supplies for a
 * context and an ad unit.
 */
package applovin.init

import android.content.Context
import app.cynetia.AdUnit2

object SealedSubclassMapBuilder {

    // Asks the object of every sealed subtype for its entry and keeps the ones it returns.
    suspend fun buildMap(context: Context, unit: AdUnit2): Map<String, Any> {
        // A subclass that is not an object fails on the !!, and when two entries share a key the
        // later one wins.
        return MapEntryProvider::class.sealedSubclasses.map { subclass ->
            subclass.objectInstance!!
        }.map { provider ->
            provider.provideEntry(context, unit)
        }.filterNotNull().associate { pair ->
            pair
        }
    }
}
