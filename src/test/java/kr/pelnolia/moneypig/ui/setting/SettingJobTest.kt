/*
 * Settings: the nickname change SettingNameFragmentViewModel sends (kept in PrefManager for the
 * screens that show it, a blank name refused), and the account delete SettingFragmentViewModel
 * sends after UserDeleteDialog's confirmation.
 */
package kr.pelnolia.moneypig.ui.setting

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.usecase.user.UserDeleteUseCase
import kr.pelnolia.domain.usecase.user.UserLoginUseCase
import kr.pelnolia.domain.usecase.user.UserProfileUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingJobTest : ServerJobTest() {

    @Test
    fun nicknameChangeIsSavedOnTheServerAndOnTheDevice() {
        val me = signUp()
        val vm = SettingNameFragmentViewModel(UserProfileUseCase(repository))
        vm.setUserProfile("새이름")
        assertEquals(me.user._id, vm.userProfileResponse.await().data._id)
        assertEquals("새이름", server.accounts.getValue(me.user._id).nickname)
        assertEquals("새이름", PrefManager.userInfo?.user?.nickname)
        assertEquals(false, vm.isLoading.await { !it })

        vm.setUserProfile("   ")
        vm.userProfileFail.await()
        assertEquals("새이름", PrefManager.userInfo?.user?.nickname)
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        val me = signUp("kakao-delete-me")
        val vm = SettingFragmentViewModel(UserDeleteUseCase(repository))
        vm.useDelete()
        assertEquals(me.user._id, vm.userDeleteResponse.await().data._id)
        val login = call { e, x -> UserLoginUseCase(repository).execute(UserLoginRequest("kakao", "kakao-delete-me"), {}, e, x) }
        assertTrue(login.values.isEmpty())
    }
}
