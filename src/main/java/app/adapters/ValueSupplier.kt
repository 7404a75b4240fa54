/*
 * Returns a value chosen by kind, mostly from static getters. Kind 8 is the current time in
 * milliseconds, and unlisted kinds return HistoryAdapter.emptyCallback().
 */
package app.adapters

import com.ogury.ad.internal.a4_2
import com.ogury.ad.internal.d4_2
import com.ogury.ad.internal.i8_2
import com.ogury.ad.internal.x5_2
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kr.pelnolia.moneypig.ui.history.adapter.HistoryAdapter

class ValueSupplier(val kind: Int) : I9.a_2 {
    override fun invoke(): Any? = when (kind) {
        0 -> a4_2.c()
        1 -> a4_2.a()
        2 -> a4_2.b()
        3 -> d4_2.b()
        4 -> i8_2.a()
        5 -> i8_2.b()
        6 -> x5_2.a()
        // Each sealed subclass must be an object, or the !! throws.
        7 -> h8.a_2::class.sealedSubclasses.map { it.objectInstance!! }
        8 -> System.currentTimeMillis()
        9 -> DebugProbesImpl.a()
        else -> HistoryAdapter.emptyCallback()
    }
}
