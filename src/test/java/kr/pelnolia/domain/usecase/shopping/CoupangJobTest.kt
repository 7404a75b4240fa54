/*
 * Checks the product listing and the visit reward. The reward reports refusals through its own
 * typed error callback instead of ApiError, and it pays at most once per time slot.
 */
package kr.pelnolia.domain.usecase.shopping

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.CoupangRewardError
import kr.pelnolia.domain.model.api.CoupangRewardRequest
import kr.pelnolia.moneypig.manager.VerifierManager.encrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Coupang: the product list, and the visit reward paid once per time slot (the error names the slot). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoupangJobTest : ServerJobTest() {

    @Test
    fun aVisitIsPaidOncePerSlot() {
        signUp()
        val products = call { e, x -> CoupangItemUseCase(repository).execute("COUPANG_ACCESS_KEY_PLACEHOLDER", "", "device", "200x200", {}, e, x) }
        // Only a non-empty product list is checked, not its contents.
        assertTrue(products.value.products.isNotEmpty())

        val reward = CoupangRewardUseCase(repository)
        val errors = mutableListOf<CoupangRewardError>()
        // The ApiError slot is ignored (_), because the reward use case takes a CoupangRewardError
        // callback in that position, and it is collected into errors.
        val first = call { _, x -> reward.execute(CoupangRewardRequest(encrypt("coupang-visit-award")), {}, { errors += it }, x) }.value.data
        // For a user who has just signed up, the balance after the first award equals the award
        // itself.
        assertEquals(first.awardAmount, first.totalCashPoint)
        val again = call { _, x -> reward.execute(CoupangRewardRequest(encrypt("coupang-visit-award")), {}, { errors += it }, x) }
        // A second visit in the same slot emits no value and exactly one error, and that error's
        // message contains the first reply's time slot.
        assertTrue(again.values.isEmpty())
        assertTrue(errors.single().message.contains(first.timeSlot))
    }
}
