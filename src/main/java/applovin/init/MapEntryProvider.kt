/*
 * A source of one local extra parameter for a MAX ad load; SealedSubclassMapBuilder collects one
 * entry from each object subclass (none at present, so loads carry no extras).
 */
package applovin.init

import android.content.Context
import app.cynetia.AdUnit2

sealed class MapEntryProvider {
    abstract fun provideEntry(context: Context, unit: AdUnit2): Pair<String, Any>?
}
