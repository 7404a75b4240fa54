/*
 * Shows a fragment, supplied by a provider class named in the launch intent, inside a card that
 * slides up over a fading background. startActivity packs the provider class and options into the
 * intent. onCreate picks a layout, resolves the fragment through getFragment and runs the entry
 * animations, committing the fragment as the slide-in begins. finish is overridden so that a
 * normal close first plays slide-out and fade-out animations, then finishes again with
 * bypassExitAnimation set. A night-mode change rebuilds the fragment, and callers can swap the
 * header view or move the top guideline.
 */
package com.zenvitec.buzzresource.components.bottomsheet

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil

open class ZenvitecBottomSheet : AppCompatActivity() {

  companion object {
    const val KEY_FRAGMENT_PROVIDER = "com.zenvitec.buzzresource.components.bottomsheet.KEY_VIEW_PROVIDER"
    const val KEY_WRAP_CONTENT = "com.zenvitec.buzzresource.components.bottomsheet.KEY_WRAP_CONTENT"
    const val KEY_ALLOW_DISMISS = "com.zenvitec.buzzresource.components.bottomsheet.KEY_ALLOW_DISMISS"

    @JvmStatic
    @JvmOverloads
    fun startActivity(
        context: Context,
        fragmentProviderClass: Class<out ZenvitecBottomSheetFragmentProvider>,
        extras: Bundle? = null,
        shouldWrapContent: Boolean = false,
        allowDismissByUserInteraction: Boolean = true
    ) {
      // FLAG_ACTIVITY_NEW_TASK lets any Context, not only an activity, start the sheet. The
      // caller's extras are added after the three option keys, so a bundle holding the same keys
      // overrides them.
      val intent = Intent(context, ZenvitecBottomSheet::class.java).apply {
        putExtra(KEY_FRAGMENT_PROVIDER, fragmentProviderClass)
        putExtra(KEY_WRAP_CONTENT, shouldWrapContent)
        putExtra(KEY_ALLOW_DISMISS, allowDismissByUserInteraction)
        this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        extras?.let {
          this.putExtras(it)
        }
      }
      context.startActivity(intent)
    }
  }

  private lateinit var background: View
  private lateinit var headerContainer: FrameLayout
  private lateinit var cardView: CardView
  private var topMarginGuideline: Guideline? = null
  /**
   * Lazy because the intent can only be read once the activity exists. A missing extra means
   * dismissal is allowed.
   */
  private val allowDismiss by lazy {
    intent.getBooleanExtra(KEY_ALLOW_DISMISS, true)
  }

