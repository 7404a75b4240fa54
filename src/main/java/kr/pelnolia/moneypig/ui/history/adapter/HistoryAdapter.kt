/*
 * Shows a RecyclerView list whose first row is a header comparing today's earnings with the daily
 * goal, and whose remaining rows are point-history entries. addList stores today's total and
 * appends entries, clearList empties them, and both redraw the whole list. The header row reads
 * todayMoney and the goal from PrefManager, animates a progress bar on its first bind and after
 * each refreshGoal, and calls editTodayGoal when its edit button is tapped. Each history row shows
 * the time in Seoul time, a signed won amount and a memo.
 */
package kr.pelnolia.moneypig.ui.history.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.PointHistory
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.ItemHistoryBinding
import kr.pelnolia.moneypig.databinding.ItemHistoryHeaderBinding
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.showWithDialogStyle

class HistoryAdapter(
    private val scope: CoroutineScope,
    val editTodayGoal: () -> Unit = {},
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    // Entries are kept in display order, and list position p maps to index p - 1 because position
    // 0 is the header.
    private val historyList = ArrayList<PointHistory>()
    // -1 means no total has been supplied yet; while it holds, the header's bind returns without
    // touching its views.
    private var todayMoney = -1

    // Entries are appended rather than replaced, so repeated calls accumulate pages until
    // clearList. todayMoney is overwritten by the latest call.
    fun addList(todayMoney: Int, list: List<PointHistory>) {
        this.todayMoney = todayMoney
        val startIndex = historyList.size
        historyList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        historyList.clear()
        notifyDataSetChanged()
    }

    // One extra row is counted for the header, so an empty history still shows the header.
    override fun getItemCount(): Int = historyList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val headerView = (holder as HistoryHeaderViewHolder)
            headerView.bind()

        } else {
            val history = historyList[position - 1]
            val historyView = holder as HistoryViewHolder
            historyView.bind(history)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == TYPE_HEADER) {
            val view = ItemHistoryHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HistoryHeaderViewHolder(view)
        } else {
            val view = ItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HistoryViewHolder(view)
        }

        return holder
    }

    // This is set true the moment the header animation starts, so later rebinds of the header draw
    // the final state at once instead of replaying it.
    private var animationComplete = false

    // Clearing the flag and rebinding row 0 makes the header play its fill animation again.
    fun refreshGoal() {
        animationComplete = false
        notifyItemChanged(0)
    }



    inner class HistoryViewHolder(val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Turns a UTC timestamp into a "yyyy.MM.dd HH:mm" string in Asia/Seoul time. API 26 and
         * above use java.time, while older devices parse the ISO form with SimpleDateFormat, which
         * expects three millisecond digits and a literal trailing Z.
         */
        private fun convertUtcToKst(utcTime: String): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val instant = Instant.parse(utcTime)
                val pattern = DateTimeFormatter
                    .ofPattern("yyyy.MM.dd HH:mm")
                    .withZone(ZoneId.of("Asia/Seoul"))
                pattern.format(instant)
            } else {
                val clientUtcTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                clientUtcTime.timeZone = TimeZone.getTimeZone("UTC")
                val utcDate = clientUtcTime.parse(utcTime)

                val clientKstTime = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
                clientKstTime.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                clientKstTime.format(utcDate)
            }
        }

        fun bind(item: PointHistory) {
            // Only "spend" gets a minus sign; "award" and any other type are shown with a plus.
            val sign = if (item.type == "award") {
                "+"
            } else if (item.type == "spend") {
                "-"
            } else {
                "+"
            }
            binding.timeTextView.text = convertUtcToKst(item.createdAt)
            // Thousands separators follow the default locale, so a spend of 1500 shows as -1,500원.
            binding.moneyTextView.text = "$sign${String.format("%,d원", item.amount)}"
            // A null or empty memo falls back to a fixed label.
            binding.infoTextView.text =
                if (item.memo.isNullOrEmpty()) "터치" else item.memo
        }


    }

    inner class HistoryHeaderViewHolder(val binding: ItemHistoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (todayMoney == -1) return
            // The percent of the goal is computed with integers. With todayMoney 3000 and a goal
            // of 10000, w is 300000 and parentPercent is 30. The division truncates, so 1999 of
            // 10000 gives 19.
            val w = todayMoney * 100
            val parentPercent = w / PrefManager.todayGoalMoney
            // The label starts at 0% so the animation counts up from zero.
            binding.percentTextView.text = String.format(
                "%d%%(%,d원)",
                0,
                PrefManager.todayGoalMoney
            )

            val today = todayMoney
            binding.todayMoneyTextView.text = String.format("%,d원", today)

            // Progress step per frame of the 70-frame animation
            val progressInterval = parentPercent / 70f

            // On the animated path, after a 200 ms pause, 70 frames 10 ms apart each add
            // parentPercent / 70, so frame 70 lands on parentPercent. For 30 percent each step is
            // about 0.43, and the label reads about 15% halfway through.
            if (!animationComplete) {
                  animationComplete = true
                scope.launch(Dispatchers.Main) {

                    delay(200)
                    for (i in 1 until 71) {
                        val animProgress = progressInterval * i
                        binding.percentTextView.text = String.format(
                            "%d%%(%,d원)",
                            animProgress.toInt(),
                            PrefManager.todayGoalMoney
                        )

                        binding.progressView.progress = animProgress

                        // The rainbow view appears only once a frame passes 100 percent; frames at
                        // or below 100 keep it hidden.
                        if (animProgress > 100f) {
                            binding.rainbowView.showWithDialogStyle(500)
                        } else {
                            binding.rainbowView.visibility = View.GONE
                        }

                        delay(10)
                    }
                }
            } else {
                // Float division keeps fractions here, so the bar is exact while the label
                // truncates to a whole percent. Above 100, the bar is pinned at 100 and the
                // rainbow stays visible.
                val percent = (todayMoney.toFloat() * 100 / PrefManager.todayGoalMoney)

                binding.percentTextView.text = String.format(
                    "%d%%(%,d원)",
                    percent.toInt(),
                    PrefManager.todayGoalMoney
                )
                if (percent > 100) {
                    binding.progressView.progress = 100f
                    binding.rainbowView.visibility = View.VISIBLE
                } else {
                    binding.progressView.progress = percent
                    binding.rainbowView.visibility = View.GONE
                }
            }


            // The message is picked by parentPercent band: below 50, from 50 to 98, or 99 and
            // above. A new random choice is made inside the band on every bind.
            val progressMsg = if (parentPercent < 50) {
                listOf(
                    R.string.money_history_progress_msg_under_50_1,
                    R.string.money_history_progress_msg_under_50_2,
                    R.string.money_history_progress_msg_under_50_3
                ).random()
            } else if (parentPercent < 99) {
                listOf(
                    R.string.money_history_progress_msg_over_50_1,
                    R.string.money_history_progress_msg_over_50_2,
                    R.string.money_history_progress_msg_over_50_3
                ).random()
            } else {
                listOf(
                    R.string.money_history_progress_msg_over_100_1,
                    R.string.money_history_progress_msg_over_100_2
                ).random()
            }
            binding.bodyTextView.setText(progressMsg)

            // Rebinding replaces the listener, so each header view holds only one click callback.
            binding.editButton.setOnClickListener { editTodayGoal() }
        }
    }


    // Only position 0 is a header; onCreateViewHolder and onBindViewHolder both rely on this
    // split.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }
}
