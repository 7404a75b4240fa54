/*
 * Routes clicks from many unrelated views through one View.OnClickListener class. Each instance is
 * built with an integer kind and two untyped objects, and onClick casts those objects to the pair
 * that kind expects before calling into the matching adapter, view or ad renderer. The kind and
 * both objects are fixed at construction, so the creator must pair them correctly; a mismatch only
 * shows up on click, as a ClassCastException. Several branches send share or view intents through
 * safedkStartActivity in the companion, which logs before starting the activity.
 */
package app.dispatch

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import ad.popup.LightPopupAd

import app.action.ActionCallback
import app.action.ActionCallbackImpl

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageBannerAdapter
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListAdapter
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageClickListener
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageListAdapter
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointAdapter
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.Toolbar
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.lib.BuzzLog
import com.inmobi.media.D7_2
import com.inmobi.media.d8_2
import com.safedk.android.utils.Logger
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView

import kr.pelnolia.domain.model.api.CoupangItem
import kr.pelnolia.domain.model.api.StoreItem
import kr.pelnolia.moneypig.ui.cash_draw.adapter.BankAdapter
import kr.pelnolia.moneypig.ui.event.adapter.EventAdapter
import kr.pelnolia.moneypig.ui.exchange.adapter.ExchangeAdapter
import kr.pelnolia.moneypig.ui.first_draw.adapter.FlipAdapter
import kr.pelnolia.moneypig.ui.goal.adapter.TodayRankAdapter
import kr.pelnolia.moneypig.ui.goal.adapter.TotalRankAdapter
import kr.pelnolia.moneypig.ui.shopping.adapter.CoupangAdapter
import kr.pelnolia.moneypig.ui.shopping.adapter.CoupangHandleAdapter
import kr.pelnolia.moneypig.ui.shopping.adapter.CoupangPageAdapter
import kr.pelnolia.moneypig.ui.splash.adapter.DotAdapter

