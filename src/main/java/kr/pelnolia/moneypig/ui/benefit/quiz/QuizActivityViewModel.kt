/*
 * LiveData state for the quiz screen: a loading flag, the total money set by QuizActivity, and a
 * winner response that stays unset until assigned.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.pelnolia.domain.model.api.QuizWinnerResponse

@HiltViewModel
class QuizActivityViewModel @Inject constructor(

): ViewModel(){
    val isLoading = MutableLiveData(false)
    val totalMoney = MutableLiveData(0)
    val quizWinnerResponse = MutableLiveData<QuizWinnerResponse>()
}
