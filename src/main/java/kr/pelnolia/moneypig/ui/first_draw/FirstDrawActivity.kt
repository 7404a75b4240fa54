/*
 * Hosts the first-draw screen. On creation it places FirstDrawFragment in the container, copies
 * the "total_money" intent extra into the view model and PrefManager, and obtains the device
 * vibrator. playVibration is public so other code can trigger haptic feedback. It honours the
 * user's haptic setting and uses the vibration API available on the running Android version. The
 * vibrator stays null until initVibrator runs, and playVibration uses safe calls, so an earlier
 * call does nothing.
 */
package kr.pelnolia.moneypig.ui.first_draw

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction

import dagger.hilt.android.AndroidEntryPoint

import ads.InterstitialAd

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityFirstDrawBinding
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class FirstDrawActivity :
    Hilt_FirstDrawActivity<
        ActivityFirstDrawBinding,
        FirstDrawActivityViewModel,
    >() {
    override val viewModel: FirstDrawActivityViewModel by viewModels()
    override val layout: Int = R.layout.activity_first_draw

    private var vibrator: Vibrator? = null
    private var interstitialAdFirstDraw: InterstitialAd? = null
    private fun initData() {
        // A missing extra yields 0, and 0 is then also written to PrefManager.
        val totalMoney = intent.getIntExtra("total_money", 0)
        viewModel.totalMoney.value = totalMoney
        PrefManager.totalMoney = viewModel.totalMoney.value ?: 0
    }

    private fun initVibrator() {
        // From API 31 the vibrator comes from VibratorManager. Older versions use the deprecated
        // VIBRATOR_SERVICE lookup.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    @Suppress("DEPRECATION")
    fun playVibration(
        amplitude: Int = 10,
        duration: Long = 50,
    ) {
        if (!PrefManager.isHapticEnable) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createOneShot accepts only 1..255 or DEFAULT_AMPLITUDE, so an amplitude of 0 is
                // mapped to the default. A plain call gives a 50 ms pulse at amplitude 10.
                VibrationEffect.createOneShot(
                    duration,
                    if (amplitude == 0) VibrationEffect.DEFAULT_AMPLITUDE else amplitude,
                ).let {
                    vibrator?.vibrate(it)
                }
            } else {
                // Below API 26 only the duration can be set, and the amplitude argument is
                // ignored.
                vibrator?.vibrate(duration)
            }
        } catch (e: Exception) {
        }
    }

    private fun showFirstDrawFragment() {
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(
                R.id.fragmentContainerView,
                FirstDrawFragment(),
            )
            .commit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showFirstDrawFragment()
        initData()
        initVibrator()
    }

    override fun addObserver() {
    }
}
