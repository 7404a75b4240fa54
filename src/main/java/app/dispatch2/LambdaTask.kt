/*
 * Runs many one-argument callbacks through a single class. opCode picks a branch, and receiver is
 * the object that branch captured; both are cast back to their concrete types at use. The branches
 * cover serial-descriptor building and element naming, JSON capture, ad renderer setup, error
 * forwarding, intent extras, map lookups, page search by id and reward-info fetching. A branch
 * returns Unit when it runs for its side effect and the computed value otherwise. An argument or
 * receiver of the wrong type throws ClassCastException.
 */
package app.dispatch2

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfig
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzbenefit.buzznative.BuzzNative
import com.zenvitec.entrypoint.presentation.EntryPointController
import com.zenvitec.lib.unit.domain.model.settings.BenefitSettings
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import com.moloco.sdk.internal.publisher.H_2
import com.moloco.sdk.internal.publisher.S_2
import com.moloco.sdk.internal.publisher.m_2
import com.moloco.sdk.internal.services.bidtoken.h
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.u_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.F_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import android.app.Activity
import android.content.Intent
import V9.a_2
import V9.i
import V9.j_2
import X9.C_2
import X9.n0
import X9.p0_2
import Z9.n_2
import Aa.g
import E8.o_2
import y8.U
import y8.V_2

/**
 * Shared body of many one-argument callbacks; [opCode] selects which one runs on [receiver].
 */
