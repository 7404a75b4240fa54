/*
 * Handles a click for one of two screens, with four untyped arguments whose meaning depends on
 * kind. Kind 0 builds a multiplier event from the view model's current event, attaches a reward
 * callback and source, applies it, then shows the result and dismisses the dialog. Any other kind
 * passes all four arguments and the view to the adapter's static CTA handler.
 */
package app.ui.listeners

import android.view.View
import app.audio.MultiplierEventBuilder
import app.audio.RewardCallback
import app.callback.CallbackResolver
import app.reward.RewardTarget
import app.state.EventHolder
import kr.pelnolia.domain.model.api.FriendData
import kr.pelnolia.moneypig.ui.invite.adapter.InviteAdapter

class InviteClickListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = first as InviteScreen
                val viewModel = second as EventHolder
                val builder = MultiplierEventBuilder(viewModel.currentEvent())
                val item = fourth as InviteItem
                val callback = CallbackResolver.from(item.callbackId)
                builder.setCallback(RewardCallback(third as RewardTarget, callback))
                builder.setSource(item.entry.group.source)
                // Applying the event comes first; showing the result and dismissing the dialog
                // follow in that order.
                viewModel.applyEvent(builder.build())
                fragment.showResult(item.result)
                fragment.dialog.window.dismiss()
            }

            else -> InviteAdapter.InviteListViewHolder.onCtaClick(
                first as kotlin.jvm.internal.N_2,
                second as InviteAdapter,
                third as InviteAdapter.InviteListViewHolder,
                fourth as FriendData,
                v
            )
        }
    }
}
