/*
 * Waits 400 ms, then publishes the quiz response to the view model; only when currentIndex is 3
 * does it also request the hidden mission status.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import kotlinx.coroutines.delay

import kr.pelnolia.domain.model.api.TodayQuizResponse

// 지연 후 전달받은 퀴즈 데이터를 뷰모델에 반영하는 함수
internal suspend fun QuizFragment.showQuizAfterDelay(quizData: TodayQuizResponse) {
    delay(400) // 400ms 지연 후 처리
    viewModel.todayQuizResponse.value = quizData
    if (currentIndex == 3) { // 숨겨진 미션 유형을 설정하고 미션 상태를 조회
        activityViewModel.hiddenMissionType = "quiz_round"
        activityViewModel.getHiddenMissionStatus()
    }
}
