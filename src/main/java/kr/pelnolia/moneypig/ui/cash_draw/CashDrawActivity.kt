/*
 * Hosts the cash draw and exchange screens, choosing the first fragment from the goodsCode intent
 * extra. It also gives fragments shared helpers for navigation, haptics and a Playtime catalog
 * launch. initView asks the view model for the cash point balance, copies the intent extras into
 * the view model, and sets up the vibrator. Fragments call the public show and remove methods to
 * stack the check and result screens or to open the catalog. playTimeOpenAt is stamped just before
 * the catalog is launched and compared in the launcher's result callback to decide whether today's
 * visit counts.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener
import dagger.hilt.android.AndroidEntryPoint
import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeException
import kr.pelnolia.domain.model.api.StoreItem
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityCashDrawBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.common.JoinBottomSheet
import kr.pelnolia.moneypig.util.showAllowingStateLoss

@AndroidEntryPoint
class CashDrawActivity : Hilt_CashDrawActivity<ActivityCashDrawBinding, CashDrawActivityViewModel>() {
    override val layout: Int = R.layout.activity_cash_draw

    override val viewModel: CashDrawActivityViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.cashPointBalance()
        initData()
        initVibrator()
    }

    override fun addObserver() {}

    /**
     * Set only from onAdLoaded, so it stays false when loading fails.
     */
    private var isBuzzAdLoaded: Boolean = false
    private fun initBuzzInterstitial() {
        val builder = BuzzInterstitial.Builder("YOUR_ZENVITEC_UNIT_ID")
        // buildBottomSheet may return null; then the load is skipped by ?. and buzzAdInterstitial
        // is stored as null.
        val config = builder.buildBottomSheet()
        config?.load(object : BuzzInterstitialListener() {
            override fun onAdLoaded() {
                isBuzzAdLoaded = true
            }

            override fun onAdLoadFailed(error: BuzzAdError?) {

            }

            override fun onAdClosed() {
                super.onAdClosed()

            }
        })
        buzzAdInterstitial = config
    }

    private var buzzAdInterstitial: BuzzInterstitial? = null
    private fun initData() {
        // Guarded so the launcher is registered only once; the platform requires
        // registerForActivityResult before the activity reaches STARTED, so this depends on
        // initData running during creation.
        if (playTimeLauncher == null) {
            playTimeLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // Once the flag is true it is never recomputed. Otherwise the visit counts only if
                // at least 10,000 ms passed since playTimeOpenAt. For example, opening at 1,000
                // and returning at 12,500 gives 11,500 and sets it true, while a return at 8,000
                // leaves it false.
                if (!PrefManager.todayAdJoeOpen) {
                    PrefManager.todayAdJoeOpen =
                        (System.currentTimeMillis() - playTimeOpenAt) >= 10_000
                }
            }
        }

        // The typed getParcelableExtra overload exists from API 33; older releases use the generic
        // form. A missing extra yields null either way.
        val data: StoreItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("storeItem", StoreItem::class.java)
        } else {
            intent?.getParcelableExtra<StoreItem>("storeItem")
        }

        // orEmpty turns missing extras into empty strings, so an absent goodsCode falls through to
        // the else branch below.
        val goodsCode = intent?.getStringExtra("goodsCode").orEmpty()
        val title = intent?.getStringExtra("title").orEmpty()
        val imageUrl = intent?.getStringExtra("imageUrl").orEmpty()
        val content = intent?.getStringExtra("content").orEmpty()

        viewModel.navigationTitle.value =
            getString(R.string.exchange_title_text, title)
        viewModel.title = title
        viewModel.goodsCode = goodsCode
        viewModel.imageUrl = imageUrl
        viewModel.content = content
        viewModel.storeItem = data

        // Any goodsCode other than "day" or "cash", including an empty one, opens
        // NaverPayFragment.
        when (goodsCode) {
            "day" -> showExchangeDayFragment()
            "cash" -> showCashDrawFragment()
            else -> showNaverPayFragment()
        }

    }

    private fun initVibrator() {
        // From API 31 the vibrator comes from VibratorManager; earlier releases look it up
        // directly under VIBRATOR_SERVICE.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    private var vibrator: Vibrator? = null

    //amplitude: 0 ~ 255
    fun playVibration(amplitude: Int = 10, duration: Long = 50) {
        // Returns without vibrating when haptics are turned off in preferences.
        if (PrefManager.isHapticEnable.not()) {
            return
        }
        // Any exception from the vibrator is caught and dropped, so a haptic failure never reaches
        // the caller.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // createOneShot accepts only 1..255 or DEFAULT_AMPLITUDE, so 0 is mapped to the
                // default. The defaults give amplitude 10 for 50 ms.
                val vibrationEffect = VibrationEffect.createOneShot(
                    duration,
                    if (amplitude == 0) VibrationEffect.DEFAULT_AMPLITUDE else amplitude
                )
                vibrator?.vibrate(vibrationEffect)
            } else {
                // Before API 26 there is no amplitude control, so only the duration is applied.
                vibrator?.vibrate(duration)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Uses replace without a back-stack entry, so back does not pop this first screen.
     */
    private fun showCashDrawFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainerView, CashDrawFragment())
            commit()
        }
    }

    private fun showNaverPayFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainerView, NaverPayFragment())
            commit()
        }
    }

    fun removeFragment(fragment: Fragment) {
        // Flushes queued transactions first, so a fragment whose add was only just committed is
        // attached before its removal is committed.
        supportFragmentManager.executePendingTransactions()
        supportFragmentManager.beginTransaction().apply {
            remove(fragment)
            commit()
        }
    }

    fun showCashDrawCheckFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // add keeps the current fragment underneath, and the back-stack entry lets back pop
            // this overlay to reveal it again.
            add(
                R.id.fragmentContainerView, CashDrawCheckFragment()
            )
            addToBackStack(null)
            commit()
        }
    }

    fun showCashDrawResultFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(
                R.id.fragmentContainerView, CashDrawResultFragment()
            )
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Registered once in initData and null until then.
     */
    private var playTimeLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Epoch milliseconds of the most recent catalog launch; 0 until the first launch.
     */
    private var playTimeOpenAt: Long = 0

    fun showExchangeDayFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN)
            // Replaces the current screen and records it on the back stack, so back reverses the
            // replace.
            replace(R.id.fragmentContainerView, ExchangeDayFragment())
            addToBackStack(null)
            commit()
        }

    }

    fun showPlayTimeAdjoe() {
        MixpanelManger.viewed_adjoe()
        try {
            // The catalog opens only if the SDK reports it is initialized or a stored flag says
            // setup completed. Otherwise, or if the SDK throws PlaytimeException, nothing happens.
            if (Playtime.isInitialized() || PrefManager.adJoeInitComplete == "Y") {
                // Stamped right before launch so the result callback registered in initData can
                // measure how long the catalog stayed open.
                playTimeOpenAt = System.currentTimeMillis()
                playTimeLauncher?.launch(Playtime.getCatalogIntent(this))
                return
            }
        } catch (_: PlaytimeException) {

        }
    }

    fun showUserJoinBottomSheet() {
        // No sheet is shown once the fragment manager has saved its state.
        if (supportFragmentManager.isStateSaved) {
            return
        }
        // The tag lookup stops a second sheet from being stacked on one already shown under the
        // same tag.
        if (supportFragmentManager.findFragmentByTag("BankBottomSheet") == null) {
            val bottomSheet = JoinBottomSheet
                .newInstance("adjoe1")
                .setCallback {
                    // The sheet's callback leads straight into showPlayTimeAdjoe, which opens the
                    // catalog.
                    showPlayTimeAdjoe()
                }
            bottomSheet.showAllowingStateLoss(supportFragmentManager, "BankBottomSheet")
        }
    }
}
