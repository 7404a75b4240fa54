/*
 * Fortune as the roulette tab's button opens it (FortuneActivity): with a name and birth date the
 * fortune button shows, after its interstitial, one of assets/fortune.json's fortunes and the lotto
 * numbers; share uploads the picture (the Kakao stand-in) and opens the web sharer with it.
 */
package kr.pelnolia.moneypig.ui.fortune

import android.view.View
import com.google.gson.Gson
import kr.pelnolia.domain.model.FortuneModel
import kr.pelnolia.moneypig.ui.ScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FortuneJobTest : ScreenTest() {

    @Test
    fun fortuneFromTheAssetsWithLottoNumbersAndShare() {
        signUp()
        val fortunes = Gson().fromJson(app.assets.open("fortune.json").reader(), Array<FortuneModel>::class.java)
            .map { it.fortune }
        val fortune = start(FortuneActivity::class.java)
        val screen = fortune.shown<FortuneFragment>()
        with(screen.binding) {
            nameEditText.setText("홍길동")
            birthEditText.setText("19900101")
            fortuneButton.performClick()
            idle("fortune typed") { fortuneTextView.text.toString() in fortunes }
            idle("lotto numbers") { lottoLayout.visibility == View.VISIBLE && (lottoNumberRecyclerView.adapter?.itemCount ?: 0) > 0 }
            idle("share offered") { shareButton.visibility == View.VISIBLE }
            shareButton.performClick()
        }
        assertTrue(fortune.started().dataString!!.contains("fortune.png"))
    }
}
