/*
 * Declares the contract the program uses to reach a remote API. Every operation is a suspend
 * function whose typed response comes back wrapped in ApiResponse. Callers depend only on this
 * interface, so an implementation can be swapped for a test fake without changing them. Operations
 * take one of three shapes: no arguments, a single request object, or an identifier String passed
 * next to or instead of a request object. The interface holds no state and fixes no call order, so
 * any sequencing between related calls is left to callers and the implementation.
 */
package kr.pelnolia.domain.repository

import api.response.ApiResponse
import kr.pelnolia.domain.model.api.BuyMoneyTicketRequest
import kr.pelnolia.domain.model.api.BuyMoneyTicketResponse
import kr.pelnolia.domain.model.api.CashDrawRequest
import kr.pelnolia.domain.model.api.CashDrawResponse
import kr.pelnolia.domain.model.api.CashPointBalanceResponse
import kr.pelnolia.domain.model.api.CashPointPlanRequest
import kr.pelnolia.domain.model.api.CashPointPlanResponse
import kr.pelnolia.domain.model.api.CashPointRequest
import kr.pelnolia.domain.model.api.CashPointResponse
import kr.pelnolia.domain.model.api.CompleteTutorialRequest
import kr.pelnolia.domain.model.api.CompleteTutorialResponse
import kr.pelnolia.domain.model.api.CoupangItemResponse
import kr.pelnolia.domain.model.api.CoupangRewardRequest
import kr.pelnolia.domain.model.api.CoupangRewardResponse
import kr.pelnolia.domain.model.api.DeleteEventPostRequest
import kr.pelnolia.domain.model.api.DeleteEventPostResponse
import kr.pelnolia.domain.model.api.EcpmResponse
import kr.pelnolia.domain.model.api.FirstDrawRewardRequest
import kr.pelnolia.domain.model.api.FirstDrawRewardResponse
import kr.pelnolia.domain.model.api.FirstDrawStatusResponse
import kr.pelnolia.domain.model.api.GiftBuyRequest
import kr.pelnolia.domain.model.api.GiftBuyResponse
import kr.pelnolia.domain.model.api.HeartPointPlanRequest
import kr.pelnolia.domain.model.api.HeartPointResponse
import kr.pelnolia.domain.model.api.HiddenMissionAwardRequest
import kr.pelnolia.domain.model.api.HiddenMissionAwardResponse
import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse
import kr.pelnolia.domain.model.api.InvitePushMessageRequest
import kr.pelnolia.domain.model.api.InvitePushMessageResponse
import kr.pelnolia.domain.model.api.InviteRewardRequest
import kr.pelnolia.domain.model.api.InviteRewardResponse
import kr.pelnolia.domain.model.api.ListEventPostRequest
import kr.pelnolia.domain.model.api.ListEventPostResponse
import kr.pelnolia.domain.model.api.PointHistoryResponse
import kr.pelnolia.domain.model.api.QuizCommentRequest
import kr.pelnolia.domain.model.api.QuizCommentResponse
import kr.pelnolia.domain.model.api.QuizCompleteRewardRequest
import kr.pelnolia.domain.model.api.QuizCompleteRewardResponse
import kr.pelnolia.domain.model.api.QuizWinnerResponse
import kr.pelnolia.domain.model.api.RankCommentRequest
import kr.pelnolia.domain.model.api.RankCommentResponse
import kr.pelnolia.domain.model.api.RecordTodayQuizRequest
import kr.pelnolia.domain.model.api.RecordTodayQuizResponse
import kr.pelnolia.domain.model.api.ReportEventPostRequest
import kr.pelnolia.domain.model.api.ReportEventPostResponse
import kr.pelnolia.domain.model.api.ResultMoneyTicketRequest
import kr.pelnolia.domain.model.api.ResultMoneyTicketResponse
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
import kr.pelnolia.domain.model.api.StoreGoodsResponse
import kr.pelnolia.domain.model.api.TodayQuizResponse
import kr.pelnolia.domain.model.api.TodayRankResponse
import kr.pelnolia.domain.model.api.TotalRankResponse
import kr.pelnolia.domain.model.api.UploadEventPostRequest
import kr.pelnolia.domain.model.api.UploadEventPostResponse
import kr.pelnolia.domain.model.api.UserDeleteAdminRequest
import kr.pelnolia.domain.model.api.UserDeleteAdminResponse
import kr.pelnolia.domain.model.api.UserDeleteResponse
import kr.pelnolia.domain.model.api.UserFcmRequest
import kr.pelnolia.domain.model.api.UserFcmResponse
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserLoginResponse
import kr.pelnolia.domain.model.api.UserProfileRequest
import kr.pelnolia.domain.model.api.UserProfileResponse
import kr.pelnolia.domain.model.api.UserRecommendRequest
import kr.pelnolia.domain.model.api.UserRecommendResponse
import kr.pelnolia.domain.model.api.UserRecommendedCountResponse
import kr.pelnolia.domain.model.api.UserRegisterRequest
import kr.pelnolia.domain.model.api.UserRegisterResponse
import kr.pelnolia.domain.model.api.WinnerMessageRequest
import kr.pelnolia.domain.model.api.WinnerMessageResponse
import kr.pelnolia.domain.model.api.WinnerMoneyTicketResponse

