/*
 * Provides a base activity that inflates a data binding layout, binds the view model, pads the
 * content for the system bars and keyboard, then runs initView and addObserver. Each resume asks
 * UtilManager about the device and, for any reported status, shows a dialog that closes the app.
 * requestInAppReview launches the review flow only when its review request succeeds.
 */
package kr.pelnolia.moneypig.base

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

import kotlin.math.max

import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.util.UtilManager


abstract class BaseActivity<V : ViewDataBinding, VM : ViewModel>() : AppCompatActivity() {

    /**
     * True only when the configuration's night bits equal the night-yes value; undefined or
     * night-no both give false.
     */
    fun isDarkMode(): Boolean =
        this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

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
    abstract val layout: Int
    abstract val viewModel: VM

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
            val b =  DataBindingUtil.setContentView<V>(this, layout)
                ?: throw IllegalStateException("Binding failed: layout may not be a DataBinding layout")
            binding = b
            // 2 is the binding variable id that receives the view model
            binding.setVariable(2, viewModel)
            binding.lifecycleOwner = this
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            return
        }

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(android.R.id.content)!!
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
        val manager = ReviewManagerFactory.create(context)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        // A failed request is ignored; only a successful ReviewInfo starts the flow.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener(BaseActivityTaskListener())
            }
        }
    }

    companion object {
        @JvmStatic
        fun onReviewTaskDone(task: Task<*>) {
        }
    }
}
