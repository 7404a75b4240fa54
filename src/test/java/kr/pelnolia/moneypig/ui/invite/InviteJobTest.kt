/*
 * Invite friends as the home and settings screens open it (InviteActivity): the invite count and
 * the friend list from the server, the reward a friend's row claims once the friend has logged in
 * on ten days, and the link share with the user's referral code.
 */
package kr.pelnolia.moneypig.ui.invite

import android.app.Activity
import android.content.Intent
import kr.pelnolia.domain.model.api.UserRecommendRequest
import kr.pelnolia.domain.usecase.user.UserRecommendUseCase
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.ScreenTest
import kr.pelnolia.moneypig.ui.invite.adapter.InviteAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs under Robolectric, so the activity, its list and every intent it starts stay in the JVM,
 * where the test can inspect them.
 */
@RunWith(RobolectricTestRunner::class)
class InviteJobTest : ScreenTest() {

    @Test
    fun invitedFriendEarnsTheRewardAndTheLinkIsShared() {
        // The inviter is signed up first; the friend, signed up second, is the account that
        // records the inviter's referral code.
        val inviter = signUp()
        val friend = signUp()
        // Records the inviter's referral code through the same use case the app uses; the header's
        // invite count of 1 checked below depends on this call.
        call { e, x -> UserRecommendUseCase(repository).execute(UserRecommendRequest(inviter.user.referralCode), {}, e, x) }.value
        (1..10).forEach { server.accounts.getValue(friend.user._id).loginDays += "2026-11-%02d".format(it) }
        // The screen reads the signed-in user from PrefManager, so both the token and the user
        // info are switched to the inviter after the two sign-ups.
        PrefManager.jwtToken = inviter.token
        PrefManager.userInfo = inviter

        val invite = start(InviteActivity::class.java)
        val list = invite.shown<Invite2Fragment>().binding.inviteRecyclerView
        // More than three items must be bound before any row is read: position 0 is the header,
        // and the friend's row is expected at position 2.
        idle("friend listed") { (list.adapter?.itemCount ?: 0) > 3 }
        val header = list.findViewHolderForAdapterPosition(0) as InviteAdapter.InviteHeaderViewHolder
        assertTrue(header.binding.inviteCountTextView.text.contains("1"))
        assertOnScreen(header.binding.inviteCountTextView, header.binding.codeTextView, header.binding.codeCopyButton,
            header.binding.kakaoShareButton, header.binding.linkShareButton)

        // Scrolling makes the list bind position 2; until it does,
        // findViewHolderForAdapterPosition returns null and the cast would fail.
        list.scrollToPosition(2)
        idle("friend row laid out") { list.findViewHolderForAdapterPosition(2) is InviteAdapter.InviteListViewHolder }
        val friendRow = (list.findViewHolderForAdapterPosition(2) as InviteAdapter.InviteListViewHolder).binding
        assertOnScreen(friendRow.nameTextView, friendRow.stepTextView, friendRow.ctaTextView, friendRow.ctaButton)
        friendRow.ctaButton.performClick()
        // The server payout and the activity's RESULT_OK both arrive after the click, so each is
        // polled separately.
        idle("reward paid") { server.accounts.getValue(inviter.user._id).cash > 0 }
        idle("result set") { shadowOf(invite).resultCode == Activity.RESULT_OK }

        header.binding.linkShareButton.performClick()
        // The share goes through a chooser, so the send intent is nested under EXTRA_INTENT, and
        // its text must end with the referral code parameter.
        val share = invite.started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("friend_code=${inviter.user.referralCode}"))
    }
}
