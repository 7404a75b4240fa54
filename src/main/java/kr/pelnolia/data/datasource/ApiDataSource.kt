/*
 * Passes each call from the data layer straight to an injected ApiService with the same arguments
 * and returns that service's result unchanged, so the call itself and its errors come from
 * ApiService. Calls are grouped by feature area, but the only state shared among them is the
 * single apiService reference. Since every method is a suspend function, callers need a coroutine.
 * No method requires another to run first.
 */
package kr.pelnolia.data.datasource

import api.response.ApiResponse
import javax.inject.Inject
import kr.pelnolia.data.service.ApiService
import kr.pelnolia.domain.model.api.BuyMoneyTicketRequest
import kr.pelnolia.domain.model.api.CashDrawRequest
import kr.pelnolia.domain.model.api.CashDrawResponse
import kr.pelnolia.domain.model.api.CashPointBalanceResponse
import kr.pelnolia.domain.model.api.CashPointPlanRequest
import kr.pelnolia.domain.model.api.CashPointRequest
import kr.pelnolia.domain.model.api.CashPointResponse
import kr.pelnolia.domain.model.api.CompleteTutorialRequest
import kr.pelnolia.domain.model.api.CoupangRewardRequest
import kr.pelnolia.domain.model.api.DeleteEventPostRequest
import kr.pelnolia.domain.model.api.FirstDrawRewardRequest
import kr.pelnolia.domain.model.api.FirstDrawStatusResponse
import kr.pelnolia.domain.model.api.GiftBuyRequest
import kr.pelnolia.domain.model.api.HeartPointPlanRequest
import kr.pelnolia.domain.model.api.HiddenMissionAwardRequest
import kr.pelnolia.domain.model.api.InvitePushMessageRequest
import kr.pelnolia.domain.model.api.InviteRewardRequest
import kr.pelnolia.domain.model.api.ListEventPostRequest
import kr.pelnolia.domain.model.api.QuizCommentRequest
import kr.pelnolia.domain.model.api.QuizCompleteRewardRequest
import kr.pelnolia.domain.model.api.RankCommentRequest
import kr.pelnolia.domain.model.api.RankCommentResponse
import kr.pelnolia.domain.model.api.RecordTodayQuizRequest
import kr.pelnolia.domain.model.api.ReportEventPostRequest
import kr.pelnolia.domain.model.api.ResultMoneyTicketRequest
import kr.pelnolia.domain.model.api.RewardPlanRequest
import kr.pelnolia.domain.model.api.RewardPlanResponse
import kr.pelnolia.domain.model.api.RouletteCommentRequest
import kr.pelnolia.domain.model.api.RouletteCommentResponse
import kr.pelnolia.domain.model.api.RouletteCompleteRequest
import kr.pelnolia.domain.model.api.RouletteCompleteResponse
import kr.pelnolia.domain.model.api.RouletteStatusResponse
import kr.pelnolia.domain.model.api.RouletteTryRequest
import kr.pelnolia.domain.model.api.RouletteTryResponse
import kr.pelnolia.domain.model.api.RouletteWinnerResponse
import kr.pelnolia.domain.model.api.UploadEventPostRequest
import kr.pelnolia.domain.model.api.UserDeleteAdminRequest
import kr.pelnolia.domain.model.api.UserFcmRequest
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserProfileRequest
import kr.pelnolia.domain.model.api.UserRecommendRequest
import kr.pelnolia.domain.model.api.UserRegisterRequest
import kr.pelnolia.domain.model.api.WinnerMessageRequest

/**
 * Receives its only dependency through constructor injection and keeps no state of its own, so
 * every method behaves the same for as long as the instance lives.
 */
class ApiDataSource @Inject constructor(private val apiService: ApiService) {
    // Initial
    suspend fun completeTutorial(body: CompleteTutorialRequest) = apiService.completeTutorial(body = body)
    /**
     * The explicit ApiResponse return type makes any change to ApiService's return type a compile
     * error here. The expression-bodied methods instead take on whatever ApiService returns.
     */
    suspend fun getFirstDrawStatus(): ApiResponse<FirstDrawStatusResponse> {
        return apiService.getFirstDrawStatus()
    }
    /**
     * The request body is passed through untouched, with no check or default added, so an
     * incomplete request reaches ApiService as it is.
     */
    suspend fun postFirstDrawReward(body: FirstDrawRewardRequest) = apiService.postFirstDrawReward(body = body)

    // User
    suspend fun cashPointBalance(): ApiResponse<CashPointBalanceResponse> {
        return apiService.cashPointBalance()
    }
    /**
     * Like the other methods with a declared type, this fixes the response as
     * ApiResponse<CashDrawResponse> for its callers, whatever ApiService is later changed to.
     */
    suspend fun postCashDraw(body: CashDrawRequest): ApiResponse<CashDrawResponse> {
        return apiService.postCashDraw(body = body)
    }
    /**
     * start and count are forwarded without range checks, so a negative or zero value goes to
     * ApiService as it is.
     */
    suspend fun getPointHistory(start: Int, count: Int) = apiService.getPointHistory(start, count)
    suspend fun userRegister(body: UserRegisterRequest) = apiService.userRegister(body)
    suspend fun userLogin(body: UserLoginRequest) = apiService.userLogin(body)
    suspend fun getTodayMoneyRank() = apiService.getTodayMoneyRank()
    suspend fun getTotalMoneyRank() = apiService.getTotalMoneyRank()
    /**
     * The user is given by the userId argument alone. userDeleteAdmin below carries its data in a
     * request body instead.
     */
    suspend fun userDelete(userId: String) = apiService.userDelete(userId)
    suspend fun userDeleteAdmin(body: UserDeleteAdminRequest) = apiService.userDeleteAdmin(body)
    suspend fun postInviteReward(body: InviteRewardRequest) = apiService.postInviteReward(body)
    suspend fun userRecommend(body: UserRecommendRequest) = apiService.userRecommend(body)
    suspend fun userRecommendedCount() = apiService.userRecommendedCount()
    suspend fun postInvitePushMessage(body: InvitePushMessageRequest) = apiService.postInvitePushMessage(body)
    /**
     * userId and body go to ApiService as two separate arguments and are not merged here.
     */
    suspend fun putUserProfile(userId: String, body: UserProfileRequest) = apiService.putUserProfile(userId, body)
    suspend fun userFcm(body: UserFcmRequest) = apiService.userFcm(body)

