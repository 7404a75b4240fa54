/*
 * Invite friends: Invite2FragmentViewModel's invite count and friend list from the server, and
 * the nudge a friend row's button sends.
 */
package kr.pelnolia.moneypig.ui.invite

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.UserRecommendRequest
import kr.pelnolia.domain.usecase.user.InvitePushMessageUseCase
import kr.pelnolia.domain.usecase.user.InviteRewardUseCase
import kr.pelnolia.domain.usecase.user.UserRecommendCountUseCase
import kr.pelnolia.domain.usecase.user.UserRecommendUseCase
import kr.pelnolia.moneypig.ui.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InviteJobTest : ServerJobTest() {

    @Test
    fun invitedFriendsAreCountedAndCanBeNudged() {
        val inviter = signUp()
        val friend = signUp()
        call { e, x -> UserRecommendUseCase(repository).execute(UserRecommendRequest(inviter.user.referralCode), {}, e, x) }.value
        signUp("kakao-token-1")

        val vm = Invite2FragmentViewModel(UserRecommendCountUseCase(repository), InvitePushMessageUseCase(repository), InviteRewardUseCase(repository))
        vm.getInviteCount()
        val invited = vm.userRecommendedCountResponse.await().data
        assertEquals(1, invited.count)
        assertEquals(friend.user.referralCode, invited.friendList.single().inviteeReferralCode)

        val id = invited.friendList.single().friendInvitationId
        vm.sendInvitePushMessage(id)
        assertEquals(id, vm.invitePushMessageResponse.await().verifier)
    }
}