/**
 * Shared View.OnClickListener that runs one of several click handlers,
 * selected by [kind], on the given [target] and [payload].
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Kinds 0 through 26 each have their own branch; every other value, including negatives, falls
     * to the else branch, which expects a BuzzInterstitialBottomSheet and a Product.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 expects the view holder as target and its adapter as payload, which is
                // the reverse order of kinds 1 and 2.
                val holder = target as GifticonListAdapter.GifticonViewHolder
                val adapter = payload as GifticonListAdapter
                // When holder.c is null the click does nothing; otherwise its value is passed to
                // the adapter's function k.
                if (holder.c != null) {
                    adapter.k.invoke(holder.c!!)
                }
            }
            1 -> {
                val adapter = target as InAppMessageListAdapter
                val holder = payload as InAppMessageListAdapter.InAppMessageViewHolder
                // If l.get() returns null, no listener is called and the click is dropped.
                val listener = adapter.l.get() as InAppMessageClickListener?
                if (listener != null) {
                    // Null holder fields are passed on as empty strings, so the listener always
                    // receives three non-null values.
                    listener.onClick(holder.c ?: "", holder.d ?: "", holder.e ?: "")
                }
            }
            2 -> {
                val adapter = target as ListEntryPointAdapter
                val holder = payload as ListEntryPointAdapter.CampaignViewHolder
                // This follows the same pattern as kind 1: a null listener drops the click, and
                // null holder fields become empty strings.
                val listener = adapter.l.get() as ListEntryPointAdapter.OnClickItemListener?
                if (listener != null) {
                    listener.onClickItem(holder.c ?: "", holder.d ?: "", holder.e ?: "")
                }
            }
            // Kind 3 hands both objects and the clicked view to the static d8_2.a.
            3 -> d8_2.a(target as d8_2, payload as D7_2, view)
            4 -> {
                val toolbar = target as Toolbar
                // The toolbar only supplies the Context; the share type and content both come from
                // the SharingComponent.
                val context = toolbar.context
                val component = payload as SharingComponent
                shareContent(context, component.type, component.content)
            }
            // Kind 5 passes the Dialog from payload to the popup's button handler.
            5 -> (target as LightPopupAd).onDialogButtonClick(payload as Dialog)
            6 -> {
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g
                // Kind 6 needs a non-null String, and the URL is forwarded unchanged through
                // renderer.a.a.
                val url = payload as String
                renderer.a.a(url)
            }
            // Unlike most branches, kind 7 accepts a null listener as payload through the nullable
            // cast.
            7 -> ImageAdContentView.b(target as ImageAdContentView, payload as View.OnClickListener?, view)
            8 -> {
                val holder = target as BannerListAdapter.BannerViewHolder
                val adapter = payload as BannerListAdapter
                val binding = holder.b
                // Clicks on the banner root are turned off before the listener runs. The task
                // posted at the end of this branch runs 500 ms later on the same view.
                binding.root.isClickable = false
                // The adapter position is wrapped by the list size, so a position past the end
                // maps back into the list. With 3 banners, position 7 gives 7 % 3 = 1, the second
                // banner. An empty list makes the modulo divide by zero and throw
                // ArithmeticException.
                val banner = adapter.list[holder.adapterPosition % adapter.list.size] as Banner
                // A null listener skips the callback, but the delayed task is still posted.
                val listener = adapter.j.get() as BannerListAdapter.BannerClickListener?
                if (listener != null) {
                    listener.onClick(banner.campaignId, banner.deeplink, banner.destination)
                }
                binding.root.postDelayed(com.smaato.sdk.rewarded.model.csm.a_2(holder, 12), 500L)
            }
            // Kinds 9 through 18 delegate to static click handlers on view holder classes. Each
            // handler takes the adapter, the item or holder, and the clicked view.
            9 -> BankAdapter.BankViewHolder.onBankClick(target as BankAdapter, payload as String, view)
            10 -> EventAdapter.EventPostViewHolder.onPostClick(target as EventAdapter, payload as EventAdapter.EventPostViewHolder, view)
            11 -> ExchangeAdapter.ExchangeItemViewHolder.onStoreItemClick(target as ExchangeAdapter, payload as StoreItem, view)
            12 -> FlipAdapter.FlipViewHolder.onFlipClick(target as FlipAdapter, payload as FlipAdapter.FlipViewHolder, view)
            13 -> TodayRankAdapter.TodayRankViewHolder.onEditButtonClick(target as TodayRankAdapter, payload as TodayRankAdapter.TodayRankViewHolder, view)
            14 -> TotalRankAdapter.TotalRankViewHolder.onEditButtonClick(target as TotalRankAdapter, payload as TotalRankAdapter.TotalRankViewHolder, view)
            15 -> CoupangAdapter.CoupangViewHolder.onCoupangItemClick(target as CoupangAdapter, payload as CoupangItem, view)
            16 -> CoupangHandleAdapter.CoupangHandleViewHolder.onHandleClick(target as CoupangHandleAdapter, payload as CoupangHandleAdapter.CoupangHandleViewHolder, view)
            17 -> CoupangPageAdapter.CoupangPageViewHolder.onCoupangItemClick(target as CoupangPageAdapter, payload as CoupangItem, view)
            18 -> DotAdapter.CoupangHandleViewHolder.onDotClick(target as DotAdapter, payload as DotAdapter.CoupangHandleViewHolder, view)
            19 -> {
                val campaignView = target as AttendanceV2CampaignView
                // The share event is tracked before sharing starts, so it is recorded even if
                // sharing then fails.
                UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
                val context = campaignView.context
                shareContent(context, "text/plain", (payload as SharingButtonComponent).shareMessage)
            }
            20 -> {
                val listener = target as ComponentView.ActionListener
                // The payload must be non-null, because the !! below throws NullPointerException
                // for a null URL before onAction is called.
                val url = payload as String?
                listener.onAction(ComponentView.Action.FetchUrl(url!!))
            }
            21 -> {
                val referralView = target as ReferralCampaignView
                val referral = payload as CampaignReferral
                val referralMessage = referral.referralMessage
                // Only ActivityNotFoundException is caught, and it is shown as a toast when no app
                // handles ACTION_SEND. The tracking call after the try runs in both outcomes.
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, referralMessage)
                    safedkStartActivity(referralView.context, intent)
                } catch (e: ActivityNotFoundException) {
                    CustomToast(referralView).show(R.string.bst_referral_share_failed_message)
                }
                UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
            }
            22 -> {
                // The payload's own onClick runs first with the same view, and only then does the
                // callback receive action code 1.
                val callback: ActionCallback = target as ActionCallbackImpl
                (payload as com.zenvitec.buzzad.browser.n_2).onClick(view)
                callback.onAction(1)
            }
            23 -> {
                val adapter = target as ImageBannerAdapter
                val holder = payload as ImageBannerAdapter.ImageBannerViewHolder
                // This uses the same wraparound as kind 8: the adapter position modulo the list
                // size selects the banner, and an empty list throws.
                val banner = adapter.list[holder.adapterPosition % adapter.list.size] as ImageBannerComponent.ImageBanner
                val navigator = adapter.j
                val context = holder.b.root.context
                // The banner is converted by c_2 into the argument that navigate takes, using the
                // context of the holder's root view.
                navigator.navigate(context, com.zenvitec.booster.internal.feature.component.c_2(banner))
            }
            24 -> {
                val pageEntryView = target as PageEntryView
                val component = payload as CampaignComponent
                val activityNavigator = pageEntryView.activityNavigator
                val context = pageEntryView.context
                // The navigation target is built by g from the whole component, while the view
                // supplies both the navigator and the context.
                activityNavigator.navigate(context, com.zenvitec.booster.internal.feature.component.g(component))
            }
            25 -> {
                val component = payload as CampaignComponent
                // A null listener turns the click into a no-op. Otherwise the payload must be a
                // TransparentButtonComponent, or the cast throws.
                val listener = target as ComponentView.ActionListener?
                if (listener != null) {
                    val actionUrl = (component as TransparentButtonComponent).actionUrl
                    listener.onAction(ComponentView.Action.FetchUrl(actionUrl))
                }
            }
            26 -> {
                // The dialog is used directly as the Context, both for starting the activity and
                // for the error toast.
                val context: Context = target as BuzzInterstitialDialog
                // The product's priceCheckUrl is opened with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK
                // lets startActivity work even when the context is not an Activity.
                val uri = Uri.parse((payload as Product).priceCheckUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    safedkStartActivity(context, intent)
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e("InterstitialAdDialog", "comparePriceButton.setOnClickListener", e)
                    Toast.makeText(
                        context,
                        context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            else -> {
                // This is the same flow as kind 26, with the bottom sheet as the Context and its
                // own log tag and message.
                val context: Context = target as BuzzInterstitialBottomSheet
                val uri = Uri.parse((payload as Product).priceCheckUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    safedkStartActivity(context, intent)
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e("InterstitialAdBottomSheet", "updateCpsLayout", e)
                    Toast.makeText(
                        context,
                        context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    companion object {
        /** Logs the call for SafeDK, then starts the activity unless the intent is null. */
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            // The log line is written before the null check, so even a null intent is logged.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // Exceptions from startActivity, such as ActivityNotFoundException, are not caught
            // here. The callers in kind 21, kind 26 and the else branch catch them.
            context.startActivity(intent)
        }
    }
}
