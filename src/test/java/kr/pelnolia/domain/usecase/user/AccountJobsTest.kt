/*
 * Runs the account use cases against the server, with the stored JWT deciding which user each call
 * acts for. The first test registers and logs in by hand, so it stores the token itself. The other
 * tests use signUp, which stores the latest user's token, and switch users by writing
 * PrefManager.jwtToken. Tokens that the server never issued, or that belong to a deleted user, are
 * refused with 401.
 */
package kr.pelnolia.domain.usecase.user

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.InvitePushMessageRequest
import kr.pelnolia.domain.model.api.InviteRewardRequest
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserProfileRequest
import kr.pelnolia.domain.model.api.UserRecommendRequest
import kr.pelnolia.domain.model.api.UserRegisterRequest
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up, login, profile, invites and the refused-JWT rule, against the app server's replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountJobsTest : ServerJobTest() {

    @Test
    fun registerAndLoginKeepTheJwtForLaterCalls() {
        val register = UserRegisterUseCase(repository)
        // Registration replies with the new user's id, which login later returns as user._id.
        // Registering the same token again is 409, and logging in with one that was never
        // registered is 404.
        val registered = call { e, x -> register.execute(UserRegisterRequest("kakao", "kakao-a"), {}, e, x) }
        assertTrue(registered.value.data.isNotEmpty())
        assertEquals(409, call { e, x -> register.execute(UserRegisterRequest("kakao", "kakao-a"), {}, e, x) }.error?.code)
        assertEquals(404, call { e, x -> UserLoginUseCase(repository).execute(UserLoginRequest("kakao", "unknown"), {}, e, x) }.error?.code)

        // loginCount reads 1 after this first login, so the registration did not count as a login.
        val login = call { e, x -> UserLoginUseCase(repository).execute(UserLoginRequest("kakao", "kakao-a"), {}, e, x) }.value.data
        assertEquals(registered.value.data, login.user._id)
        assertEquals(1L, login.user.loginCount)
        // The token is stored so that the profile calls below are authorized as this user.
        PrefManager.jwtToken = login.token

        // The user id is passed explicitly, and a change to one's own profile returns the new
        // name.
        val profile = call { e, x -> UserProfileUseCase(repository).execute(login.user._id, UserProfileRequest("돼지왕", "안녕"), {}, e, x) }
        assertEquals("돼지왕", profile.value.data.userName)
        // another user's profile is not this JWT's to change
        val other = call { e, x -> UserProfileUseCase(repository).execute("someone-else", UserProfileRequest("x", ""), {}, e, x) }
        assertEquals(403, other.error?.code)
    }

    @Test
    fun aJwtTheServerDidNotIssueIsRefused() {
        val user = signUp()
        val balance = CashPointBalanceUseCase(repository)
        // With the valid token, a user who has just signed up reads a balance of 0.
        assertEquals(0, call { e, x -> balance.execute({}, e, x) }.value.data.amount)

        // The last two characters are replaced, so a token ending in ab, for example, ends in xx
        // instead, and the server answers 401.
        PrefManager.jwtToken = user.token.dropLast(2) + "xx"
        assertEquals(401, call { e, x -> balance.execute({}, e, x) }.error?.code)

        // After the real token is put back, the user is deleted. The same token is then refused
        // with 401, and the balance call emits nothing.
        PrefManager.jwtToken = user.token
        call { e, x -> UserDeleteUseCase(repository).execute(user.user._id, {}, e, x) }.value
        val afterDelete = call { e, x -> balance.execute({}, e, x) }
        assertEquals(401, afterDelete.error?.code)
        assertTrue(afterDelete.values.isEmpty())
    }

    @Test
    fun referralRewardsBothAndTheInviterSeesTheFriend() {
        // friend signs up last, so the recommend call runs as friend and names inviter's referral
        // code. A second recommendation is 409.
        val inviter = signUp()
        val friend = signUp()
        val recommend = call { e, x ->
            UserRecommendUseCase(repository).execute(UserRecommendRequest(inviter.user.referralCode), {}, e, x)
        }.value.data
        assertEquals(inviter.user._id, recommend.referrer)
        assertEquals(409, call { e, x ->
            UserRecommendUseCase(repository).execute(UserRecommendRequest(inviter.user.referralCode), {}, e, x)
        }.error?.code)
        // Each side's balance equals its own figure from the recommend reply: it is checked first
        // as friend, then as inviter after the token is switched.
        assertEquals(recommend.totalPointForMe, call { e, x -> CashPointBalanceUseCase(repository).execute({}, e, x) }.value.data.amount)

        PrefManager.jwtToken = inviter.token
        val invited = call { e, x -> UserRecommendCountUseCase(repository).execute({}, e, x) }.value.data
        assertEquals(1, invited.count)
        val invitation = invited.friendList.single()
        assertEquals(friend.user.referralCode, invitation.inviteeReferralCode)
        assertEquals(recommend.totalPointForReferrer, call { e, x -> CashPointBalanceUseCase(repository).execute({}, e, x) }.value.data.amount)

        // The invite push can be sent once per invitation, and a repeat is 409.
        val nudge = InvitePushMessageUseCase(repository)
        assertNull(call { e, x -> nudge.execute(InvitePushMessageRequest(invitation.friendInvitationId), {}, e, x) }.error)
        assertEquals(409, call { e, x -> nudge.execute(InvitePushMessageRequest(invitation.friendInvitationId), {}, e, x) }.error?.code)
        // the friend has not finished onboarding (10 days), so there is no reward yet
        assertEquals(400, call { e, x ->
            InviteRewardUseCase(repository).execute(InviteRewardRequest(invitation.friendInvitationId), {}, e, x)
        }.error?.code)
    }
}
