/*
 * Checks point earning and spending against the server and reconciles the balance with the point
 * history. A user who has just signed up has a balance of zero, as the refusal test checks, so the
 * spending tests fund the user through give, which awards points on the server state outside the
 * API. Every request that pays or spends carries a verifier that encrypt builds from a label for
 * that request, and the verifier test shows that each verifier is accepted only once, and only for
 * its own request.
 */
package kr.pelnolia.domain.usecase.point

import kr.pelnolia.data.repository.ServerJobTest
import kr.pelnolia.domain.model.api.BuyMoneyTicketRequest
import kr.pelnolia.domain.model.api.CashDrawRequest
import kr.pelnolia.domain.model.api.CashPointPlanRequest
import kr.pelnolia.domain.model.api.CashPointRequest
import kr.pelnolia.domain.model.api.CompleteTutorialRequest
import kr.pelnolia.domain.model.api.FirstDrawRewardRequest
import kr.pelnolia.domain.model.api.GiftBuyRequest
import kr.pelnolia.domain.model.api.HeartPointPlanRequest
import kr.pelnolia.domain.model.api.RankCommentRequest
import kr.pelnolia.domain.model.api.ResultMoneyTicketRequest
import kr.pelnolia.domain.model.api.RewardPlanRequest
import kr.pelnolia.domain.usecase.exchange.GetStoreGoodsUseCase
import kr.pelnolia.domain.usecase.money_ticket.BuyMoneyTicketUseCase
import kr.pelnolia.domain.usecase.money_ticket.ResultMoneyTicketUseCase
import kr.pelnolia.domain.usecase.user.CompleteTutorialUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager.encrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Earning, spending (lottery ticket, withdrawal, Naver Pay coupon), ranking and the verifier rule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PointJobsTest : ServerJobTest() {

    /**
     * Cash balance of the user whose JWT is stored. .value throws unless exactly one value was
     * emitted.
     */
    private fun balance() = call { e, x -> CashPointBalanceUseCase(repository).execute({}, e, x) }.value.data.amount

    /**
     * History read with the arguments 0 and 50. These tests make only a few entries, so the sums
     * below cover all of them.
     */
    private fun history() = call { e, x -> GetPointHistoryUseCase(repository).execute(0, 50, {}, e, x) }.value!!.data

    @Test
    fun earnedPointsSumToTheBalance() {
        signUp()
        // The tutorial reply carries a plan list, and its sum is the tutorial's share of the
        // expected balance below.
        val tutorial = call { e, x ->
            CompleteTutorialUseCase(repository).execute(CompleteTutorialRequest(encrypt("tutorial-complete")), {}, e, x)
        }.value!!.data.plan.sum()
        val plan = call { e, x ->
            RewardPlanUseCase(repository).execute(RewardPlanRequest(encrypt("reward-plan-create")), {}, e, x)
        }.value.data.rewardPlan
        // Claiming a reward plan pays the sum of its plan, and claiming the same plan id again is
        // 409.
        val byPlan = call { e, x ->
            CashPointPlanUseCase(repository).execute(CashPointPlanRequest(plan._id, encrypt("cash-point-balance-award-by-plan")), {}, e, x)
        }
        assertEquals(plan.plan.sum(), byPlan.value.data.amount)
        assertEquals(409, call { e, x ->
            CashPointPlanUseCase(repository).execute(CashPointPlanRequest(plan._id, encrypt("cash-point-balance-award-by-plan")), {}, e, x)
        }.error?.code)
        // Hearts are requested for as many hearts as the plan has zero slots, and the returned
        // total must equal that count. The balance check below leaves hearts out, so they do not
        // enter the cash balance.
        val hearts = call { e, x ->
            HeartPointPlanUseCase(repository).execute(
                HeartPointPlanRequest(plan.plan.count { it == 0 }, verifier = encrypt("heart-point-balance-award-by-touch")), {}, e, x)
        }.value.data
        assertEquals(plan.plan.count { it == 0 }, hearts.totalHeartPoint)
        call { e, x -> CashPointUseCase(repository).execute(CashPointRequest(5, "touch", "", encrypt("point-balance-award-by-touch")), {}, e, x) }.value

        // With a tutorial plan summing to 100 and a reward plan summing to 50, for example, the
        // expected balance is 100 + 50 + 5 = 155.
        assertEquals(tutorial + plan.plan.sum() + 5, balance())
        val history = history()
        assertEquals(balance(), history.totalCashPoint)
        // History entries must add up to the balance. The newest entry, the 5-point touch award,
        // comes first with its memo.
        assertEquals(balance(), history.history.sumOf { it.amount })
        assertEquals("터치", history.history.first().memo)
    }

    @Test
    fun spendingLowersTheBalanceAndTheHistoryShowsIt() {
        val user = signUp()
        // 20,000 points are given from outside the API, and one ticket costs 5, which leaves
        // 19,995.
        give(user, 20_000)
        val bought = call { e, x -> BuyMoneyTicketUseCase(repository).execute(BuyMoneyTicketRequest(encrypt("moneyddo-buy")), {}, e, x) }
        assertEquals(19_995, bought.value.data.currentPoints)
        val ticketId = bought.value.data.moneyDdoId
        // Completing the ticket adds its prize to the points, and completing the same ticket a
        // second time is 409.
        val result = call { e, x ->
            ResultMoneyTicketUseCase(repository).execute(ResultMoneyTicketRequest(ticketId, encrypt("moneyddo-complete")), {}, e, x)
        }.value.data
        assertEquals(19_995 + result.prize, result.currentPoints)
        assertEquals(409, call { e, x ->
            ResultMoneyTicketUseCase(repository).execute(ResultMoneyTicketRequest(ticketId, encrypt("moneyddo-complete")), {}, e, x)
        }.error?.code)

        // The withdrawal of 10,000 uses the point-balance id that signUp stored in userInfo. Its
        // reply reports the first-withdrawal celebration as eligible, and the status call agrees
        // before the celebration is claimed.
        val draw = call { e, x ->
            CashDrawUseCase(repository).execute(CashDrawRequest(PrefManager.userInfo!!.pointBalance!!._id, 10_000, "", "국민",
                "홍길동", "123456789", "900101", encrypt("withdraw-cash-point")), {}, e, x)
        }.value.data
        assertTrue(draw.celebrationBonus!!.isEligible)
        assertEquals(true, call { e, x -> FirstDrawStatusUseCase(repository).execute({}, e, x) }.value!!.data.isEligible)
        val celebration = call { e, x ->
            FirstDrawRewardUseCase(repository).execute(FirstDrawRewardRequest(encrypt("claim-withdrawal-celebration")), {}, e, x)
        }.value.data.amount

        val goods = call { e, x -> GetStoreGoodsUseCase(repository).execute("", "", {}, e, x) }.value!!.data.first()
        val coupon = call { e, x ->
            GiftRequestUseCase(repository).execute(GiftBuyRequest(goods.goodsCode, "01012345678", encrypt("coupon-request")), {}, e, x)
        }.value.data
        assertEquals(goods.goodsCode, coupon.goodsCd)

        // Each movement in order: start, ticket, prize, withdrawal, withdrawal bonus, celebration,
        // coupon price and coupon bonus. With a prize of 0, both bonuses 0, a celebration of 1,000
        // and a price of 3,000, for example, the result is 20,000 - 5 - 10,000 + 1,000 - 3,000 =
        // 7,995.
        assertEquals(20_000 - 5 + result.prize - 10_000 + draw.bonusAmount + celebration - goods.pointPrice + coupon.bonusAmount, balance())
        val spent = history().history.filter { it.type == "spend" }.map { it.memo to it.amount }
        // Only spend entries are kept, newest first: coupon, withdrawal, then ticket. Prizes and
        // bonuses are filtered out.
        assertEquals(listOf(goods.goodsName to goods.pointPrice, "출금" to 10_000, "머니또 구매" to 5), spent)
    }

    @Test
    fun tooFewPointsIsRefusedAndNothingIsSpent() {
        signUp()
        // With zero points the ticket is refused with 400 and emits no value. A withdrawal of
        // 5,000 with an empty balance id is 400 too, and afterwards both the balance and the
        // history are still empty.
        val ticket = call { e, x -> BuyMoneyTicketUseCase(repository).execute(BuyMoneyTicketRequest(encrypt("moneyddo-buy")), {}, e, x) }
        assertEquals(400, ticket.error?.code)
        assertTrue(ticket.values.isEmpty())
        val draw = call { e, x ->
            CashDrawUseCase(repository).execute(CashDrawRequest("", 5_000, "", "국민", "홍길동", "1", "900101", encrypt("withdraw-cash-point")), {}, e, x)
        }
        assertEquals(400, draw.error?.code)
        assertEquals(0, balance())
        assertTrue(history().history.isEmpty())
    }

    @Test
    fun aVerifierMustBeMadeForThatRequestAndUsedOnce() {
        signUp()
        val touch = CashPointUseCase(repository)
        // Local helper that sends the same 5-point touch award with a chosen verifier.
        fun award(verifier: String) = call { e, x -> touch.execute(CashPointRequest(5, "touch", "", verifier), {}, e, x) }
        // A verifier made for another request, an empty one and one not made by encrypt are all
        // 403. The right one passes once and its reuse is 403, so exactly 5 points land.
        assertEquals(403, award(encrypt("moneyddo-buy")).error?.code)
        assertEquals(403, award("").error?.code)
        assertEquals(403, award("00".repeat(64)).error?.code)
        val verifier = encrypt("point-balance-award-by-touch")
        assertNull(award(verifier).error)
        assertEquals(403, award(verifier).error?.code)
        assertEquals(5, balance())
    }

    @Test
    fun rankingOrdersUsersAndShowsTheirComment() {
        // rich is funded before user signs up, and signUp leaves user's JWT stored, so the comment
        // below is set for user.
        val rich = signUp()
        give(rich, 100)
        val user = signUp()
        give(user, 40)
        // The comment a is refused with 400, while the next comment is stored.
        assertEquals(400, call { e, x -> SetRankCommentUseCase(repository).execute(RankCommentRequest("a"), {}, e, x) }.error?.code)
        call { e, x -> SetRankCommentUseCase(repository).execute(RankCommentRequest("부자 되자"), {}, e, x) }.value

        val today = call { e, x -> GetTodayMoneyRankUseCase(repository).execute({}, e, x) }.value!!.data
        // Today's ranking lists users by amount, highest first, so the stored user is second. In
        // the total ranking that user's comment is found at index 1.
        assertEquals(listOf(rich.user._id to 100, user.user._id to 40), today.topRankings.map { it.userId to it.amount })
        assertEquals(2, today.myRanking!!.myRank)
        val total = call { e, x -> GetTotalMoneyRankUseCase(repository).execute({}, e, x) }.value.data
        assertEquals("부자 되자", total.topRankings[1].statusComment)
    }
}
