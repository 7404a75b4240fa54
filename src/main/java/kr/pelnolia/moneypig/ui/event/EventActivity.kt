/*
 * Runs the event screen: it attaches a banner ad, prepares a vibrator for haptic feedback and
 * shows EventHomeFragment in fragmentContainerView. initView calls initBannerAd, initData and
 * showEventHomeFragment in that order, so the vibrator is ready before any fragment can call
 * playVibration. The home fragment replaces the container with no back-stack entry.
 * showEventDetailFragment adds a detail fragment on top with an entry, so back returns to the home
 * list, and removeFragment undoes that step. Fragments move between screens and trigger haptics by
 * calling the public methods on this activity.
 */
package kr.pelnolia.moneypig.ui.event

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.ads.AdError2
import app.ads.AdInfo
import app.ads.AdSize
import app.ads.BannerAdBase
import app.banner.AdListener2
import app.banner.BannerAdView2
import app.cynetia.DaroBannerAdUnit
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ActivityEventBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class EventActivity : Hilt_EventActivity<ActivityEventBinding, EventActivityViewModel>() {
    override val viewModel: EventActivityViewModel by viewModels()
    override val layout: Int = R.layout.activity_event


    /**
     * Created only on the first initBannerAd call and reused after that; later calls only reset
     * its listener and re-attach it to adViewContainer.
     */
    private var bannerTicketAdView : BannerAdView2?=null

    private fun initBannerAd() {
        if (bannerTicketAdView == null) {
            val banner = DaroBannerAdUnit("DARO_BANNER_UNIT_ID", "moneypig_android_banner_lottery", AdSize.Banner)

            bannerTicketAdView = BannerAdView2(this, banner)
        }

        bannerTicketAdView?.autoDetectLifecycle = true
        bannerTicketAdView?.setListener(object : AdListener2<BannerAdBase> {
            override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
            }

            override fun onAdLoadFail(err: AdError2) {
            }

            override fun onAdImpression(adInfo: AdInfo) {
                // The impression value is looked up by unit name in the stored eCPM report. eCPM
                // is the value per thousand impressions, so dividing by 1000 gives the value of
                // one impression: an eCPM of 2.5 reports 0.0025 USD. A missing entry reports 0.
                val d = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_banner_lottery" }
                val ecpm = (d?.ecpm ?: 0.0) / 1000
                AnalyticsManager.ad_impression(false, "banner", "moneypig_android_banner_lottery", ecpm, "USD")
            }

            override fun onAdClicked(adInfo: AdInfo) {}

        })

        bannerTicketAdView?.let {
            it.e()
            // Clearing the container first means it holds exactly one banner, even when this
            // method runs again.
            binding.adViewContainer.removeAllViews()
            binding.adViewContainer.addView(it)
        }
    }

    //진동 관련=====================================================================================
    private var vibrator: Vibrator? = null

    private fun initData() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Does nothing when haptics are turned off in PrefManager. The call also has no effect before
     * initData has set vibrator.
     */
    fun playVibration(amplitude: Int =10,duration:Long = 50) {
        if (!PrefManager.isHapticEnable) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(
                duration,
                if(amplitude == 0) VibrationEffect.DEFAULT_AMPLITUDE else amplitude
            )
            vibrator?.vibrate(effect)
        } else {
            // Before API 26 the amplitude cannot be set, so only the duration is used.
            vibrator?.vibrate(duration)
        }
    }

    private fun showEventHomeFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.fragmentContainerView,EventHomeFragment.newInstance(), null)
            commit()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBannerAd()
        initData()
        showEventHomeFragment()
    }

    override fun addObserver() {
    }

    /**
     * Pops the top back-stack entry, which is the one showEventDetailFragment adds, and then
     * commits a separate transaction that removes the given fragment.
     */
    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction().apply {
            remove(fragment)
            commit()
        }
    }

    fun showEventDetailFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(R.id.fragmentContainerView, EventDetailFragment.newInstance(), null)
            addToBackStack(null)
            commit()
        }
    }
}
