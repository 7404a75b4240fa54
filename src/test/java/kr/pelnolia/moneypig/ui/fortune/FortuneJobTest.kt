/*
 * Fortune as the roulette tab's button opens it (FortuneActivity): with a name and birth date the
 * fortune button shows, after its interstitial, one of assets/fortune.json's fortunes and the lotto
 * numbers; share uploads the picture (the Kakao stand-in) and opens the web sharer with it.
 */
package kr.pelnolia.moneypig.ui.fortune

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import kr.pelnolia.domain.model.FortuneModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.assertOnScreen
import kr.pelnolia.moneypig.ui.MainTabTest
import kr.pelnolia.moneypig.ui.roulette.RouletteFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FortuneJobTest : MainTabTest() {

    @Test
    fun fortuneFromTheAssetsWithLottoNumbersAndShare() {
        signUp()
        // Parses the fortune.json asset and keeps only the fortune texts, so the shown fortune can
        // be checked by membership and not against one fixed string.
        val fortunes = Gson().fromJson(RuntimeEnvironment.getApplication().assets.open("fortune.json").reader(), Array<FortuneModel>::class.java)
            .map { it.fortune }
        val main = startMain()
        val roulette = main.tab<RouletteFragment>(R.id.nav_roulette, "rouletteFragment")
        roulette.binding.fortuneButton.performClick()
        // This is the activity the roulette tab's fortune button started.
        val fortune = started(main, FortuneActivity::class.java)
        var screen: FortuneFragment? = null
        // A FortuneFragment can exist before its view does. The test polls for one with a view and
        // captures it in screen.
        waitFor("the fortune screen") {
            screen = fortune.supportFragmentManager.fragments.filterIsInstance<FortuneFragment>().firstOrNull { it.view != null }
            screen != null
        }
        with(screen!!.binding) {
            assertOnScreen(nameEditText, maleButton, femaleButton, birthEditText, fortuneButton)
            nameEditText.setText("홍길동")
            // The birth date is typed as eight digits.
            birthEditText.setText("19900101")
            fortuneButton.performClick()
            // The text arrives after the interstitial and the typing. Because `in` compares whole
            // strings, the test waits for the full fortune.
            waitFor("fortune typed") { fortuneTextView.text.toString() in fortunes }
            waitFor("lotto numbers") { lottoLayout.visibility == View.VISIBLE && (lottoNumberRecyclerView.adapter?.itemCount ?: 0) > 0 }
            waitFor("share offered") { shareButton.visibility == View.VISIBLE }
            // The first and last lotto positions are both checked for being laid out, using the
            // adapter's own count.
            val numbers = lottoNumberRecyclerView.adapter!!.itemCount
            assertOnScreen(fortuneTitleTextView, fortuneTextView, lottoNumberRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView,
                lottoNumberRecyclerView.findViewHolderForAdapterPosition(numbers - 1)!!.itemView, shareButton)
            shareButton.performClick()
        }
        var shared: String? = null
        // nextStartedActivity takes intents off the queue. The sharer's data string must name the
        // uploaded fortune.png.
        waitFor("the sharer") { shared = shadowOf(fortune).nextStartedActivity?.dataString; shared != null }
        assertTrue(shared!!.contains("fortune.png"))
    }
}
