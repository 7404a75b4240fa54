/*
 * The start's server jobs through the view models the screens use, against the app server's
 * replacement: the tutorial's Kakao login (register, then login; JWT and user stored; first login
 * is a new user), a returning user, the friend code (recorded by the server, reward for this user)
 * and a wrong code.
 */
package kr.pelnolia.moneypig.ui.splash

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.usecase.user.CompleteTutorialUseCase
import kr.pelnolia.domain.usecase.user.UserLoginUseCase
import kr.pelnolia.domain.usecase.user.UserRecommendUseCase
import kr.pelnolia.domain.usecase.user.UserRegisterUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.server.AppRoutes
import kr.pelnolia.moneypig.ui.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartServerJobsTest : ServerJobTest() {
    private fun tutorial() = TutorialFragmentViewModel(
        UserRegisterUseCase(repository), UserLoginUseCase(repository), CompleteTutorialUseCase(repository))

    @Test
    fun kakaoLoginRegistersANewUserAndStoresTheJwt() {
        val vm = tutorial()
        vm.userRegister("kakao-new")
        val login = vm.newUserLoginResponse.awaitValue()
        assertEquals(login.data.token, PrefManager.jwtToken)
        assertEquals(login.data.user._id, PrefManager.userInfo!!.user._id)
        assertEquals(1L, PrefManager.loginCount)
        assertEquals(login.data.user._id, server.accounts.values.single().id)
    }

    @Test
    fun aRegisteredUserLogsInAgainAsReturning() {
        val first = signUp("kakao-again")
        PrefManager.jwtToken = null
        val vm = tutorial()
        vm.userRegister("kakao-again")
        // The server refuses the second registration; the login that follows finds the account.
        val login = vm.oldUserLoginResponse.awaitValue()
        assertEquals(first.user._id, login.data.user._id)
        assertEquals(409, vm.onError.awaitValue().code)
        assertEquals(login.data.token, PrefManager.jwtToken)
    }

    @Test
    fun friendCodeIsRecordedAndRewardsThisUser() {
        val friend = signUp("kakao-friend")
        signUp("kakao-me")
        val vm = RecommendFragmentViewModel(UserRecommendUseCase(repository))
        vm.userRecommend(friend.user.referralCode)
        val response = vm.userRecommendResponse.awaitValue()
        assertEquals(AppRoutes.INVITE_POINT, response.data.totalPointForMe)
        assertEquals(friend.user._id, response.data.referrer)
        val me = server.accounts.getValue(PrefManager.userInfo!!.user._id)
        assertEquals(friend.user.referralCode, me.referrer!!.referralCode)
    }

    @Test
    fun unknownFriendCodeIsRefused() {
        signUp("kakao-me")
        val vm = RecommendFragmentViewModel(UserRecommendUseCase(repository))
        vm.userRecommend("NOSUCH")
        assertEquals(404, vm.userRecommendError.awaitValue())
        assertNull(vm.userRecommendResponse.value)
    }
}
