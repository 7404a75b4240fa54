/*
 * Implements ApiRepository by forwarding every call, with its arguments unchanged, to one injected
 * ApiDataSource. Each override is a single-expression suspend function, so its result type is
 * inferred from the matching data-source method. Any exception thrown there reaches the caller
 * untouched, because nothing here catches it. The class holds no state besides that data source
 * and keeps no cache, so repeated calls always reach the data source again.
 */
package kr.pelnolia.data.repository

import javax.inject.Inject
import kr.pelnolia.data.datasource.ApiDataSource
import kr.pelnolia.domain.model.api.BuyMoneyTicketRequest
import kr.pelnolia.domain.model.api.CashDrawRequest
import kr.pelnolia.domain.model.api.CashPointPlanRequest
import kr.pelnolia.domain.model.api.CashPointRequest
import kr.pelnolia.domain.model.api.CompleteTutorialRequest
import kr.pelnolia.domain.model.api.CoupangRewardRequest
import kr.pelnolia.domain.model.api.DeleteEventPostRequest
import kr.pelnolia.domain.model.api.FirstDrawRewardRequest
import kr.pelnolia.domain.model.api.GiftBuyRequest
import kr.pelnolia.domain.model.api.HeartPointPlanRequest
import kr.pelnolia.domain.model.api.HiddenMissionAwardRequest
import kr.pelnolia.domain.model.api.InvitePushMessageRequest
import kr.pelnolia.domain.model.api.InviteRewardRequest
import kr.pelnolia.domain.model.api.ListEventPostRequest
import kr.pelnolia.domain.model.api.QuizCommentRequest
import kr.pelnolia.domain.model.api.QuizCompleteRewardRequest
import kr.pelnolia.domain.model.api.RankCommentRequest
import kr.pelnolia.domain.model.api.RecordTodayQuizRequest
import kr.pelnolia.domain.model.api.ReportEventPostRequest
import kr.pelnolia.domain.model.api.ResultMoneyTicketRequest
import kr.pelnolia.domain.model.api.RewardPlanRequest
import kr.pelnolia.domain.model.api.RouletteCommentRequest
import kr.pelnolia.domain.model.api.RouletteCompleteRequest
import kr.pelnolia.domain.model.api.RouletteTryRequest
import kr.pelnolia.domain.model.api.UploadEventPostRequest
import kr.pelnolia.domain.model.api.UserDeleteAdminRequest
import kr.pelnolia.domain.model.api.UserFcmRequest
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserProfileRequest
import kr.pelnolia.domain.model.api.UserRecommendRequest
import kr.pelnolia.domain.model.api.UserRegisterRequest
import kr.pelnolia.domain.model.api.WinnerMessageRequest
import kr.pelnolia.domain.repository.ApiRepository

