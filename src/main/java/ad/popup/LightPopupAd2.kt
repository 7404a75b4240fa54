/*
 * Builds a styled popup ad. At construction it inflates the light-popup layout and colours the
 * title, body, close control, call-to-action, background, main panel and ad mark from the unit's
 * options. It then wraps that view in an AdBinder inside an AdBinderView keyed by the same key and
 * placement. Starting this loader only calls load on that inner binder view, and close events come
 * back through the CloseListener attached to it.
 */
package ad.popup

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.cynetia.DaroLightPopupAdUnit
import app.cynetia.DaroNativeAdUnit
import app.network.R
import android.app.Activity

class LightPopupAd2(activity: Activity, adUnit: DaroLightPopupAdUnit) :
    DaroAdLoader(activity, adUnit, true, false) {


    private val dismissable = true
    /**
     * Built in a property initializer, so inflation and styling run once during construction,
     * after dismissable has been set. The inflate call passes no parent and does not attach the
     * root.
     */
    val binderView: AdBinderView = AdBinderView(
        activity, DaroNativeAdUnit(adUnit.key, adUnit.placement), AdBinder(
            LayoutInflater.from(activity).inflate(R.layout.layout_lightpopup, null, false).also {
                it.requireViewById<FrameLayout>(R.id.viewMediaContainer).viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(it,
                    it.requireViewById(R.id.viewMediaContainer)
                ))

                val titleText = it.requireViewById<TextView>(R.id.viewTitle)
                titleText.setTextColor(adUnit.options.titleColor)

                val bodyText = it.requireViewById<TextView>(R.id.viewBody)
                bodyText.setTextColor(adUnit.options.bodyColor)

                val closeBtnText = it.requireViewById<TextView>(R.id.viewCloseBtnText)
                closeBtnText.text = adUnit.options.closeText
                closeBtnText.setTextColor(adUnit.options.closeColor)

                val closeBtnIcon = it.requireViewById<ImageView>(R.id.viewCloseBtnIcon)
                // SRC_IN keeps the icon's alpha shape but replaces its colour with closeColor, so
                // the icon matches the close text.
                closeBtnIcon.setColorFilter(adUnit.options.closeColor, PorterDuff.Mode.SRC_IN)

                val ctaBtn = it.requireViewById<Button>(R.id.viewCtaBtn)
                val ctaBtnDrawable = activity.getDrawable(R.drawable.cta_button_bg)!!
                ctaBtnDrawable.setTint(adUnit.options.ctaBackgroundTint)
                ctaBtn.background = ctaBtnDrawable
                ctaBtn.setTextColor(adUnit.options.ctaTextColor)


                val backgroundView = it.requireViewById<View>(R.id.viewBackground)
                backgroundView.setBackgroundColor(adUnit.options.backgroundColor)

                // Takes background.current, the drawable actually shown (the selected child for a
                // state-list background), tints it and sets it back. The layout must give
                // viewAdMain a background, or this throws.
                it.requireViewById<View>(R.id.viewAdMain).also { view ->
                    view.background.current.also { drawable ->
                        drawable.setTint(adUnit.options.adMainTint)
                        view.background = drawable
                    }
                }

                val adMarkLabel = it.requireViewById<TextView>(R.id.viewAdMarkLabel)
                adMarkLabel.setTextColor(adUnit.options.adMarkTextColor)
                adMarkLabel.setBackgroundColor(adUnit.options.adMarkBackgroundColor)

                it.addOnAttachStateChangeListener(AttachStateListener(it, 0))
            },
            R.id.viewTitle,
            R.id.viewBody,
            R.id.viewCtaBtn,
            R.id.viewIcon,
            R.id.viewMedia,
            CornerPosition.BOTTOM_RIGHT
        ),
        false
    ).apply {
        // this@LightPopupAd2 hands the outer popup to the listener, not the binder view being
        // configured.
        listener = CloseListener(this@LightPopupAd2, 0)
    }

    override fun shouldRetry(): Boolean {
        return dismissable
    }

    override fun startLoad() {
        binderView.load()
    }

    override fun maxAttempts(): Int {
        return 0
    }
}
