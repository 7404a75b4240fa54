/*
 * Routes clicks from many unrelated views through one listener. The kind value picks a branch,
 * target is cast to the type that branch expects, and the matching handler runs. Any kind without
 * its own branch falls through to the history header edit handler. Every cast is unconditional, so
 * the target given to the constructor must match its kind or onClick throws a cast exception.
 */
package app.benefit.webbridge

import android.view.View
import K4.E_2
import K4.K_2
import K4.N_2
import K4.T_2
import K4.Y
import K4.s_2
import K4.w_2
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet
import com.google.android.material.datepicker.p_2
import com.inmobi.media.E8_2
import com.inmobi.media.x2_2
import com.kakao.adfit.common.inappbrowser.widget.IABLayout
import com.ogury.ad.internal.d1
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.core.ui.WatermarkImageButton
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zenrovel.adcash.platform.provider.adhouse.bannerad.loader.AHsspBannerLoader
import com.zenrovel.adcash.platform.provider.adhouse.interstitialad.AHsspInterstitialViewer
import com.zenrovel.adcash.platform.provider.adhouse.interstitialad.loader.AHsspInterstitialHouseLoader
import com.zenrovel.adcash.platform.provider.adhouse.interstitialad.loader.`AHsspInterstitialHouseLoader$requestLoad$2$1$1`
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.viewer.AMsspInterstitialViewer
import com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.loader.viewer.APsspInterstitialViewer
import kr.pelnolia.moneypig.ui.common.OldUserDialog
import kr.pelnolia.moneypig.ui.event.dialog.EventUploadDialog
import kr.pelnolia.moneypig.ui.history.adapter.HistoryAdapter
import progress.ProgressView
import progress.ProgressClickListener
import serialization.inline.OnClickAction

class ClickHandler(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as BuzzBenefitHubFragment).e(true)
            1 -> T_2.a(target as T_2)
            // Rebuilds the player's parameters from the current ones and applies them. It then
            // stores the auto track selection string at index 1 of dialog.f.j and dismisses the
            // dialog.
            2 -> {
                val dialog = (target as E_2).k
                // With no player the click is ignored, and the dialog stays open.
                val player = dialog.h0 ?: return
                val parameters = player.n()
                val builder = J4.h(parameters)
                builder.b(1)
                builder.f(1)
                player.p(builder.a())
                val autoTrackText = dialog.resources
                    .getString(w_2.exo_track_selection_auto)
                dialog.f.j[1] = autoTrackText
                dialog.k.dismiss()
            }
            // The row's adapter position picks the branch. Positions 0 and 1 pass different dialog
            // values to d with the same anchor. Every later position only closes the dialog, so
            // position 2, for example, dismisses it.
            3 -> {
                val holder = target as K_2
                val position = holder.adapterPosition
                val dialog = holder.e
                val anchor = dialog.z
                if (position == 0) {
                    dialog.d(dialog.g, anchor)
                } else if (position == 1) {
                    dialog.d(dialog.i, anchor)
                } else {
                    dialog.k.dismiss()
                }
            }
            // Has the same early return on a missing player as kind 2. No label is updated here
            // before the dialog is dismissed.
            4 -> {
                val dialog = (target as N_2).k
                val player = dialog.h0 ?: return
                val parameters = player.n()
                val builder = J4.h(parameters)
                builder.b(3)
                builder.d()
                player.p(builder.a())
                dialog.k.dismiss()
            }
            // controller.g() runs on every click. Only the overflow show and hide ids then start q
            // or r and return. Any other id does nothing more.
            5 -> {
                val controller = target as Y
                controller.g()
                if (v.id == s_2.exo_overflow_show) {
                    controller.q.start()
                    return
                }
                if (v.id == s_2.exo_overflow_hide) {
                    controller.r.start()
                    return
                }
            }
            6 -> d1.a(target as d1, v)
            7 -> {
                val bottomSheet = target as ZenvitecBottomSheet
                // The sheet finishes only when m holds true. The value must be a non-null Boolean
                // for the cast to succeed.
                if ((bottomSheet.m.value as Boolean)) {
                    bottomSheet.finish()
                }
            }
            8 -> {
                val view = target as ProgressView
                // The toggle happens before the listener is read, so the listener gets the new
                // state: false becomes true and true is passed to block. With no listener the
                // toggle still sticks.
                view.highlighting = !view.highlighting
                val listener = view.onProgressClickListener ?: return
                val highlighting = view.highlighting
                (listener as ProgressClickListener).block.invoke(highlighting)
            }
            // Kinds 9 through 17 each hand the target and the clicked view to a static helper on
            // the target's class.
            9 -> { E8_2.a(target as E8_2, v) }
            10 -> { x2_2.a(target as x2_2, v) }
            // The target is a no-argument function run only for its effect; its result is dropped.
            11 -> { (target as () -> Any?).invoke() }
            12 -> { MaxNativeAdView.b(target as MaxNativeAd, v) }
            13 -> { AHsspBannerLoader.a(target as AHsspBannerLoader, v) }
            14 -> { AHsspInterstitialViewer.a(target as AHsspInterstitialViewer, v) }
            15 -> { `AHsspInterstitialHouseLoader$requestLoad$2$1$1`.a(target as AHsspInterstitialHouseLoader, v) }
            16 -> { AMsspInterstitialViewer.a(target as AMsspInterstitialViewer, v) }
            17 -> { APsspInterstitialViewer.a(target as APsspInterstitialViewer, v) }
            18 -> {
                val dialog = target as p_2
                dialog.d()
            }
            // A null target is allowed only in this branch, and the safe call then skips the
            // action.
            19 -> { (target as OnClickAction?)?.invoke() }
            20 -> { (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g).a.a("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html") }
            21 -> { SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, v) }
            22 -> { WatermarkImageButton.a(target as WatermarkImageButton, v) }
            23 -> { NativeAdRendererImpl.b(target as NativeAdRendererImpl, v) }
            // Argument order differs from the neighbouring branches: the view comes first, then
            // the Runnable target.
            24 -> { RendererHelper.b(v, target as Runnable) }
            25 -> { IABLayout.c(target as IABLayout, v) }
            // Forwards the click to the ad view's call-to-action button, so that button's own
            // listener handles it.
            26 -> { (target as MaxNativeAdView).callToActionButton.performClick() }
            27 -> { OldUserDialog.onOkButtonClick(target as OldUserDialog, v) }
            28 -> { EventUploadDialog.onUploadClicked(target as EventUploadDialog, v) }
            else -> { HistoryAdapter.HistoryHeaderViewHolder.onEditClick(target as HistoryAdapter, v) }
        }
    }
}