class LambdaTask(
    val receiver: Any,
    val opCode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Stores the adapter as receiver with opCode 29, which is handled by the final else branch.
     */
    constructor(
        vast: F_2,
        adapter: com.moloco.sdk.common_adapter_internal.a_2
    ) : this(adapter, 29)

    /**
     * Any opCode not matched below, including 29, reaches the else branch, which expects a List
     * argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (opCode) {
            28 -> {
                val error = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                val adShowListener =
                    (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p0_2).adShowListener
                // The error, converted by H_2.c, is forwarded only when a show listener is set;
                // with none, the callback does nothing.
                adShowListener?.c(
                    H_2.c(
                        error
                    )
                )
                return Unit
            }
            // 27 and 26 set the same fields with the same values, except for the c_2 constant
            // passed to j_2 and the receiver type and number given to the c_2 constructor (3 here,
            // 2 in 26).
            27 -> {
                (p1 as V_2).run {
                    c = com.moloco.sdk.internal.j_2(
                        true,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2.h
                    )
                    b = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g(true, 1)
                    f = 10
                    a = U.f
                    d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2(
                        receiver as A.l_2,
                        3
                    )
                }
                return Unit
            }
            26 -> {
                (p1 as V_2).run {
                    c = com.moloco.sdk.internal.j_2(
                        true,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2.g
                    )
                    b = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g(true, 1)
                    f = 10
                    a = U.f
                    d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2(
                        receiver as D.e,
                        2
                    )
                }
                return Unit
            }
            25 -> {
                E5.q_2.e(
                    p1 as o_2,
                    ((receiver as m_2).c as h).b,
                    null
                )
                return Unit
            }
            // 24 and 23 take the same argument type; 24 passes it straight to the receiver, while
            // 23 passes it to the receiver's q field.
            24 -> {
                (receiver as u_2).a(p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2)
                return Unit
            }
            23 -> {
                (receiver as S_2).q.a(p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2)
                return Unit
            }
            22 -> {
                // The unit's settings must be BenefitSettings, otherwise the cast throws before
                // transform runs.
                val unit = p1 as com.zenvitec.lib.unit.domain.model.Unit
                return (receiver as UnitManager).a.transform(unit.settings as BenefitSettings)
            }
            21 -> {
                // A null position is tolerated only while fragment.d is null; when an adapter is
                // present, the !! below throws NullPointerException.
                val bannerPosition = p1 as Int?
                val fragment = receiver as BannerFragment
                fragment.d?.let { adapter ->
                    fragment.updateBannerIndexTextView(bannerPosition!!, adapter.list.size)
                }
                return Unit
            }
            // Stores the element in a shared ObjectRef so the caller can read it after the
            // callback returns.
            20 -> {
                (receiver as Ref.ObjectRef<JsonElement>).element = p1 as JsonElement
                return Unit
            }
            19 -> {
                val node = p1 as JsonElement
                val encoder = receiver as n_2
                val element = v9.q_2.a0(encoder.a_5) as String
                encoder.M(element, node)
                return Unit
            }
            18 -> {
                val annonymousClass = receiver as p0_2;

                // Registers three elements named first, second and third, in that order, taking
                // their descriptors from the receiver's a, b and c.
                val builder = p1 as a_2
                a_2.a(
                    builder, "first", annonymousClass.a.descriptor
                )
                a_2.a(
                    builder, "second", annonymousClass.b.descriptor
                )
                a_2.a(
                    builder, "third", annonymousClass.c.descriptor
                )
                return Unit;
            }
            17 -> {
                val pluginGeneratedSerialDescriptor = receiver as PluginGeneratedSerialDescriptor
                // Builds a label of the form name: descriptor. For example, index 1 gives e[1],
                // then ": ", then h() of element 1; an index outside e throws.
                val index = (p1 as Number).toInt()
                return pluginGeneratedSerialDescriptor.e[index] + ": " + pluginGeneratedSerialDescriptor.g(
                    index
                ).h()
            }
            16 -> {
                (p1 as a_2).a = (receiver as C_2).b as v9.z_2
                return Unit
            }
            15 -> {
                // Ignores its argument and pairs the captured Ad with true.
                return Pair(receiver as Ad, true)
            }
            14 -> {
                return (receiver as FetchAdUseCase).updateCreatives(p1 as AdResult)
            }
            13 -> {
                val descriptor = receiver as V9.g
                val index = (p1 as Number).toInt()
                // Same label shape as opCode 17, but it reads the name and descriptor arrays
                // directly.
                return descriptor.f[index] + ": " + descriptor.g_2[index].h()
            }
            12 -> {
                val entryPointController = receiver as EntryPointController
                val day = (p1 as Number).toInt()
                // Falls back to false when entryPointPreferences is null.
                return entryPointController.entryPointPreferences?.run {
                    isNotShowingToday(day)
                } ?: false
            }
            11 -> {
                val builder = p1 as a_2
                a_2.a(
                    builder,
                    "type",
                    n0.b
                )

                val serializer = receiver as T9.c_2

                // For example, a class whose simple name is Foo yields
                // kotlinx.serialization.Polymorphic<Foo>.
                val n = "kotlinx.serialization.Polymorphic<" + serializer.a.simpleName + ">"
                a_2.a(
                    builder,
                    "value",
                    g.p(n, j_2.b, arrayOf<SerialDescriptor>(), i.f)
                )
                // Set only after the type and value elements have been added.
                builder.a = serializer.b
                return Unit
            }
            10 -> {
                val serializerBuilder = p1 as a_2
                serializerBuilder.a =
                    v9.z_2.a
                return Unit
            }
            9 -> {
                (receiver as Continuation<OverlayConfig>).resume(OverlayConfig())
                return Unit
            }
            8 -> {
                // Returns null both for a missing key and for a stored null; a stored value that
                // is not a String throws ClassCastException.
                return (receiver as Map<*, *>)[p1 as String?] as String?
            }
            7 -> {
                return (receiver as Intent).getStringExtra(p1 as String?)
            }
            6 -> {
                // Reads the activity's intent at call time, so a replaced intent is what gets
                // read.
                return (receiver as Activity).intent.getStringExtra(p1 as String?)
            }
            5 -> {
                return v9.q_2.h0(receiver as ArrayList<*>, (p1 as PermissionCompleteEvent).permissionResultList)
            }
            // Requires BuzzNative.c to be set; otherwise !! throws NullPointerException.
            4 -> return (receiver as BuzzNative).c!!.getNativeAd(p1 as Int)
            3 -> {
                (receiver as PointRepositoryImpl).b = (p1 as Point).unit
                return Unit
            }
            2 -> {
                val config = p1 as BuzzBoosterConfig
                for (page in config.pages) {
                    // Matches by equality against the captured id; the first matching page wins,
                    // and null comes back when no page matches or pages is empty.
                    if (page.id == this.receiver) {
                        return page
                    }
                }
                return null
            }
            // The argument is narrowed to a byte before conversion, so values outside -128..127
            // wrap; for example, 255 becomes -1.
            1 -> {
                (receiver as StringBuilder).append(E8.c_2.a((p1 as Number).toByte()))
                return Unit
            }
            0 -> {
                // Hands the VideoRequest to the use case's remote fetch and returns its result
                // unchanged.
                return (receiver as RequestClickAndFetchVideoSdkRewardInfoUseCase)
                    .fetchVideoRewardInfoFromRemote(p1 as VideoRequest)
            }
            else -> return F_2.a(p1 as List<*>, receiver as com.moloco.sdk.common_adapter_internal.a_2)
        }
    }
}