/**
 * Every member is abstract, so an implementing class must supply all of them. Adding a method here
 * breaks each implementation until it provides that method too. Because every member suspends,
 * callers must run inside a coroutine or another suspend function, and the interface leaves the
 * choice of thread to the implementation.
 */
interface ApiRepository {
    /**
     * This is the only operation that takes several loose String parameters instead of a request
     * object. All four are non-null, so a caller without a value must still pass some String.
     */
    suspend fun getCoupangItem(
        code: String,
        subParam: String,
        deviceId: String,
        imageSize: String
    ): ApiResponse<CoupangItemResponse>

    /**
     * The argument-free operations that follow take nothing from the caller, so any input they
     * need must come from the implementing class itself.
     */
    suspend fun getEcpmData(): ApiResponse<EcpmResponse>
    suspend fun getFirstDrawStatus(): ApiResponse<FirstDrawStatusResponse>
    suspend fun getHiddenMissionStatus(): ApiResponse<HiddenMissionStatusResponse>
    /**
     * start and count are plain Ints with no bounds set here. How zero, negative or overlapping
     * windows behave depends entirely on the implementation.
     */
    suspend fun getPointHistory(start: Int, count: Int): ApiResponse<PointHistoryResponse>
    suspend fun getRouletteStatus(): ApiResponse<RouletteStatusResponse>
    suspend fun getStoreGoods(brand: String, category: String): ApiResponse<StoreGoodsResponse>
    suspend fun getTodayMoneyRank(): ApiResponse<TodayRankResponse>
    suspend fun getTodayQuiz(): ApiResponse<TodayQuizResponse>
    suspend fun getTotalMoneyRank(): ApiResponse<TotalRankResponse>
    /**
     * From here, most operations take one request object. A field added to a request type changes
     * what callers build but leaves these signatures unchanged.
     */
    suspend fun postCashDraw(body: CashDrawRequest): ApiResponse<CashDrawResponse>
    suspend fun postFirstDrawReward(body: FirstDrawRewardRequest): ApiResponse<FirstDrawRewardResponse>
    suspend fun postGiftRequest(body: GiftBuyRequest): ApiResponse<GiftBuyResponse>
    suspend fun postInvitePushMessage(body: InvitePushMessageRequest): ApiResponse<InvitePushMessageResponse>
    suspend fun postInviteReward(body: InviteRewardRequest): ApiResponse<InviteRewardResponse>
    suspend fun putCashPoint(body: CashPointRequest): ApiResponse<CashPointResponse>
    suspend fun putHeartPointPlan(body: HeartPointPlanRequest): ApiResponse<HeartPointResponse>
    suspend fun setRankComment(body: RankCommentRequest): ApiResponse<RankCommentResponse>
    /**
     * userDelete takes only a userId String, while userDeleteAdmin below takes a full request
     * object, so the two cannot replace each other at call sites.
     */
    suspend fun userDelete(userId: String): ApiResponse<UserDeleteResponse>
    suspend fun userDeleteAdmin(body: UserDeleteAdminRequest): ApiResponse<UserDeleteAdminResponse>
    suspend fun userFcm(body: UserFcmRequest): ApiResponse<UserFcmResponse>
    suspend fun userLogin(body: UserLoginRequest): ApiResponse<UserLoginResponse>
    suspend fun userRecommend(body: UserRecommendRequest): ApiResponse<UserRecommendResponse>
    suspend fun userRecommendedCount(): ApiResponse<UserRecommendedCountResponse>
    suspend fun userRegister(body: UserRegisterRequest): ApiResponse<UserRegisterResponse>

