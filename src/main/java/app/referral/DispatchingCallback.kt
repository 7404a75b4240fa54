/*
 * One object implements several callback interfaces, and each one forwards to the target captured
 * at construction. Where an interface has more than one handler, kind chooses between them. accept
 * and apply route the incoming value to the target's function or to a static helper, and test and
 * subscribe do the same for predicates and sources. The object also parses backend responses, maps
 * event-send failures to retry decisions, sets a dropdown icon's accessibility importance and
 * delegates bitmap processing. A kind that does not match the target's runtime type throws
 * ClassCastException.
 */
package app.referral

import android.graphics.Bitmap
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import app.auth.AuthMapper
import app.backend.Response2
import app.backend2.BackendClient
import app.backend2.HttpStatusException
import app.callback.ValueConsumer
import app.callback.ValueFunction
import app.callback.ValuePredicate
import app.config.ConfigRepositoryCallback
import app.dropdown.DropdownIconController
import app.response.AdRequestParams2
import app.settings.SettingsMonitorSubscriber
import app.util.Strings
import app.util.Views
import app.video.VideoRequestCallback
import com.zenvitec.booster.internal.feature.component.h
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import com.zenvitec.imageloader.Options
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.auth.repo.AdIdDataSourceImpl
import com.zenvitec.lib.auth.repo.AuthRemoteDataSource
import com.zenvitec.lib.auth.repo.AuthRepositoryImpl
import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor
import com.zenvitec.moloco.placeholder.Unused
import com.zenvitec.universalimageloader.universalimageloader.core.process.BitmapProcessor
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e
import event.BackendEventCallback
import event.EventInsertAction
import event.EventRepositoryCallback
import event.EventRequestMapper
import io.adjoe.core.net.x_2
import io.reactivex.F_2
import io.reactivex.H_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

// Each callback interface dispatches on kind to the captured target.
class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : ValueFunction<Any?, Any?>, ValueConsumer<Any?>, BitmapProcessor,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, H_2<Any?>, ValuePredicate<Any?> {

    /**
     * Delivers a backend response to request in a form chosen by the body's first character: '{'
     * is parsed as a JSON object, '[' as a JSON array, and anything else is passed on as a string.
     */
    fun handleResponse(response: Response2, request: AdRequestParams2) {
        target as BackendClient
        val successful = response.isSuccessful()
        val error = response.error
        if (successful) {
            val result = response.body
            if (result != null) {
                try {
                    // Leading whitespace is not trimmed, so a body such as " {}" is passed on as a
                    // plain string.
                    if (result.startsWith("{"))
                        request.onJsonObject(JSONObject(result))
                    else if (result.startsWith("["))
                        request.onJsonArray(JSONArray(result))
                    else
                        request.onString(result)
                } catch (e: JSONException) {
                    // A malformed body is reported to request with code 805 and the raw text. It
                    // is then thrown as an HttpStatusException with the same code, so the caller
                    // also sees the failure.
                    val jsonException = x_2(
                            805,
                            Strings.concat("Error parsing JSON response ", result),
                            e
                    )
                    request.onError(jsonException)
                    throw HttpStatusException(805, jsonException)
                }
            } else {
                // A successful response with no body reports error and throws. The status code
                // comes from error.a, or is 0 when there is no error object.
                val code = if (error != null) error.a else 0
                request.onError(error)
                throw HttpStatusException(code, "result == null", error)
            }
        } else {
            // An unsuccessful response only notifies request; nothing is thrown.
            request.onError(error)
        }
    }

    /**
     * Each listed kind picks a target type and calls it with value. Every other kind, including
     * gaps such as 3 or 9, treats the target as a BackendEventCallback.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> (target as com.zenvitec.booster.internal.feature.campaign.presentation.referral.f).invoke(value)
            2 -> (target as com.zenvitec.booster.internal.feature.campaign.presentation.referral.g).invoke(value)
            4 -> (target as e).invoke(value)

            7 -> (target as h).invoke(value)
            8 -> AuthUseCase.a(target as e, value)
            11 -> AuthRemoteDataSource.c(target as com.zenvitec.lib.auth.repo.b_2, value)
            12 -> AuthRemoteDataSource.b(target as e, value)
            13 -> AuthRemoteDataSource.f(target as com.zenvitec.lib.auth.repo.c_2, value)
            14 -> AuthRemoteDataSource.d(target as com.zenvitec.lib.auth.repo.d_2, value)

            16 -> (target as ConfigRepositoryCallback).invoke(value)
            20 -> (target as EventInsertAction).invoke(value)
            25 -> (target as EventRepositoryCallback).invoke(value)
            else -> {
                EventInsertAction.subscribeError(target as BackendEventCallback, value)
            }
        }
    }

    /**
     * Listed kinds return the target's mapped value. Any other kind, 18 for example, treats the
     * target as an Event and value as the Throwable from a failed send.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            0 -> (target as ReferralViewModelAction).invoke(value)
            15 -> AuthRepositoryImpl.a(target as AuthMapper, value)
            17 -> (target as ConfigRepositoryCallback).invoke(value)
            19 -> SettingsMonitor.d(target as SettingsMonitorSubscriber, value)
            21 -> (target as EventRequestMapper).invoke(value)
            22 -> (target as EventRepositoryCallback).invoke(value)
            23 -> (target as EventRepositoryCallback).invoke(value)
            24 -> (target as com.zenvitec.booster.internal.feature.event.infrastructure.b_2).invoke(value)
            27 -> (target as e).invoke(value)
            else -> {
                val event = target as Event
                val eventCallback = value as Throwable
                if (eventCallback is HttpException) {
                    val code = eventCallback.code()
                    // A 4xx status such as 404 yields DoNotRetry for the event. A 500, or any
                    // Throwable that is not an HttpException, yields Failure.
                    if (code in 400..499) {
                        return RemoteEventResponse.DoNotRetry(event)
                    }
                }
                RemoteEventResponse.Failure(eventCallback)
            }
        }
    }

    /**
     * Ignores kind: the target must be an AdIdDataSourceImpl and the subscriber a
     * VideoRequestCallback.
     */
    override fun subscribe(f: F_2<Any?>) {
        AdIdDataSourceImpl.a(target as AdIdDataSourceImpl, f as VideoRequestCallback)
    }

    /**
     * Kind 10 uses AuthRemoteDataSource.a, and every other kind falls through to
     * SettingsMonitor.a.
     */
    override fun test(value: Any?): Boolean = when (kind) {
        10 -> AuthRemoteDataSource.a(target as com.zenvitec.lib.auth.repo.a_2, value)
        else -> SettingsMonitor.a(target as e, value)
    }

    override fun onTouchExplorationStateChanged(isExploring: Boolean) {
        val controller = target as DropdownIconController

        // Does nothing when the controller has no text view or the view is editable.
        controller.autoCompleteTextView?.let { autoCompleteTextView ->
            if (!Views.isEditable(autoCompleteTextView)) {
                // While touch exploration is on, the icon is hidden from accessibility services.
                // When exploration turns off, the icon is marked important again.
                val importance = if (isExploring) {
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                controller.iconView.setImportantForAccessibility(importance)
            }
        }
    }

    /**
     * A null bitmap throws NullPointerException before the target's processor runs.
     */
    override fun process(bitmap: Bitmap?): Bitmap =
        (target as Options.BitmapProcessor).process(bitmap!!)
}