    // Plan
    suspend fun rewardPlan(body: RewardPlanRequest): ApiResponse<RewardPlanResponse> {
        return apiService.rewardPlan(body = body)
    }

    suspend fun putCashPoint(body: CashPointRequest): ApiResponse<CashPointResponse> {
        return apiService.putCashPoint(body = body)
    }
    suspend fun putCashPointPlan(body: CashPointPlanRequest) = apiService.putCashPointPlan(body = body)
    suspend fun putHeartPointPlan(body: HeartPointPlanRequest) = apiService.putHeartPointPlan(body = body)
    /**
     * moneyDdoId is forwarded as a separate String next to the body, in the same order as
     * ApiService's parameters.
     */
    suspend fun putWinnerMessage(moneyDdoId: String, body: WinnerMessageRequest) = apiService.putWinnerMessage(moneyDdoId, body)
    suspend fun winnerMoneyTicket() = apiService.winnerMoneyTicket()

    // MoneyTicket
    suspend fun buyMoneyTicket(body: BuyMoneyTicketRequest) = apiService.buyMoneyTicket(body = body)
    /**
     * Shares the MoneyTicket group with buyMoneyTicket, but this method does not call it or check
     * its result.
     */
    suspend fun resultMoneyTicket(body: ResultMoneyTicketRequest) = apiService.resultMoneyTicket(body = body)

    // Quiz
    suspend fun getTodayQuiz() = apiService.getTodayQuiz()
    suspend fun recordTodayQuiz(body: RecordTodayQuizRequest) = apiService.recordTodayQuiz(body = body)
    suspend fun quizComment(body: QuizCommentRequest) = apiService.quizComment(body)
    /**
     * Forwards the reward request on its own, without reading the result of recordTodayQuiz or any
     * other quiz call.
     */
    suspend fun quizCompleteReward(body: QuizCompleteRewardRequest) = apiService.quizCompleteReward(body = body)
    suspend fun quizWinner() = apiService.quizWinner()

    // Event Post
    suspend fun listEventPost(body: ListEventPostRequest) = apiService.listEventPost(body = body)
    suspend fun uploadEventPost(body: UploadEventPostRequest) = apiService.uploadEventPost(body = body)
    suspend fun deleteEventPost(body: DeleteEventPostRequest) = apiService.deleteEventPost(body = body)
    suspend fun reportEventPost(body: ReportEventPostRequest) = apiService.reportEventPost(body = body)

    // Store
    suspend fun getStoreGoods(brand: String, category: String) =
        apiService.getStoreGoods(brand = brand, category = category)
    /**
     * All four parameters are Strings, so the named arguments stop a change in ApiService's
     * parameter order from silently mixing up values such as deviceId and imageSize.
     */
    suspend fun getCoupangItem(code: String, subParam: String, deviceId: String, imageSize: String) =
        apiService.getCoupangItem(code = code, subParam = subParam, deviceId = deviceId, imageSize = imageSize)
    suspend fun postGiftRequest(body: GiftBuyRequest) = apiService.postGiftRequest(body = body)
    suspend fun coupangReward(body: CoupangRewardRequest) = apiService.coupangReward(body = body)

    // Mission
    suspend fun hiddenMissionAward(body: HiddenMissionAwardRequest) = apiService.hiddenMissionAward(body = body)
    suspend fun getHiddenMissionStatus() = apiService.getHiddenMissionStatus()

    // AD
    suspend fun getEcpmData() = apiService.getEcpmData()

    /**
     * The roulette methods each declare their ApiResponse type and forward one request each, so
     * any order between status, try, winner, complete and comment is left to the caller.
     */
    suspend fun getRouletteStatus(): ApiResponse<RouletteStatusResponse> {
        return apiService.getRouletteStatus()
    }
    suspend fun rouletteTry(body: RouletteTryRequest): ApiResponse<RouletteTryResponse> {
        return apiService.rouletteTry(body = body)
    }
    suspend fun rouletteWinner(): ApiResponse<RouletteWinnerResponse> {
        return apiService.rouletteWinner()
    }
    suspend fun rouletteComplete(body: RouletteCompleteRequest): ApiResponse<RouletteCompleteResponse> {
        return apiService.rouletteComplete(body = body)
    }
    suspend fun rouletteComment(body: RouletteCommentRequest): ApiResponse<RouletteCommentResponse> {
        return apiService.rouletteComment(body)
    }

    /**
     * The rank comment body is forwarded unchanged, and the typed ApiResponse<RankCommentResponse>
     * comes straight from ApiService.
     */
    suspend fun setRankComment(body: RankCommentRequest): ApiResponse<RankCommentResponse> {
        return apiService.setRankComment(body)
    }
}
