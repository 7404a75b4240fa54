/*
 * Routes a View click to one of twenty-one behaviours, chosen by the kind given at construction,
 * so one listener class can serve many unrelated screens and widgets. Each branch casts target to
 * the type its kind expects, then calls a static handler with target and view, calls a method on
 * the target, or starts a screen and records a user event. The kind-to-type pairing is the only
 * contract: a mismatched pair fails with a ClassCastException at click time, not when the listener
 * is built.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import android.text.method.PasswordTransformationMethod
import android.util.Pair
import android.view.View
import android.widget.ImageView
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.five_corp.ad.internal.view.I_2
import com.five_corp.ad.internal.view.c_2
import app.referral.DispatchingThunk
import app.util.ClearableEditText
import app.util.PasswordToggleField
import app.util.ScrollableHost
import kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivity
import kr.pelnolia.moneypig.ui.step.StepFragment
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.views.CloseableContainer

// Shared click listener; kind selects which target's click handling runs.
class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 through 4 hand both the target and the clicked view to a static handler on
            // the target's own class.
            0 -> BoosterDialog.onCloseClick(target as BoosterDialog, view)
            1 -> CycleDialog.onOkClick(target as CycleDialog, view)
            2 -> TouchGuideDialog.onNextButtonClick(target as TouchGuideDialog, view)
            3 -> SettingLabActivity.onFullScreenLayoutClick(target as SettingLabActivity, view)
            4 -> StepFragment.onCommentClick(target as StepFragment, view)
            5 -> (target as OnOverlayClickListener).onOverlayClick()
            6 -> {
                val t = target as HomeActivity
                // The history screen is started from the home activity before the click is
                // tracked.
                PointRedemptionHistoryActivity.startActivity(t)
                UserEventTracker.track(UserEventType.POINT_VIEW_CLICK)
            }
            7 -> (target as NativeAd).onNativeClick(view)
            8 -> CloseableContainer.a(target as CloseableContainer, view)
            9 -> {
                val t = target as CampaignInfoView
                // The tooltip is shown only when q holds text, so a null or empty q makes the
                // click a no-op and the q!! below runs only on non-empty text.
                if (!t.q.isNullOrEmpty()) {
                    t.r.show(t.p.tooltipCoverLayout, t.q!!)
                }
            }
            10 -> {
                val t = target as ReferralCampaignView
                // The referral screen is started with the view's own context, then the navigation
                // click is tracked.
                ReferralActivity.startActivity(t.getContext())
                UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_CLICK)
            }
            11 -> {
                val t = target as ClearableEditText
                val editText = t.field
                // With no field attached the click does nothing; otherwise the text is cleared
                // first, so notifyCleared runs once the field is already empty.
                if (editText != null) {
                    editText.getText()?.clear()
                    t.notifyCleared()
                }
            }
            12 -> (target as ScrollableHost).resetScroll()
            13 -> {
                val t = target as PasswordToggleField
                if (t.textField != null) {
                    // The selection end is saved before the transformation method is swapped and
                    // restored afterwards, since changing the method can reset the cursor; a
                    // negative value means no selection and is not restored.
                    val cursor = t.textField.getSelectionEnd()
                    // A password mask switches to plain text, and any other method, including
                    // none, switches to the mask; for example, masked "abc" with the cursor at 3
                    // becomes plain "abc" with the cursor still at 3.
                    if (t.textField != null && t.textField.getTransformationMethod() is PasswordTransformationMethod) {
                        t.textField.setTransformationMethod(null)
                    } else {
                        t.textField.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (cursor >= 0) t.textField.setSelection(cursor)
                    t.refreshState()
                }
            }
            14 -> (target as PopUpDialog).dismiss()
            // The nullable cast lets kind 15 carry a null target, in which case the click does
            // nothing instead of throwing.
            15 -> (target as ComponentView.ActionListener?)?.onAction(ComponentView.Action.Empty)
            16 -> (target as I_2).a(view)
            17 -> c_2.a(target as Pair<*, *>, view)
            18 -> (target as c_2).a(view)
            19 -> InquiryManager.showInquiryPage((target as ImageView).getContext())
            else -> {
                // Any kind not matched above, including negative values, lands here and needs a
                // NativeAdViewInternal target; the click goes through tryClick on k with a
                // DispatchingThunk of kind 3 as its action.
                val nv = target as NativeAdViewInternal
                nv.k.tryClick { DispatchingThunk(nv, 3).invoke() }
            }
        }
    }
}