  /**
   * When true, finish closes at once without animating. It is set when no fragment can be built,
   * or after the slide-out ends, so the second call to finish takes the immediate path.
   */
  private var bypassExitAnimation = false
  private var isNightMode = false
  private var isSlidingOut = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Only the full-height layout has the topMargin guideline. In wrap-content mode
    // topMarginGuideline stays null, and setTopMarginWithDp does nothing.
    if (intent.getBooleanExtra(KEY_WRAP_CONTENT, false)) {
      setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet_wrap_content)
    } else {
      setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet)
      topMarginGuideline = findViewById(R.id.topMargin)
    }

    background = findViewById<View>(R.id.bottomSheetBackground)!!
    headerContainer = findViewById<FrameLayout>(R.id.bottomSheetHeader)!!
    cardView = findViewById<CardView>(R.id.bottomSheetCardView)!!

    background.setOnClickListener {
      if (allowDismiss) {
        finish()
      }
    }
    // Turns off the window transition so that only the view animations below are shown.
    overridePendingTransition(0, 0)

    isNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    val fragment = getFragment()

    if (fragment != null) {
      val backgroundFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_in_short)
      background.startAnimation(backgroundFadeInAnimation)

      val animation =
        AnimationUtils.loadAnimation(this@ZenvitecBottomSheet, R.anim.zenvitec_slide_in_from_bottom_to_top)
      animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
          with(supportFragmentManager.beginTransaction()) {
            // The fragment is committed when the slide-in starts, so the card fills as it moves.
            replace(R.id.container, fragment, null)
            commit()
          }
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
          // Clearing the animation leaves cardView.animation null once the slide-in has ended.
          cardView.clearAnimation()
        }
      })
      cardView.startAnimation(animation)
    } else {
      // With no fragment to show, the sheet closes immediately without animating out.
      bypassExitAnimation = true
      finish()
    }
    WindowInsetsUtil.setupBottomSheetWindowInsets(this, R.id.container)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    // Any uiMode value other than NO or YES maps to null, which leaves isNightMode unchanged and
    // triggers no refresh.
    val isCurrentDarkMode = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
      Configuration.UI_MODE_NIGHT_NO -> {
        false
      }
      Configuration.UI_MODE_NIGHT_YES -> {
        true
      }
      else -> {
        null
      }
    }

    if (isCurrentDarkMode != null) {
      if (isCurrentDarkMode != isNightMode) {
        refreshBottomSheetContainer()
      }
      isNightMode = isCurrentDarkMode
    }
  }

  /**
   * Builds a fresh fragment from a new provider instance and replaces the current one. If that
   * fails, the sheet closes without animation.
   */
  fun refreshBottomSheetContainer() {
    val fragment = getFragment()

    if (fragment != null) {
      supportFragmentManager.beginTransaction().run {
        replace(R.id.container, fragment, null)
        commit()
      }
    } else {
      bypassExitAnimation = true
      finish()
    }
  }

  fun setHeaderView(view: View) {
    headerContainer.removeAllViews()
    headerContainer.addView(view)
  }

  fun clearHeaderView() {
    headerContainer.removeAllViews()
  }

  fun setTopMarginWithDp(dp: Float) {
    // A percent of -1 turns off percent positioning so the begin offset takes effect. The dp value
    // is converted to pixels and then truncated.
    topMarginGuideline?.setGuidelinePercent(-1F)
    topMarginGuideline?.setGuidelineBegin((dp * resources.displayMetrics.density).toInt())
  }

  override fun finish() {
    // If the activity is not at least RESUMED, the animations are skipped.
    val shouldBypassExitAnimation = bypassExitAnimation || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    if (shouldBypassExitAnimation) {
      super.finish()
      overridePendingTransition(0, 0)
    } else {
      // A slide-out starts only once, replacing any running slide-in, so repeated finish
      // calls do not stack slide-outs. The background fade still runs on every call.
      if (!isSlidingOut) {
        isSlidingOut = true
        val cardViewSlideOutAnimation =
          AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_out_from_top_to_bottom)
        cardViewSlideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
          override fun onAnimationStart(animation: Animation?) {}

          override fun onAnimationRepeat(animation: Animation?) {}

          override fun onAnimationEnd(animation: Animation?) {
            cardView.clearAnimation()
            cardView.visibility = View.GONE
            bypassExitAnimation = true
            finish()
          }
        })
        cardView.startAnimation(cardViewSlideOutAnimation)
      }

      val backgroundFadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_out_short)
      background.startAnimation(backgroundFadeOutAnimation)
    }
  }

  override fun onBackPressed() {
    // When dismissal is disallowed, the back press is ignored.
    if (allowDismiss) {
      super.onBackPressed()
    }
  }

  fun forceFinish() {
    // If the activity is still INITIALIZED, it runs super.onCreate(null) first. Calling
    // super.finish skips the overridden, animated finish.
    if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
      super.onCreate(null)
    }
    super.finish()
  }

  open fun getFragment(): Fragment? {
    val instance: ZenvitecBottomSheetFragmentProvider = try {
      // A value that is not a Class yields null.
      val providerClass = intent?.extras?.get(KEY_FRAGMENT_PROVIDER) as? Class<*>

      if (providerClass == null) {
        return null
      } else {
        // This needs a no-argument constructor. Any exception, including a failed cast, returns
        // null, and callers treat null as "close immediately".
        providerClass.newInstance() as ZenvitecBottomSheetFragmentProvider
      }
    } catch (e: Exception) {
      return null
    }
    // The provider receives all the intent extras, including those the caller added in
    // startActivity.
    return instance.getFragment(this, intent?.extras)
  }
}
