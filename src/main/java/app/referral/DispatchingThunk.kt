/*
 * A no-argument function object whose invoke runs one of several unrelated actions, chosen by
 * kind, against the target cast to the type that action needs. A target that does not match its
 * kind throws ClassCastException only when invoke runs. The result depends on the branch: a
 * HostWrapper, a coroutine context, Unit, or the value the ValueHolder holds.
 */
package app.referral

import app.backend2.Logger
import app.backend2.SQLiteRepository
import app.coroutines.ContextExceptionHandler
import app.engine.EngineConfig
import app.holder.ValueHolder
import app.host.Host
import app.host.HostWrapper
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob

// Runs the action selected by kind against the captured target.
class DispatchingThunk(
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        4 -> HostWrapper(target as Host)
        // Combines a SupervisorJob, so that one failed child does not cancel its siblings, with an
        // exception handler, the engine's dispatcher and a coroutine name into one context.
        2 -> {
            val engineConfig = (target as EngineConfig)
            SupervisorJob(null)
                .plus(ContextExceptionHandler(CoroutineExceptionHandler.Key))
                .plus(engineConfig.dispatcher)
                .plus(CoroutineName("ktor-android-context"))
        }

        // Deletes every row of AppActivityLog inside a transaction. A null where clause matches
        // all rows, and delete returns the row count that gets logged.
        1 -> {
            val repository = (target as SQLiteRepository)
            repository.getDatabaseHelper().writableDatabase.run {
                beginTransaction()
                Logger.log(
                    "SQLiteRepository",
                    "Deleted ${delete("AppActivityLog", null, null)} records from AppActivityLog",
                )
                setTransactionSuccessful()
                endTransaction()
            }
        }

        // Passes the result of e(adView, 21) to onClickEvent, then returns Unit as the value of
        // this branch.
        3 -> {
            val adView = target as NativeAdViewInternal
            adView.onClickEvent(e(adView, 21))
            Unit
        }
        0 -> (target as ReferralActivity).finish()
        else -> (target as ValueHolder).value
    }
}
