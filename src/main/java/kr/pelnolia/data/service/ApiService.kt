/*
 * Declares the Retrofit description of the app's HTTP backend, covering sign-in and profile, point
 * balances and awards, ticket draws, roulette, quizzes, rankings, invites, sponsor posts, store
 * goods and withdrawals. Retrofit builds the implementation at runtime, and every call suspends
 * and returns its typed body wrapped in ApiResponse, so the Retrofit instance needs a call adapter
 * that can produce ApiResponse. No state is shared between calls and no call order is enforced
 * here. Any sequence, such as trying the roulette before completing it, is left to the callers.
 */
package kr.pelnolia.data.service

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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    // user/login Api
    @POST("auth/login")
    suspend fun userLogin(
        @Body body: UserLoginRequest
    ): ApiResponse<UserLoginResponse>

    // user/register Api
    @POST("auth/register")
    suspend fun userRegister(
        @Body body: UserRegisterRequest
    ): ApiResponse<UserRegisterResponse>

    // user/profile
    @PUT("/auth/user/{userId}")
    suspend fun putUserProfile(
        @Path("userId") userId: String,
        @Body body: UserProfileRequest
    ): ApiResponse<UserProfileResponse>

    // cash point history
    @GET("/app-tech/point-balance-history/cash-point/")
    suspend fun getPointHistory(
        @Query("start") start: Int,
        @Query("count") count: Int,
    ): ApiResponse<PointHistoryResponse>

    // cash point tab touch
    @PUT("/app-tech/point-balances/cash-point/award")
    suspend fun putCashPoint(
        @Header("plkey-api-id") plkeyApiId: String = "point-balance-award-by-touch",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: CashPointRequest
    ): ApiResponse<CashPointResponse>

    // cash point plan
    @PUT("/app-tech/point-balances/cash-point/award-by-plan")
    suspend fun putCashPointPlan(
        @Header("plkey-api-id") plkeyApiId: String = "cash-point-balance-award-by-plan",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: CashPointPlanRequest
    ): ApiResponse<CashPointPlanResponse>

    // heart point plan
    @PUT("/app-tech/point-balances/heart-point/award")
    suspend fun putHeartPointPlan(
        @Header("plkey-api-id") plkeyApiId: String = "heart-point-balance-award-by-touch",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: HeartPointPlanRequest
    ): ApiResponse<HeartPointResponse>

    // cash point balance
    @GET("app-tech/point-balances/cash-point-balance")
    suspend fun cashPointBalance(
        @Header("plkey-api-id") plkeyApiId: String = "shell-balance-set",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY"
    ): ApiResponse<CashPointBalanceResponse>

    // coupang reward api
    @PUT("/app-tech/point-balances/coupang-visit/award")
    suspend fun coupangReward(
        @Header("plkey-api-id") plkeyApiId: String = "coupang-visit-award",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: CoupangRewardRequest
    ): ApiResponse<CoupangRewardResponse>

    // moneyddo 티켓 구매
    @POST("/moneyddo/buy")
    suspend fun buyMoneyTicket(
        @Header("plkey-api-id") plkeyApiId: String = "moneyddo-buy",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: BuyMoneyTicketRequest,
    ): ApiResponse<BuyMoneyTicketResponse>

    // 쿠팡파트너스 리스트 아이템
    @GET
    suspend fun getCoupangItem(
        @Url url: String = "https://api.daro.so/cps/v1/cp/products/reco",
        @Query("code") code: String,
        @Query("subParam") subParam: String,
        @Query("deviceId") deviceId: String,
        @Query("imageSize") imageSize: String
    ): ApiResponse<CoupangItemResponse>

    // coupon buy api
    @POST("app-tech/store/coupons/request")
    suspend fun postGiftRequest(
        @Header("plkey-api-id") plkeyApiId: String = "coupon-request",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: GiftBuyRequest,
    ): ApiResponse<GiftBuyResponse>

    // Prize Plan
    @POST("/app-tech/reward-plans")
    suspend fun rewardPlan(
        @Header("plkey-api-id") plkeyApiId: String = "reward-plan-create",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: RewardPlanRequest
    ): ApiResponse<RewardPlanResponse>

    // fcm api
    @POST("auth/set-fcm")
    suspend fun userFcm(
        @Body body: UserFcmRequest
    ): ApiResponse<UserFcmResponse>

    // user delete
    @DELETE("auth/user/{userId}")
    suspend fun userDelete(
        @Path("userId") userId: String
    ): ApiResponse<UserDeleteResponse>

    // get moneyddo/winners
    @GET("/moneyddo/winners")
    suspend fun winnerMoneyTicket(): ApiResponse<WinnerMoneyTicketResponse>

    // post moneyddo/complete
    @POST("/moneyddo/complete")
    suspend fun resultMoneyTicket(
        @Header("plkey-api-id") plkeyApiId: String = "moneyddo-complete",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: ResultMoneyTicketRequest,
    ): ApiResponse<ResultMoneyTicketResponse>

    // put moneyddo ticket message
    @PUT("/moneyddo/{moneyDdoId}/message")
    suspend fun putWinnerMessage(
        @Path("moneyDdoId") moneyDdoId: String,
        @Body body: WinnerMessageRequest
    ): ApiResponse<WinnerMessageResponse>

    // get /roulette/winners
    @GET("/roulette/winners")
    suspend fun rouletteWinner(): ApiResponse<RouletteWinnerResponse>

    // get /quiz-mission-result/winners
    @GET("/quiz-mission-result/winners")
    suspend fun quizWinner(): ApiResponse<QuizWinnerResponse>

    // roulette/complete
    @POST("/roulette/complete")
    suspend fun rouletteComplete(
        @Header("plkey-api-id") plkeyApiId: String = "roulette-complete",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: RouletteCompleteRequest
    ): ApiResponse<RouletteCompleteResponse>

    // post /quiz-mission-result/surprise-reward
    @POST("/quiz-mission-result/surprise-reward")
    suspend fun quizCompleteReward(
        @Header("plkey-api-id") plkeyApiId: String = "quiz-surprise-reward",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: QuizCompleteRewardRequest
    ): ApiResponse<QuizCompleteRewardResponse>

    // user tutorial complete
    @POST("app-tech/reward-plans/complete-tutorial")
    suspend fun completeTutorial(
        @Header("plkey-api-id") plkeyApiId: String = "tutorial-complete",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: CompleteTutorialRequest
    ): ApiResponse<CompleteTutorialResponse>

    // get today-earned 랭킹
    @GET("/app-tech/ranking/today-earned")
    suspend fun getTodayMoneyRank(): ApiResponse<TodayRankResponse>

    // get current-balance 랭킹
    @GET("/app-tech/ranking/current-balance")
    suspend fun getTotalMoneyRank(): ApiResponse<TotalRankResponse>

    // 랭킹 상태 메세지 수정
    @POST("/auth/set-status-comment")
    suspend fun setRankComment(
        @Body body: RankCommentRequest
    ): ApiResponse<RankCommentResponse>

    // get sponser list
    @POST
    suspend fun listEventPost(
        @Url url: String = "https://functions.example/list_event_post",
        @Body body: ListEventPostRequest
    ): ApiResponse<ListEventPostResponse>

    // sponser 글 신고하기
    @POST
    suspend fun reportEventPost(
        @Url url: String = "https://functions.example/report_event_post",
        @Body body: ReportEventPostRequest
    ): ApiResponse<ReportEventPostResponse>

    // sponser 삭제
    @POST
    suspend fun deleteEventPost(
        @Url url: String = "https://functions.example/delete_event_post",
        @Body body: DeleteEventPostRequest
    ): ApiResponse<DeleteEventPostResponse>

    // sponser 업로드
    @POST
    suspend fun uploadEventPost(
        @Url url: String = "https://functions.example/upload_event_post",
        @Body body: UploadEventPostRequest
    ): ApiResponse<UploadEventPostResponse>

    // 초대하기 리워드 요청
    @POST("auth/referrer/reward")
    suspend fun postInviteReward(
        @Body body: InviteRewardRequest
    ): ApiResponse<InviteRewardResponse>

    // add invite api ------------------
    // 추천인 코드 등록(친구초대 코드 등록)
    @POST("auth/referrer")
    suspend fun userRecommend(
        @Body body: UserRecommendRequest
    ): ApiResponse<UserRecommendResponse>

    // 친구초대 현황 받기
    @GET("auth/referrer/count")
    suspend fun userRecommendedCount(): ApiResponse<UserRecommendedCountResponse>

    // 앱 푸시 메세지 발송
    @POST("auth/referrer/nudge")
    suspend fun postInvitePushMessage(
        @Body body: InvitePushMessageRequest
    ): ApiResponse<InvitePushMessageResponse>

    // ecpm data
    @GET
    suspend fun getEcpmData(
        @Url url: String = "https://functions.example/moneypig_ecpm_android"
    ): ApiResponse<EcpmResponse>

    // get store goods by brand
    @GET("/app-tech/store/goods")
    suspend fun getStoreGoods(
        @Query("brand") brand: String,
        @Query("category") category: String
    ): ApiResponse<StoreGoodsResponse>

    // first withdrawal celebration status
    @GET("app-tech/withdrawals/celebration/status")
    suspend fun getFirstDrawStatus(
        @Header("plkey-api-id") plkeyApiId: String = "withdrawals-celebration",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
    ):ApiResponse<FirstDrawStatusResponse>

    // claim first withdrawal celebration reward
    @POST("app-tech/withdrawals/celebration/claim")
    suspend fun postFirstDrawReward(
        @Header("plkey-api-id") plkeyApiId: String = "claim-withdrawal-celebration",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: FirstDrawRewardRequest
    ):ApiResponse<FirstDrawRewardResponse>

    // cash point withdrawal request
    @POST("app-tech/withdrawals/cash-point")
    suspend fun postCashDraw(
        @Header("plkey-api-id") plkeyApiId: String = "withdraw-cash-point",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: CashDrawRequest
    ): ApiResponse<CashDrawResponse>

    // today quiz
    @GET("quiz-mission/today")
    suspend fun getTodayQuiz(): ApiResponse<TodayQuizResponse>

    // record today quiz result
    @POST("quiz-mission-result/record")
    suspend fun recordTodayQuiz(
        @Header("plkey-api-id") plkeyApiId: String = "quiz-mission-result-record",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: RecordTodayQuizRequest
    ): ApiResponse<RecordTodayQuizResponse>

    // get hidden mission status
    @GET("/sudden-mission/status")
    suspend fun getHiddenMissionStatus(): ApiResponse<HiddenMissionStatusResponse>

    // quiz winner comment
    @POST("/quiz-mission-result/winner-comment")
    suspend fun quizComment(
        @Body body: QuizCommentRequest
    ): ApiResponse<QuizCommentResponse>

    // hidden mission award
    @POST("/sudden-mission/award")
    suspend fun hiddenMissionAward(
        @Header("plkey-api-id") plkeyApiId: String = "sudden-mission-award",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: HiddenMissionAwardRequest
    ): ApiResponse<HiddenMissionAwardResponse>

    // admin user delete
    @POST("admin/delete-user")
    suspend fun userDeleteAdmin(
        @Body body: UserDeleteAdminRequest
    ): ApiResponse<UserDeleteAdminResponse>

    // get 룰렛 정보
    @GET("/roulette/v2/status")
    suspend fun getRouletteStatus( ): ApiResponse<RouletteStatusResponse>

    // post 룰렛 시도
    @POST("/roulette/v2/try")
    suspend fun rouletteTry(
        @Header("plkey-api-id") plkeyApiId: String = "roulette-try",
        @Header("plkey-api-key") plkeyApiKey: String = "YOUR_PLKEY_API_KEY",
        @Body body: RouletteTryRequest
    ): ApiResponse<RouletteTryResponse>

    // RouletteComment
    @POST("/roulette/comment")
    suspend fun rouletteComment(
        @Body body: RouletteCommentRequest
    ): ApiResponse<RouletteCommentResponse>

}