    /**
     * The quiz operations use separate request and response types. Nothing here requires
     * quizCompleteReward to follow quizWinner or any other quiz call.
     */
    suspend fun quizWinner(): ApiResponse<QuizWinnerResponse>
    suspend fun quizCompleteReward(body: QuizCompleteRewardRequest): ApiResponse<QuizCompleteRewardResponse>
    suspend fun quizComment(body: QuizCommentRequest): ApiResponse<QuizCommentResponse>

    /**
     * rouletteTry and rouletteComplete are separate suspend calls. A caller needing both must
     * order them itself, for example by awaiting the ApiResponse of the try before sending the
     * complete request.
     */
    suspend fun rouletteWinner(): ApiResponse<RouletteWinnerResponse>
    suspend fun rouletteTry(body: RouletteTryRequest): ApiResponse<RouletteTryResponse>
    suspend fun rouletteComplete(body: RouletteCompleteRequest): ApiResponse<RouletteCompleteResponse>
    suspend fun rouletteComment(body: RouletteCommentRequest): ApiResponse<RouletteCommentResponse>

    /**
     * This has its own request and response types, apart from putCashPoint and cashPointBalance,
     * so changing one of those types leaves this signature untouched.
     */
    suspend fun putCashPointPlan(body: CashPointPlanRequest): ApiResponse<CashPointPlanResponse>

    /**
     * The three ticket operations share no parameters at this level. Any identifier a later ticket
     * call needs must travel inside its request object.
     */
    suspend fun resultMoneyTicket(body: ResultMoneyTicketRequest): ApiResponse<ResultMoneyTicketResponse>
    suspend fun winnerMoneyTicket(): ApiResponse<WinnerMoneyTicketResponse>
    suspend fun buyMoneyTicket(body: BuyMoneyTicketRequest): ApiResponse<BuyMoneyTicketResponse>
    /**
     * moneyDdoId is a non-null String passed beside the body rather than inside
     * WinnerMessageRequest, so callers supply the two separately.
     */
    suspend fun putWinnerMessage(moneyDdoId: String, body: WinnerMessageRequest): ApiResponse<WinnerMessageResponse>

    /**
     * As with putWinnerMessage, the target userId is a separate argument from the request body
     * rather than a field of it.
     */
    suspend fun putUserProfile(userId: String, body: UserProfileRequest): ApiResponse<UserProfileResponse>
    suspend fun rewardPlan(body: RewardPlanRequest): ApiResponse<RewardPlanResponse>
    suspend fun completeTutorial(body: CompleteTutorialRequest): ApiResponse<CompleteTutorialResponse>
    /**
     * Like the getters near the top, this takes no arguments, so the balance it reports depends
     * only on what the implementation supplies.
     */
    suspend fun cashPointBalance(): ApiResponse<CashPointBalanceResponse>
    suspend fun recordTodayQuiz(body: RecordTodayQuizRequest): ApiResponse<RecordTodayQuizResponse>
    /**
     * Each of the four event-post operations takes its own request type, listEventPost included,
     * so any listing criteria travel in a request object rather than as parameters.
     */
    suspend fun listEventPost(body: ListEventPostRequest): ApiResponse<ListEventPostResponse>
    suspend fun reportEventPost(body: ReportEventPostRequest): ApiResponse<ReportEventPostResponse>
    suspend fun uploadEventPost(body: UploadEventPostRequest): ApiResponse<UploadEventPostResponse>
    suspend fun deleteEventPost(body: DeleteEventPostRequest): ApiResponse<DeleteEventPostResponse>
    suspend fun hiddenMissionAward(body: HiddenMissionAwardRequest): ApiResponse<HiddenMissionAwardResponse>
    /**
     * As with every member, the result arrives wrapped in ApiResponse rather than as the bare
     * response type, so callers unwrap it before using the data.
     */
    suspend fun coupangReward(body: CoupangRewardRequest): ApiResponse<CoupangRewardResponse>
}
