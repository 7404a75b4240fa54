/*
 * Shows the splash screen and checks a remote status file before moving on. initView runs a device
 * check, loads a light or dark splash image, then starts the checks. The status check calls
 * checkAppStatus with checkKaKaoLoginToken as its continuation. checkAppStatus fetches and parses
 * the status JSON off the main thread, then on the main thread either shows statusLayout or runs
 * the continuation at once. The ok and close buttons later decide whether to continue, open the
 * store, or close the app. The continuation picks the tutorial or the main screen from the saved
 * token and tutorial step.
 */
package kr.pelnolia.moneypig.ui.splash

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import kr.pelnolia.domain.model.api.AppStatusModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentSplashBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.showWithDialogStyle

/**
 * Hilt injection is enabled here so the viewModels() delegate can supply SplashFragmentViewModel.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding, SplashFragmentViewModel>() {
    override val viewModel: SplashFragmentViewModel by viewModels()
    override val layout = R.layout.fragment_splash


    /**
     * The body is empty, so a back press that reaches this fragment has no effect here.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Holds only the notification permission, in the array form that hasPermissions takes.
         */
        var PERMISSIONS = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    }


    /**
     * nextAction runs exactly once on every path that ends without showing statusLayout, or later
     * from a button once the dialog is dismissed; it must not be called again after the dialog
     * shows.
     */
    private fun checkAppStatus(nextAction: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            val urlStr = getString(R.string.status_url)
            try {
                val url = URL(urlStr)
                val connection = url.openConnection() as HttpURLConnection
                // Turning off caches and sending both no-cache headers makes every launch read the
                // current status rather than a stored copy.
                connection.useCaches = false
                connection.setRequestProperty("Cache-Control", "no-cache")
                connection.setRequestProperty("Pragma", "no-cache")
                // Reading inputStream sends the request; an error response or network failure
                // throws, and the catch below just continues startup.
                val json = connection.inputStream.bufferedReader().use { it.readText() }
                // An empty body gives a null model, which falls to the else branch and continues
                // at once.
                val model: AppStatusModel? =
                    Gson().fromJson(json, object : TypeToken<AppStatusModel>() {}.type)

                // Views can only be touched on the main thread, so the branch choice and all
                // binding work move here.
                withContext(Dispatchers.Main) {
                    // 메인 스레드에서 UI 업데이트

                    when (model?.type) {
                        "normal" -> {
                            binding.closeButton.visibility = View.VISIBLE
                            binding.statusLayout.showWithDialogStyle()
                        }

                        "block" -> {
                            // 점검 여부 확인
                            // "yyyy-MM-dd'T'HH:mm:ssz" 포맷으로 날짜 변환
                            val sdf = java.text.SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ssz",
                                java.util.Locale.getDefault()
                            )
                            // The "z" pattern letter accepts "GMT+09:00" but not a bare "+09:00",
                            // hence the replace; a string that still fails to parse throws into
                            // the outer catch.
                            val blockStart =
                                sdf.parse(model.blockStartTime.replace("+09:00", "GMT+09:00"))?.time
                                    ?: 0L
                            val blockEnd =
                                sdf.parse(model.blockEndTime.replace("+09:00", "GMT+09:00"))?.time
                                    ?: 0L
                            System.currentTimeMillis()
                            val now = System.currentTimeMillis()

                            // Both ends are inclusive, so a launch at exactly blockStart or
                            // blockEnd still shows the block dialog.
                            if (blockStart <= now && now <= blockEnd) {
                                binding.statusLayout.showWithDialogStyle()
                            } else {
                                nextAction()
                            }
                        }

                        "force_update" -> {
                            // A non-numeric version gives 0; since 144 < 0 is false, the app
                            // continues. With "150", 144 < 150 holds and the dialog shows without
                            // a close button, so the user cannot skip it.
                            val versionCode = model.forceUpdateVersion.toIntOrNull() ?: 0
                            // 현재 앱 버전 코드
                            val current = 144
                            if (current < versionCode) {
                                binding.statusLayout.showWithDialogStyle()
                            } else {
                                nextAction()
                            }
                        }

                        "recommend_update" -> {
                            // Same comparison as force_update, but the close button is shown, so
                            // the user may skip. For example, "145" gives 144 < 145 and the
                            // skippable dialog appears.
                            val versionCode = model.recommendUpdateVersion.toIntOrNull() ?: 0
                            // 현재 앱 버전 코드
                            val current = 144
                            if (current < versionCode) {
                                binding.closeButton.visibility = View.VISIBLE
                                binding.statusLayout.showWithDialogStyle()
                            } else {
                                nextAction()
                            }
                        }

                        else -> {
                            nextAction()
                        }
                    }
                    // The texts are set for every type, even when nextAction has already run and
                    // the layout stays hidden.
                    binding.titleTextView.text = model?.title
                    binding.messageTextView.text = model?.message
                    binding.buttonTextView.text = model?.ctaText

                    // The listener checks model.type again, so each dialog type gets its own ok
                    // action; other types do nothing.
                    binding.okButton.setOnClickListener {

                        when (model?.type) {
                            "normal" -> {
                                binding.statusLayout.visibility = View.GONE
                                nextAction()
                            }

                            "block" -> {
                                // finishAffinity closes every activity in this task, so during the
                                // block window the app exits.
                                binding.statusLayout.visibility = View.GONE
                                activity?.let {
                                    it.finishAffinity()
                                }
                            }


                            "force_update" -> {
                                // The layout is hidden before the store opens, so it is not left
                                // on screen behind the store.
                                binding.statusLayout.visibility = View.GONE
                                val appPackageName = requireContext().packageName
                                // The market: URI opens the store app; when no activity can handle
                                // it, the web store page is tried instead.
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            "market://details?id=$appPackageName".toUri()
                                        )
                                    )
                                } catch (_: android.content.ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                                        )
                                    )
                                }
                                activity?.let {
                                    it.finishAffinity()
                                }
                            }

                            "recommend_update" -> {
                                binding.statusLayout.visibility = View.GONE
                                val appPackageName = requireContext().packageName
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            "market://details?id=$appPackageName".toUri()
                                        )
                                    )
                                } catch (_: android.content.ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                                        )
                                    )
                                }
                                // A recommended update also closes the app once the store is
                                // opened, just like a forced one.
                                activity?.let {
                                    it.finishAffinity()
                                }
                            }

                            else -> {}
                        }
                    }
                    // The close button is made visible only for the normal and recommend_update
                    // types, so only those dialogs can be dismissed to continue startup.
                    binding.closeButton.setOnClickListener {
                        binding.statusLayout.visibility = View.GONE
                        nextAction()
                    }
                }
            } catch (e: Exception) {
                // 실패 시 그냥 넘어감
                e.toString()
                // Any failure in the fetch, JSON parsing or date parsing continues startup, so a
                // missing status file never stops the app.
                withContext(Dispatchers.Main) {
                    nextAction()
                }
            }
        }
    }

    /**
     * The status check must finish before routing, so routing is passed in as its continuation.
     */
    private fun checkAppVersion() {
        checkAppStatus { checkKaKaoLoginToken() }
    }

    private fun checkKaKaoLoginToken() {
        PrefManager.jwtToken
        PrefManager.currentTutorialStep
        // A null or empty JWT counts as not logged in and always leads to the tutorial.
        if (PrefManager.jwtToken.isNullOrEmpty()) { // 로그인 X
            (activity as? SplashActivity)?.showTutorialFragment()
        } else {
            // The string concatenation yields "cycleInvite_step1"; a logged-in user saved at that
            // step returns to the tutorial instead of the main screen.
            if (PrefManager.currentTutorialStep == "cycleInvite_step"+1) {
                (activity as? SplashActivity)?.showTutorialFragment()
            } else {
                (activity as? SplashActivity)?.moveMainActivity()
            }
        }
    }


    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun initData() {
        // Both branches load into the same ImageView, so only the drawable depends on the theme.
        if (isDarkMode()) {
            Glide.with(requireContext())
                .load(R.drawable.img_splash_dark_251107)
                .into(binding.splashImageView)
        } else {
            Glide.with(requireContext())
                .load(R.drawable.img_splash_light_251107)
                .into(binding.splashImageView)
        }
    }

    private fun startBounceAnimation(view: View) {
        // The distance is converted from 8dp, so the travel looks the same on any screen density.
        val moveDistance = UtilManager.dpToPx(8)
        // One animator goes from minus to plus the distance with acceleration, the other goes back
        // with deceleration, over 1400 ms each.
        val upAnim =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -moveDistance, moveDistance).apply {
                duration = 1400
                interpolator = AccelerateInterpolator()
            }
        val downAnim =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, moveDistance, -moveDistance).apply {
                duration = 1400
                interpolator = DecelerateInterpolator()
            }

    }

    override fun addObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val flag =
            UtilManager.isNormalDevice(requireContext())

        // A non-empty result returns early, so the splash neither loads its image nor runs the
        // status check, and no routing happens.
        if (flag.isNotEmpty()) {
            return
        }

        initData()

        // This runs after initData, so the image request is already made before the network check
        // starts.
        checkAppVersion()

    }

    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }


}