class ApiRepositoryImpl @Inject constructor(
    private val apiDataSource: ApiDataSource
) : ApiRepository {
    /**
     * Because the return type is inferred, changing the data-source method's return type silently
     * changes this override's signature. It will only compile while that type still matches what
     * ApiRepository declares.
     */
    override suspend fun buyMoneyTicket(body: BuyMoneyTicketRequest) = apiDataSource.buyMoneyTicket(body)

    override suspend fun cashPointBalance() = apiDataSource.cashPointBalance()

    override suspend fun completeTutorial(body: CompleteTutorialRequest) = apiDataSource.completeTutorial(body)

    override suspend fun coupangReward(body: CoupangRewardRequest) = apiDataSource.coupangReward(body)

    override suspend fun deleteEventPost(body: DeleteEventPostRequest) = apiDataSource.deleteEventPost(body)

    /**
     * All four parameters are Strings and are passed by position, so swapping two of them here
     * still compiles but sends the wrong values. Keep the order code, subParam, deviceId,
     * imageSize identical on both sides.
     */
    override suspend fun getCoupangItem(
        code: String,
        subParam: String,
        deviceId: String,
        imageSize: String
    ) = apiDataSource.getCoupangItem(code, subParam, deviceId, imageSize)

    override suspend fun getEcpmData() = apiDataSource.getEcpmData()

    override suspend fun getFirstDrawStatus() = apiDataSource.getFirstDrawStatus()

    override suspend fun getHiddenMissionStatus() = apiDataSource.getHiddenMissionStatus()

    /**
     * start and count go through without checks, so a call with start 0 and count 20 reaches the
     * data source as exactly those numbers. Negative or zero values are left for the data source
     * to handle.
     */
    override suspend fun getPointHistory(start: Int, count: Int) = apiDataSource.getPointHistory(start, count)

    override suspend fun getRouletteStatus() = apiDataSource.getRouletteStatus()

    override suspend fun getStoreGoods(brand: String, category: String) = apiDataSource.getStoreGoods(brand, category)

    override suspend fun getTodayMoneyRank() = apiDataSource.getTodayMoneyRank()

    override suspend fun getTodayQuiz() = apiDataSource.getTodayQuiz()

    override suspend fun getTotalMoneyRank() = apiDataSource.getTotalMoneyRank()

    override suspend fun hiddenMissionAward(body: HiddenMissionAwardRequest) = apiDataSource.hiddenMissionAward(body)

    override suspend fun listEventPost(body: ListEventPostRequest) = apiDataSource.listEventPost(body)

    /**
     * Request bodies are handed over as the same object the caller passed, so building and
     * validating them is left to callers and the data source.
     */
    override suspend fun postCashDraw(body: CashDrawRequest) = apiDataSource.postCashDraw(body)

    override suspend fun postFirstDrawReward(body: FirstDrawRewardRequest) = apiDataSource.postFirstDrawReward(body)

    override suspend fun postGiftRequest(body: GiftBuyRequest) = apiDataSource.postGiftRequest(body)

    override suspend fun postInvitePushMessage(body: InvitePushMessageRequest) = apiDataSource.postInvitePushMessage(body)

    override suspend fun postInviteReward(body: InviteRewardRequest) = apiDataSource.postInviteReward(body)

    override suspend fun putCashPoint(body: CashPointRequest) = apiDataSource.putCashPoint(body)

    override suspend fun putCashPointPlan(body: CashPointPlanRequest) = apiDataSource.putCashPointPlan(body)

    override suspend fun putHeartPointPlan(body: HeartPointPlanRequest) = apiDataSource.putHeartPointPlan(body)

    /**
     * userId is a separate argument from the body and is passed first. It is not copied into, or
     * checked against, the request body here.
     */
    override suspend fun putUserProfile(userId: String, body: UserProfileRequest) = apiDataSource.putUserProfile(userId, body)

    /**
     * The id comes before the body, matching the data source's parameter order.
     */
    override suspend fun putWinnerMessage(
        moneyDdoId: String,
        body: WinnerMessageRequest
    ) = apiDataSource.putWinnerMessage(moneyDdoId, body)

    override suspend fun quizComment(body: QuizCommentRequest) = apiDataSource.quizComment(body)

    override suspend fun quizCompleteReward(body: QuizCompleteRewardRequest) = apiDataSource.quizCompleteReward(body)

    override suspend fun quizWinner() = apiDataSource.quizWinner()

    override suspend fun recordTodayQuiz(body: RecordTodayQuizRequest) = apiDataSource.recordTodayQuiz(body)

    override suspend fun reportEventPost(body: ReportEventPostRequest) = apiDataSource.reportEventPost(body)

    override suspend fun resultMoneyTicket(body: ResultMoneyTicketRequest) = apiDataSource.resultMoneyTicket(body)

    override suspend fun rewardPlan(body: RewardPlanRequest) = apiDataSource.rewardPlan(body)

    override suspend fun rouletteComment(body: RouletteCommentRequest) = apiDataSource.rouletteComment(body)

    override suspend fun rouletteComplete(body: RouletteCompleteRequest) = apiDataSource.rouletteComplete(body)

    override suspend fun rouletteTry(body: RouletteTryRequest) = apiDataSource.rouletteTry(body)

    override suspend fun rouletteWinner() = apiDataSource.rouletteWinner()

    override suspend fun setRankComment(body: RankCommentRequest) = apiDataSource.setRankComment(body)

    override suspend fun uploadEventPost(body: UploadEventPostRequest) = apiDataSource.uploadEventPost(body)

    /**
     * userDelete takes only the id, while userDeleteAdmin below takes a request body. The two go
     * to different data-source methods and are not interchangeable.
     */
    override suspend fun userDelete(userId: String) = apiDataSource.userDelete(userId)

    override suspend fun userDeleteAdmin(body: UserDeleteAdminRequest) = apiDataSource.userDeleteAdmin(body)

    override suspend fun userFcm(body: UserFcmRequest) = apiDataSource.userFcm(body)

    override suspend fun userLogin(body: UserLoginRequest) = apiDataSource.userLogin(body)

    override suspend fun userRecommend(body: UserRecommendRequest) = apiDataSource.userRecommend(body)

    override suspend fun userRecommendedCount() = apiDataSource.userRecommendedCount()

    override suspend fun userRegister(body: UserRegisterRequest) = apiDataSource.userRegister(body)

    /**
     * As with every method in this class, no dispatcher switch happens here. The call runs in
     * whichever coroutine context the caller uses, unless the data source changes it.
     */
    override suspend fun winnerMoneyTicket() = apiDataSource.winnerMoneyTicket()


}
