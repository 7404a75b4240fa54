/*
 * Binds a receiver to a one-argument function chosen by kind, so each call passes both to a static
 * helper or formats p1. Kind 6, kind 13 and the last branch build strings for type projections and
 * for the entries of a collection or map. In the last two, the receiver stands for the container
 * itself.
 */
package app.adapters

import com.google.android.gms.tasks.CancellationTokenSource
import com.ironsource.oh
import com.ironsource.sdk.controller.v_2
import com.mobilefuse.sdk.MobileFuseImpl
import com.mobilefuse.sdk.exception.Either
import com.ogury.ad.internal.g4
import com.ogury.ad.internal.h
import com.ogury.ad.internal.j4
import com.ogury.ad.internal.s6_2
import com.ogury.ad.internal.z7
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.W
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.internal.ExceptionsConstructorKt
import kotlinx.coroutines.tasks.TasksKt
import kr.pelnolia.domain.model.api.StoreGoodsResponse
import kr.pelnolia.moneypig.ui.cash_draw.dialog.BankBottomSheet
import kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragment
import kr.pelnolia.moneypig.ui.setting.test.tune_game.GameView
import kr.pelnolia.moneypig.ui.setting.test.tune_game.Obstacle
import org.json.JSONArray
import java.util.concurrent.CompletableFuture

class BoundFunction(val receiver: Any, val kind: Int) : I9.l_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> g4.a(receiver as g4, p1 as JSONArray)
        1 -> j4.a(receiver as j4, p1 as h)
        2 -> s6_2.a(receiver as s6_2, p1 as z7.e)
        // Kind 3 ignores p1 and only invokes the receiver.
        3 -> (receiver as I9.a_2).invoke()
        4 -> v_2.j(receiver as v_2, p1 as oh)
        5 -> MobileFuseImpl.a(receiver as MobileFuseImpl, p1 as Either<*, *>)
        6 -> {
            val p = p1 as KTypeProjection
            // A null variance marks a star projection, which is printed as "*".
            if (p.variance == null) {
                "*"
            } else {
                val k = p.type
                // A W type is rendered by a(true); other types, or a null result, fall back to
                // toString().
                val n = (k as? W)?.a(true)
                val k1 = n ?: k.toString()
                // For example, IN variance with type text kotlin.String yields "in kotlin.String",
                // and INVARIANT adds no prefix.
                when (p.variance) {
                    KVariance.INVARIANT -> k1
                    KVariance.IN -> "in ".plus(k1)
                    KVariance.OUT -> "out ".plus(k1)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        7 -> FutureKt.a(receiver as CompletableFuture<*>, p1 as Throwable?)
        8 -> ExceptionsConstructorKt.b(receiver as I9.l_2, p1 as Throwable?)
        9 -> TasksKt.c(receiver as CancellationTokenSource, p1 as Throwable?)
        10 -> BankBottomSheet.onBankPicked(receiver as BankBottomSheet, p1 as String)
        11 -> ExchangeHomeFragment.onStoreGoodsLoaded(receiver as ExchangeHomeFragment, p1 as StoreGoodsResponse)
        12 -> GameView.canPassNote(receiver as String, p1 as Obstacle)
        // Identity, not equality, is checked, so a collection that holds itself prints a marker
        // instead of recursing forever.
        13 -> if (p1 === receiver) "(this Collection)" else p1.toString()
        else -> {
            val e = p1 as Map.Entry<*, *>
            val k = e.key
            val key = if (k === receiver) "(this Map)" else k.toString()
            val value = e.value
            // Key and value are each replaced by "(this Map)" when they are the map itself, so key
            // "a" with the map as its value gives "a=(this Map)".
            val str = if (value !== receiver) value.toString() else "(this Map)"
            "$key=$str"
        }
    }
}
