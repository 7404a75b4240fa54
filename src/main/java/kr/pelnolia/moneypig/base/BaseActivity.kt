/*
 * Provides a base activity that inflates a data binding layout, binds the view model, pads the
 * content for the system bars and keyboard, then runs initView and addObserver. Each resume asks
 * UtilManager about the device and, for any reported status, shows a dialog that closes the app.
 * requestInAppReview launches the review flow only when its review request succeeds.
 */
package kr.pelnolia.moneypig.base

import logging.PlayLogger

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.b_2

import java.util.Locale

import kotlin.math.max

import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.util.UtilManager

import review.ReviewFlowRequest
import review.ReviewService

import reviewerror.ReviewErrorCodes

import service.ServiceCall

abstract class BaseActivity<V : ViewDataBinding, VM : ViewModel>() : AppCompatActivity() {

    /**
     * True only when the configuration's night bits equal the night-yes value; undefined or
     * night-no both give false.
     */
    val isDarkMode: Boolean
        get() = this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    lateinit var binding: V

    private var progressDialog: AppCompatDialog? = null

    /**
     * Called from onCreate after the binding and inset listener are set up, before addObserver.
     */
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun addObserver()

    /**
     * Must name a data binding layout; a null binding is turned into an exception that finishes
     * the activity.
     */
    abstract fun getLayout(): Int
    abstract fun getViewModel(): VM

    // Pads the content by the system bars, using the keyboard height at the bottom when it is larger
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // With a 48 px navigation bar and an 800 px keyboard the bottom padding is 800; once the
        // keyboard hides its inset is 0 and 48 is kept.
        val bottomPadding = max(systemBarInsets.bottom, imeInsets.bottom)
        view.setPadding(
            systemBarInsets.left,
            systemBarInsets.top,
            systemBarInsets.right,
            bottomPadding
        )
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val b =  DataBindingUtil.setContentView<V>(this, getLayout())
                ?: throw IllegalStateException("Binding failed: layout may not be a DataBinding layout")
            binding = b
            // 2 is the binding variable id that receives the view model
            binding.setVariable(2, getViewModel())
            binding.lifecycleOwner = this
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content)
        ) { v: View, insets: WindowInsetsCompat ->
            applyWindowInsets(v, insets)
        }

        initView(savedInstanceState)
        addObserver()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Only a non-empty status string shows the dialog; the same string picks the message
            // and is passed to MixpanelManger.
            val status = UtilManager.isNormalDevice(this)
            if (status.isNotEmpty()) {
                // Four known keys get their own message; any other non-empty key gets the general
                // restriction message.
                val msg = when (status) {
                    "debug_mode" -> {"디버그 모드에서는 앱을 사용할 수 없습니다.\n정식 출시 버전을 이용해 주세요."}
                    "rooting_device" ->{"루팅된 기기에서는 보안상의 이유로 앱을 사용할 수 없습니다.\n보안이 유지된 기기에서 다시 시도해 주세요."}
                    "usb_debug_on" -> {"USB 디버깅이 활성화되어 있어 앱을 사용할 수 없습니다.\n설정 > 개발자 옵션에서 USB 디버깅을 비활성화한 후 다시 실행해 주세요."}
                    "emulator" ->  {"이 앱은 에뮬레이터 환경에서 동작하지 않습니다.\n실제 기기에서 실행해 주세요."}
                    else -> {"비정상적인 환경이 감지되어 앱 사용이 제한됩니다.\n보안이 유지된 환경에서 다시 시도해 주세요."}
                }

                MixpanelManger.viewed_failure_popup(status)
                // Not cancellable, so only the confirm button dismisses it, and that calls
                // finishAffinity.
                AlertDialog.Builder(this)
                    .setTitle("보안 위협 감지")
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton("확인") { _, _ ->
                        finishAffinity()
                    }
                    .show()
            }
        } catch (_: Exception) {

        }
    }

    open fun requestInAppReview() {
        val context: Context = applicationContext ?: this
        val manager = b_2(ReviewService(context))
        val service = manager.a
        val logger = ReviewService.logger
        logger.info("requestInAppReview (%s)", service.packageName)
        val serviceClient = service.serviceClient
        val request: Task<ReviewInfo>
        if (serviceClient == null) {
            // The review service is unavailable, so the request fails with a review error
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                PlayLogger.logError(logger.tag, "Play Store app is either not installed or not the official version")
            }
            // Builds "Review Error(-1): " followed by the code's text and reference anchor when
            // messages has an entry for -1, or by nothing.
            val errorMessages = ReviewErrorCodes.messages
            val message = String.format(
                Locale.getDefault(), "Review Error(%d): %s", -1,
                if (!errorMessages.containsKey(-1)) ""
                else androidx.room.util.a_2.D(
                    errorMessages[-1] as String,
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    ReviewErrorCodes.anchors[-1] as String, ")"
                )
            )
            request = Tasks.forException(ReviewException(Status(-1, message)))
        } else {
            // One TaskCompletionSource is given to both ReviewFlowRequest and ServiceCall, which
            // is posted to the client's handler; its task is what the listener below waits on.
            val source = TaskCompletionSource<ReviewInfo>()
            val flowRequest = ReviewFlowRequest(service, source, source)
            serviceClient.handler().post(ServiceCall(serviceClient, source, source, flowRequest))
            request = source.task
        }
        // Both branches produce a Task, so a failure, including the -1 case, is ignored and only a
        // successful ReviewInfo starts the flow.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->

                }
            }
        }
    }
}
