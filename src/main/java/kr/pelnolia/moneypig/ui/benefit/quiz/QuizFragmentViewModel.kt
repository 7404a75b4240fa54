/*
 * Loads the day's quiz, records a user's answer, claims the completion reward and fetches the
 * winners list, each by running a use case on the IO dispatcher inside viewModelScope. Results
 * reach the UI only through LiveData fields set with postValue, so observers receive them on the
 * main thread. The three quiz calls share isLoading, onError and onException: each sets isLoading
 * to true before starting, and its first callback sets it back to false. Recording an answer and
 * claiming the reward both read the _id of the last posted today-quiz, so getTodayQuiz must have
 * delivered a result first.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.QuizCompleteRewardRequest
import kr.pelnolia.domain.model.api.QuizCompleteRewardResponse
import kr.pelnolia.domain.model.api.QuizWinnerResponse
import kr.pelnolia.domain.model.api.RecordTodayQuizRequest
import kr.pelnolia.domain.model.api.RecordTodayQuizResponse
import kr.pelnolia.domain.model.api.TodayQuizResponse
import kr.pelnolia.domain.usecase.quiz.QuizCompleteRewardUseCase
import kr.pelnolia.domain.usecase.quiz.QuizWinnerUseCase
import kr.pelnolia.domain.usecase.quiz.RecordTodayQuizUseCase
import kr.pelnolia.domain.usecase.quiz.TodayQuizUseCase
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.util.toJson

@HiltViewModel
class QuizFragmentViewModel @Inject constructor(
    private val todayQuizUseCase: TodayQuizUseCase,
    private val recordTodayQuizUseCase: RecordTodayQuizUseCase,
    private val quizWinnerUseCase: QuizWinnerUseCase,
    private val quizCompleteRewardUseCase: QuizCompleteRewardUseCase
) : ViewModel() {

    /**
     * Builds the verifier sent with a request by passing a fixed label to VerifierManager.encrypt,
     * and each request type uses its own label.
     */
    private fun initVerifier(str: String): String = VerifierManager.encrypt(str)

    val quizWinnerResponse: MutableLiveData<QuizWinnerResponse> = MutableLiveData();
    /**
     * All three callbacks are empty here, so fetching winners never changes isLoading, onError or
     * onException.
     */
    fun getQuizWinner(randomList: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            quizWinnerUseCase.execute(
                {},
                {},
                {}
            )
                .collect {
                    // Winners without a comment get a random one from the given list
                    val newData = it.data.map { item ->
                        if (item.comment.isNullOrEmpty()) {
                            // random() throws NoSuchElementException on an empty list, so callers
                            // must pass at least one entry whenever any winner has a null or empty
                            // comment.
                            return@map item.copy(comment = randomList.random())
                        } else {
                            return@map item;
                        }
                    }
                    // Builds a new response around the remapped list instead of posting the one
                    // the flow emitted.
                    quizWinnerResponse.postValue(QuizWinnerResponse(newData));
                }
        }
    }


    val todayQuizResponse: MutableLiveData<TodayQuizResponse> = MutableLiveData();
    val recordTodayQuizResponse: MutableLiveData<RecordTodayQuizResponse> = MutableLiveData();
    val quizCompleteRewardResponse: MutableLiveData<QuizCompleteRewardResponse> = MutableLiveData()


    val onError: MutableLiveData<String> = MutableLiveData();
    val onException: MutableLiveData<String> = MutableLiveData();
    /**
     * Starts as false so observers see a defined value before any request runs.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false);

    fun getTodayQuiz() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            todayQuizUseCase.execute(
                {
                    isLoading.postValue(false)
                },
                {
                    onError.postValue(it.message)
                },
                {
                    onException.postValue(it)
                })
                .collect {
                    it.toJson()
                    todayQuizResponse.postValue(it)
                }
        }
    }


    fun quizCompleteReward() {
        // This read happens on the calling thread, and postValue delivers later, so if no
        // today-quiz has arrived yet the request goes out with an empty id.
        val id = todayQuizResponse.value?.data?._id ?: ""
        val verifier = initVerifier("quiz-surprise-reward")

        val request = QuizCompleteRewardRequest(id, verifier);
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            quizCompleteRewardUseCase.execute(
                request,
                {
                    isLoading.postValue(false)
                },
                {
                    onError.postValue(it.message)
                },
                {
                    onException.postValue(it)
                })
                .collect {
                    // The analytics event fires once for each item the flow emits, before that
                    // response is posted.
                    AnalyticsManager.finished_quiz();
                    quizCompleteRewardResponse.postValue(it)
                }
        }

    }

    fun recordTodayQuiz(quizId: String?, userAnswer: Boolean?) {
        val id = todayQuizResponse.value?.data?._id ?: ""

        val request = RecordTodayQuizRequest(
            id, quizId ?: "", userAnswer ?: true, initVerifier("quiz-mission-result-record")
        );
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            recordTodayQuizUseCase.execute(
                request,
                {
                    isLoading.postValue(false)
                },
                {
                    onError.postValue(it.message)
                },
                {
                    onException.postValue(it)
                }
            )
                .collect {
                    recordTodayQuizResponse.postValue(it)
                }
        }
    }
}
