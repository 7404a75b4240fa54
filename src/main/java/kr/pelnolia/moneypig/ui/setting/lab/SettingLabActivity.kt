/*
 * Shows a lab settings screen with one full-screen toggle stored in PrefManager. initView first
 * syncs the switch to the stored flag, then wires the row's click handler. Each tap flips the
 * stored flag and the switch together, shows a short toast, and relaunches the app from
 * SplashActivity in a fresh task.
 */
package kr.pelnolia.moneypig.ui.setting.lab

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivitySettingLabBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.home.dialog.ClickDispatcher
import kr.pelnolia.moneypig.ui.splash.SplashActivity

@AndroidEntryPoint
class SettingLabActivity : Hilt_SettingLabActivity<ActivitySettingLabBinding, SettingLabActivityViewModel>() {
    override val layout: Int
        get() = R.layout.activity_setting_lab

    override val viewModel: SettingLabActivityViewModel by viewModels()

    override fun addObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        onClick()
    }

    private fun initData() {
        // The switch only mirrors the stored flag here; clicks are taken by the surrounding row,
        // not by the switch.
        binding.fullScreenSwitch.isChecked = PrefManager.isFullScreenEnable
    }

    private fun onClick() {
        binding.fullScreenLayout.setOnClickListener(ClickDispatcher(this, 3))
    }

    companion object {
        /** The full-screen row's click (ClickDispatcher kind 3). */
        @JvmStatic
        fun onFullScreenLayoutClick(activity: SettingLabActivity, view: View) = with(activity) {
            // The preference and the switch are always written together, so they cannot drift
            // apart.
            if (PrefManager.isFullScreenEnable) {
                PrefManager.isFullScreenEnable = false
                binding.fullScreenSwitch.isChecked = false
            } else {
                PrefManager.isFullScreenEnable = true
                binding.fullScreenSwitch.isChecked = true
            }
            Toast.makeText(this, "앱이 재실행 됩니다.", Toast.LENGTH_SHORT).show()
            restartApp()
        }
    }

    private fun restartApp() {
        val intent = Intent(this, SplashActivity::class.java) // 시작 액티비티로 변경
        // NEW_TASK with CLEAR_TASK makes SplashActivity the root of a new, emptied task.
        // finishAffinity also closes this activity and the ones below it in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finishAffinity()
        startActivity(intent)
    }
}
