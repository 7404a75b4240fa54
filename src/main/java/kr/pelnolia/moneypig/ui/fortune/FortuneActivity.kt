/*
 * Hosts a single fortune fragment and offers a short haptic pulse that other code in the screen
 * can request through playVibration. initView first places the fragment in the container and then
 * looks up the vibrator. Until then vibrator stays null, and playVibration does nothing because
 * every vibrate call goes through a safe call. Vibration is also skipped entirely when the haptic
 * preference in PrefManager is off.
 */
package kr.pelnolia.moneypig.ui.fortune

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityFortuneBinding
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class FortuneActivity : Hilt_FortuneActivity<ActivityFortuneBinding, FortuneActivityViewModel>() {
    private var vibrator: Vibrator? = null
    override val layout: Int = R.layout.activity_fortune
    override val viewModel: FortuneActivityViewModel by viewModels()

    private fun initVibrator() {
        // Android 12 (S) and later get the vibrator through VibratorManager, while older versions
        // use the deprecated VIBRATOR_SERVICE lookup.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    fun playVibration(amplitude: Int = 10, duration: Long = 50L) {
        // 진동 설정 확인 (설정에서 비활성화되어 있으면 진동하지 않음)
        if (!PrefManager.isHapticEnable) {
            return
        }
        
        try {
            // From Android 8 (O) the amplitude is passed along, and an amplitude of 0 becomes
            // VibrationEffect.DEFAULT_AMPLITUDE, so playVibration(0) still vibrates. Below O only
            // the duration is used and the amplitude is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(
                        duration,
                        if (amplitude == 0) VibrationEffect.DEFAULT_AMPLITUDE else amplitude
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(duration)
            }
        } catch (e: Exception) {
            // 예외는 무시
        }
    }

    private fun showFortuneFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fragment is swapped in with replace and not added to the back stack, so the
            // container always holds exactly one FortuneFragment.
            replace(R.id.fragmentContainerView, FortuneFragment.newInstance(), null)
            commit()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showFortuneFragment()
        initVibrator()
    }

    override fun addObserver() {}
}
