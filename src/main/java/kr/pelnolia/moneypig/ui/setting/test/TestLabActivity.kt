/*
 * A developer test screen for device-level features. It requests the overlay and
 * battery-optimization exemptions through activity-result launchers, toggles the pinned
 * notification service and posts a local notification that reopens MainActivity with push-style
 * extras. It also shows the stored FCM token so it can be copied. initView runs its steps in a
 * fixed order: the launchers are registered before the click handlers that use them, then come the
 * initial view state, the listeners and the token display. PrefManager.isPinnedNotiEnable is the
 * shared state that the pinned switch mirrors and that decides whether the service is started or
 * stopped.
 */
package kr.pelnolia.moneypig.ui.setting.test

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityTestLabBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.pinned_noti.PinnedNotificationService
import kr.pelnolia.moneypig.ui.event.EventActivity

@AndroidEntryPoint
class TestLabActivity : Hilt_TestLabActivity<ActivityTestLabBinding, TestLabActivityViewModel>() {
    override val viewModel: TestLabActivityViewModel by viewModels()
    override val layout: Int = R.layout.activity_test_lab
    /**
     * The launchers are nullable and assigned in initLaunchers, so the later ?.launch calls do
     * nothing if registration never happened.
     */
    private var overlayPermissionLauncher: ActivityResultLauncher<Intent>? = null
    private var batteryOptimizationLauncher: ActivityResultLauncher<Intent>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Registration comes before onClick so that every handler wired there finds its launcher
        // already assigned.
        initLaunchers()
        initData()
        onClick()
        onAdPopcorn()
    }

    private fun initLaunchers() {
        overlayPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (Settings.canDrawOverlays(this)) {
                    showOverlay()
                }
            }
        batteryOptimizationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (isIgnoringBatteryOptimizations()) {
                    Toast.makeText(this, "배터리 최적화 제외 성공", Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun initData() {
        binding.chargeButton1.visibility = View.GONE
        binding.chargeButton2.visibility = View.GONE
        binding.chargeButton3.visibility = View.GONE
        binding.userDeleteButton.visibility = View.GONE
        // The switch is set from the stored flag, so it matches the state chosen on an earlier
        // visit.
        binding.pinnedSwitch.isChecked = PrefManager.isPinnedNotiEnable
    }

    override fun addObserver() {
        // An admin user-delete response ends the screen with RESULT_OK for the caller; the emitted
        // value itself is not read.
        viewModel.userDeleteAdminResponse.observe(this) {
            setResult(RESULT_OK)
            finish()
        }

        viewModel.cashPointResponse.observe(this) {
            Toast.makeText(this, "현재 금액 : ${it.data.totalCashPoint}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onClick() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.cycleButton.setOnClickListener {
            // The count is stored first, then the whole task is cleared and MainActivity starts
            // fresh in a new task.
            PrefManager.todayAdCount = 46
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // finishAffinity closes this activity and those below it in the task; together with
            // NEW_TASK|CLEAR_TASK, no old screen is left to return to.
            finishAffinity()
            startActivity(intent)
        }

        binding.chargeButton1.setOnClickListener {  }


        binding.chargeButton2.setOnClickListener {  }

        binding.chargeButton3.setOnClickListener {  }

        binding.userDeleteButton.setOnClickListener { }

        binding.huvleButton.setOnClickListener { }

        binding.overlayDrawButton.setOnClickListener {
            checkOverlayPermission()
        }

        binding.batteryButton.setOnClickListener {
            checkBatteryOptimization()
        }


        // The flag, the switch and the service are always changed together in one branch, so the
        // three stay consistent; the switch is only set from code here.
        binding.pinnedLayout.setOnClickListener {
            if (PrefManager.isPinnedNotiEnable) {
                PrefManager.isPinnedNotiEnable = false
                binding.pinnedSwitch.isChecked = false
                stopService(Intent(this, PinnedNotificationService::class.java))
            } else {
                PrefManager.isPinnedNotiEnable = true
                binding.pinnedSwitch.isChecked = true
                // From Android O on, a service started from here must use startForegroundService,
                // which obliges the service to call startForeground promptly; older versions use
                // plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(Intent(this, PinnedNotificationService::class.java))
                } else {
                    startService(Intent(this, PinnedNotificationService::class.java))
                }
            }
        }

        binding.pushButton.setOnClickListener {
            // Empty fields fall back to defaults, title and body "test" and action "home", so the
            // notification never has blank content.
            sendNotification(
                binding.pushTitle.text.toString().ifEmpty { "test" },
                binding.pushBody.text.toString().ifEmpty {
                    "test"
                },
                if (binding.pushAction.text.toString().isEmpty()) "home" else binding.pushAction.text.toString()
            )
        }

        binding.eventButton.setOnClickListener {
            startActivity(Intent(this, EventActivity::class.java))
        }
    }

    private fun checkOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            // The package: URI opens the overlay-permission page for this app rather than the
            // general list.
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                "package:$packageName".toUri()
            ).apply {
                data = "package:$packageName".toUri()
            }
            overlayPermissionLauncher?.launch(intent)
        } else {
            showOverlay()
        }
    }

    private fun checkBatteryOptimization() {
        // The system prompt is only launched when the app is not yet exempt; otherwise a toast
        // says it already is.
        if (!isIgnoringBatteryOptimizations()) {
            // 설정 화면으로 이동
            val intent = Intent(
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                "package:$packageName".toUri()
            ).apply {
                data = "package:$packageName".toUri()
            }
            batteryOptimizationLauncher?.launch(intent)
        } else {
            // 배터리 최적화 제외가 이미 설정되어 있을 경우
            Toast.makeText(this, "이미 배터리 최적화에서 제외됨", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showOverlay() {
        Toast.makeText(this, "Overlay 권한 허용됨", Toast.LENGTH_SHORT).show()
    }

    private fun isIgnoringBatteryOptimizations(): Boolean {
        // This is true when the package is on the system's battery-optimization exemption list; it
        // is checked both before the request and in its callback.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    @SuppressLint("HardwareIds")
    private fun onAdPopcorn() {
        // The token is read once when the screen opens; the copy button copies whatever text is
        // currently shown.
        binding.tokenTextView.text = PrefManager.fcmToken
        binding.copyButton.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", binding.tokenTextView.text.toString())
            clipboard.setPrimaryClip(clip)
        }
    }

    @SuppressLint("MissingPermission")
    private fun sendNotification(title: String, body: String, action: String) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 버전 오레오 이상일 경우
            val channelId = "default_channel"
            val channelName = "Default Channel"
            val channel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT // 채널의 중요도 설정
            )

            // Channels are required from O on before posting; calling this again with the same id
            // does not create a duplicate channel.
            notificationManager.createNotificationChannel(channel)

        }

        // A tap starts MainActivity in a new, cleared task carrying from=fcm and the action, title
        // and body entered on screen.
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("from", "fcm")
            putExtra("action", action)
            putExtra("title", title)
            putExtra("body", body)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every test notification reuse one
        // PendingIntent whose extras are replaced by the latest values.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The channel id must match the one created above; before O the id is ignored and
        // PRIORITY_HIGH sets the importance instead.
        val builder = NotificationCompat.Builder(applicationContext, "default_channel")
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setSmallIcon(R.drawable.push_icon_test)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setAutoCancel(true)

        val notification = builder.build()
        // Fixed id 0 makes each new test notification replace the previous one instead of
        // stacking, and auto-cancel removes it when tapped.
        notificationManager.notify(0, notification)
    }

    @SuppressLint("HardwareIds")
    suspend fun getAdId(context: Context): String? {
        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher rather than the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

                // The id is returned only when ad tracking is not limited; any failure is printed
                // and also yields null, so a null result covers both cases.
                if (!adInfo.isLimitAdTrackingEnabled) {
                    adInfo.id
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null // 에러 발생 시 null 반환
            }
        }
    }
}
