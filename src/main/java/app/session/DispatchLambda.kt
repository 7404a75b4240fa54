/*
 * Packs fourteen unrelated one-argument callbacks into one class. caseId picks which branch runs,
 * and receiver and argument hold the two captured values that the branch casts to its own types.
 * Each instance only runs its own branch, so if the captures do not match the case, the cast
 * throws ClassCastException. Most branches return Unit, while cases 1, 8, 10 and 12 return a value
 * that the caller uses.
 */
package app.session

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.d
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNative
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeGroup
import com.zenvitec.lib.auth.Account
import com.zenvitec.lib.auth.repo.AuthRepositoryImpl
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

/**
 * The arity of 1 given to Lambda matches the single parameter of invoke.
 */
class DispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any caseId outside 0 to 12 falls through to the else branch.
        when (caseId) {
            0 -> {
                val event = value as SessionReadyEvent?
                val intent = Intent()
                (receiver as BroadcastReceiver).onReceive(argument as Context, intent)
                return Unit
            }

            1 -> {
                val config = value as BuzzBoosterConfig
                // The point fetch uses the captured String argument, and its result is passed with
                // the constant 1 to d9.c_2, whose result is returned.
                val single = (receiver as FetchPoint).b.fetchPoint(argument as String)
                return d9.c_2(single, 1)
            }

            2 -> {
                val count = value as Int
                var idx = 0
                // Inserts one BuzzNative per index from 0 to count-1 at that same index, so a
                // count of 3 places new entries at positions 0, 1 and 2 ahead of any existing
                // ones, and a count of zero or less adds nothing.
                while (idx < count) {
                    val group = receiver as BuzzNativeGroup
                    group._natives.add(idx, BuzzNative(group.internalPool, idx))
                    idx++
                }
                (argument as (Any?) -> Any?).invoke(value)
                return Unit
            }

            3 -> {
                val ex = value as Throwable?
                val cont = receiver as CompletableDeferred<*>
                // The network call is cancelled only when the deferred was cancelled, and the
                // isCanceled check stops it from being cancelled twice.
                if (cont.isCancelled) {
                    val call = argument as Call<*>
                    if (!call.isCanceled) {
                        call.cancel()
                    }
                }
                return Unit
            }

            4 -> {
                val completed = value as Boolean
                val bridge = argument as com.moloco.sdk.internal.publisher.z_2
                // Every invocation reports a completed rewarded video with ad info built from the
                // bridge's b field, whatever the Boolean is.
                val ad = com.moloco.sdk.publisher.createAdInfo(bridge.b)
                (receiver as com.moloco.sdk.internal.publisher.B_2).onRewardedVideoCompleted(ad)
                return Unit
            }

            5 -> {
                val event = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                val state = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0_2
                // Three event values set the state's e flag to true, and any other event is routed
                // to the captured cb instead.
                when {
                    event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.f -> {
                        state.e.value = true
                    }

                    event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.b -> {
                        state.e.value = true
                    }

                    event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d -> {
                        state.e.value = true
                    }

                    else -> {
                        val cb = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.l_2
                        // h and c call cb.a with true and false, a calls the no-argument cb.a, and
                        // a c_2 instance forwards its a value to cb.c, while g, e and unmatched
                        // events do nothing.
                        when {
                            event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.h -> {
                                cb.a(true)
                            }

                            event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.c -> {
                                cb.a(false)
                            }

                            event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.a -> {
                                cb.a()
                            }

                            event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2 -> {
                                cb.c(event.a)
                            }

                            event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.g -> {
                            }

                            event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.e -> {
                            }
                        }
                    }
                }
                return Unit
            }

            6 -> {
                val coordinates = value as LayoutCoordinates
                val current = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                val type: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2 =
                    current.a
                // Position and size are converted from pixels to dp
                val xDp: Int = coordinates.d().x.toInt()
                val xDpValue =
                    xDp / Resources.getSystem().displayMetrics.density
                val yDp: Int = coordinates.d().y.toInt()
                val yDpValue =
                    yDp / Resources.getSystem().displayMetrics.density
                val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(
                    xDpValue,
                    yDpValue
                )
                // Size is already in whole pixels, so a width of 540 at density 3.0 gives 180.0.
                val heightDp = coordinates.size.height
                val heightDpValue = heightDp / Resources.getSystem().displayMetrics.density
                val widthDp: Int = coordinates.size.width
                val widthDpValue = widthDp / Resources.getSystem().displayMetrics.density
                val viewSize = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h(
                    widthDpValue,
                    heightDpValue
                )
                // The new layout keeps the current layout's a, so only position and size can
                // differ from current.
                val newLayout = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2(
                    type,
                    position,
                    viewSize
                )
                // The callback fires only for a non-empty area that differs from current, so
                // zero-size measurements and repeated equal layouts are skipped, and the
                // comparison relies on d_2's equals.
                if (heightDpValue > 0f && widthDpValue > 0f && newLayout != current) {
                    (argument as (Any?) -> Any?).invoke(newLayout)
                }
                return Unit
            }

            7 -> {
                val newLayout = value as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                (argument as MutableState<com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2>).value =
                    newLayout
                (receiver as (Any?) -> Any?).invoke(newLayout)
                return Unit
            }

            8 -> {
                val ctx2 = value as Context
                val cfg = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r_2
                // View creation is delegated to the captured two-argument function with the
                // incoming Context and the captured config, and a non-View result throws at the
                // cast.
                return (receiver as (Any?, Any?) -> Any?).invoke(ctx2, cfg) as View
            }

            9 -> {
                val err = value as Throwable?
                val cb = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i
                (receiver as L3.G_2).i(cb)
                return Unit
            }

            10 -> {
                val list = value as List<*>
                // The result of v9.q_2.U for the incoming list, cast to a nullable NativeAd, is
                // stored in the service's e field, and the size returned is that of the captured
                // list, not of value.
                val first = v9.q_2.U(list) as NativeAd?
                val internal = receiver as NativeAdServiceImpl
                internal.e = first
                return (argument as List<*>).size
            }

            11 -> {
                // The optional receiver function runs first and is skipped when null, and the
                // argument function always runs after it with the same value.
                val before = receiver as ((Any?) -> Any?)?
                before?.invoke(value)
                (argument as (Any?) -> Any?).invoke(value)
                return Unit
            }

            12 -> {
                val token = value as String
                // The session token request is built by the repository's data source from the
                // captured account and the incoming token.
                return (receiver as AuthRepositoryImpl).dataSource.requestSessionToken(
                    argument as Account,
                    token
                )
            }

            else -> {
                val builder = value as E8.o_2
                // y is called on the builder twice, first with the captured p_2 and then with the
                // result of c() on the captured d_2, in that order.
                builder.y(receiver as E8.p_2)
                builder.y((argument as F8.d_2).c())
                return Unit
            }
        }
    }
}
