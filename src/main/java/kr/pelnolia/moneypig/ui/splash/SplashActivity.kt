/*
 * Hosts the splash flow: initView shows the splash fragment, saves a friend_code deep-link
 * parameter to PrefManager and schedules four alarms. The public show methods swap or stack
 * fragments in the same fragmentContainerView. moveMainActivity ends the activity, returning
 * RESULT_OK with an isNewUser extra after a coroutine delay kept in appOpenJob. onDestroy cancels
 * that job, so the delayed result is not delivered after destruction.
 */
package kr.pelnolia.moneypig.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.alarm.AlarmScheduler
import kr.pelnolia.moneypig.databinding.ActivitySplashBinding
import kr.pelnolia.moneypig.manager.PrefManager
import ad.EventStatus
import ad.InterstitialAd

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding, SplashActivityViewModel>() {

    override val viewModel: SplashActivityViewModel by viewModels()

    private var appOpenJob: Job? = null

    private var interstitialAdAppStart: InterstitialAd? = null
    private var lightPopupAdAppStart: EventStatus? = null

    override fun addObserver() {

    }

    override val layout = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        showSplashFragment()
        initData()
        initDailyPushMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        appOpenJob?.cancel()
        appOpenJob = null
    }

    private fun initDailyPushMessage() {

        val alarmScheduler = AlarmScheduler

        // Runs on each initView, so every launch repeats these four scheduleAlarm calls with the
        // same arguments.
        alarmScheduler.scheduleAlarm(this, 20, 50, 2050)
        alarmScheduler.scheduleAlarm(this, 8, 5, 805)
        alarmScheduler.scheduleAlarm(this, 10, 5, 1005)
        alarmScheduler.scheduleAlarm(this, 20, 0, 2000)
    }

    fun moveMainActivity(newUser: String = "") {

        val resultIntent = Intent()
        // The extra is a String, not a Boolean, and it is put even with the default argument, so
        // the key is always present in the result.
        resultIntent.putExtra("isNewUser", newUser)

        appOpenJob = lifecycleScope.launch(Dispatchers.Main) {

            if (PrefManager.splashFirstDelay) {
                // 최초 실행 시 1500밀리초(1.5초) 동안 대기
                PrefManager.splashFirstDelay = false
                delay(1500L) // 딜레이 시간 (1.5초)
            } else {
                // 최초 실행이 아닌 경우 500밀리초(0.5초) 동안 대기
                delay(500L) // 딜레이 시간 (0.5초)
            }


            this@SplashActivity.setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun showSplashFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(
                R.id.fragmentContainerView,
                SplashFragment()
            )
            commit()
        }
    }

    // Stores the friend code from the deep link if none is saved yet
    private fun initData() {
        intent?.data?.let { uri ->

            val friendCode = uri.getQueryParameter("friend_code")
            // A code saved earlier wins over a new link. If the link has no friend_code parameter,
            // getQueryParameter gives null, and that null is stored.
            if (PrefManager.friendCode.isNullOrEmpty()) {
                PrefManager.friendCode = friendCode
            }
        }

    }


    /**
     * Applies the same first-code-wins rule as initData to links delivered while this activity
     * already exists.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { uri ->

            val friendCode = uri.getQueryParameter("friend_code")
            if (PrefManager.friendCode.isNullOrEmpty()) {
                PrefManager.friendCode = friendCode
            }
        }
    }

    fun showRecommendFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // add with addToBackStack keeps the fragment underneath in the container, so Back pops
            // this one and shows the earlier fragment again.
            add(
                R.id.fragmentContainerView,
                RecommendFragment()
            )
            addToBackStack(null)
            commit()
        }
    }

    fun showRecommendResultFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(
                R.id.fragmentContainerView,
                RecommendResultFragment()
            )
            addToBackStack(null)
            commit()
        }
    }

    fun showTutorialFragment() {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // replace without addToBackStack drops the fragments now in the container and records
            // nothing, so Back cannot undo this transaction.
            replace(
                R.id.fragmentContainerView,
                TutorialFragment()
            )
            commit()
        }
    }
}
