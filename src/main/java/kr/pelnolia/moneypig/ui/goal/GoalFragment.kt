/*
 * Shows the user's point balance, a paged point history and two ranking lists (today and total),
 * switching between history and ranking panes inside one screen. initView asks the view model for
 * the first history page and today's ranking, and addObserver turns each LiveData result into
 * adapter updates, labels, a wallet animation and an automatic comment dialog. The paging fields
 * startIndex and isLoading are shared between the history scroll listener and the history
 * observer. The header heights maxHeight, minHeight and currentHeight are shared by all three
 * scroll listeners, so the header keeps the same collapsed state when the user switches lists.
 * Rank and goal dialogs are shown only when the fragment manager has not saved state and no dialog
 * with the same tag exists.
 */
package kr.pelnolia.moneypig.ui.goal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentGoalBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.goal.adapter.TodayRankAdapter
import kr.pelnolia.moneypig.ui.goal.adapter.TotalRankAdapter
import kr.pelnolia.moneypig.ui.goal.dialog.GoalDialog
import kr.pelnolia.moneypig.ui.goal.dialog.RankCommentDialog
import kr.pelnolia.moneypig.ui.history.adapter.HistoryAdapter
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.showAllowingStateLoss

@AndroidEntryPoint
class GoalFragment :
    Hilt_GoalFragment<FragmentGoalBinding, GoalFragmentViewModel>() {
    override val layout: Int
            = R.layout.fragment_goal
    override val viewModel: GoalFragmentViewModel by viewModels()
    private val activityViewModel: GoalActivityViewModel by activityViewModels()

    /**
     * Offset of the next history page; the history scroll listener moves it forward by itemCount
     * before each request, so with 100 per page the requests ask for offsets 0, 100, 200 and so
     * on.
     */
    var startIndex = 0
    var itemCount = 100
    /**
     * Set true when a page request is sent and set false again when a response has at least one
     * entry; while it stays true the scroll listener sends no further requests.
     */
    var isLoading = false
    /**
     * Either "today" or "total"; initButtonStatus reads it to decide which ranking list is shown
     * and highlighted.
     */
    var rankType = "today"


    private var historyAdapter: HistoryAdapter? = null
    private var todayRankAdapter: TodayRankAdapter? = null
    private var totalRankAdapter: TotalRankAdapter? = null

    /**
     * The first history page and today's ranking are requested before the views are wired;
     * initData may call initButtonStatus before initAdapter runs, which only works because the
     * scroll inside it is posted to run later.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getPointHistory(startIndex, itemCount)
        viewModel.getTodayMoneyRank()
        initData()
        onClick()
        initAdapter()
    }



    override fun addObserver() {
        // Entries whose amount is 0 are dropped before they reach the adapter; the balance is
        // still pushed to the activity view model and redrawn on every page response, including
        // one whose entries are all zero.
        viewModel.pointHistoryResponse.observe(viewLifecycleOwner, { response ->
            val nonZeroHistory = response.data.history.filter { it.amount != 0 }
            if(response.data.history.isNotEmpty()){
                isLoading = false
            }
            if(nonZeroHistory.isNotEmpty()){
                historyAdapter?.addList(response.data.totalAwardedCashPoint, nonZeroHistory)
            }

            activityViewModel.totalMoney.value = response.data.totalCashPoint
            initUI(response.data.totalCashPoint)
        })

        // The snapshot time is shown as hours and minutes in Seoul time on both ranking labels,
        // and then the automatic comment dialog is offered, which shows at most once per day.
        viewModel.totalMoneyRankResponse.observe(viewLifecycleOwner, { response ->
            val time = convertUtcToKst(response.data.snapshotDate)
            binding.todayRankTimeTextView.text = getString(R.string.rank_today_update_minute_text, time)
            binding.totalRankTimeTextView.text = getString(R.string.rank_total_update_minute_text, time)

            showRankCommentDialog(false)
        })

        viewModel.todayRankingData.observe(viewLifecycleOwner, { rankList ->
            lifecycleScope.launch(Dispatchers.Main) {
                todayRankAdapter?.initList(rankList)
                delay(500)
                // 내 순위 위치로 스크롤
                val myIndex = rankList.indexOfLast { it.isMine }
                if (myIndex >= 0) {
                    binding.todayRankRecyclerView.smoothScrollToPosition(myIndex)
                }
            }
        })

        viewModel.totalRankingData.observe(viewLifecycleOwner, { rankList ->
            lifecycleScope.launch(Dispatchers.Main) {
                totalRankAdapter?.initList(rankList)
                delay(500)
                // 내 순위 위치로 스크롤
                val myIndex = rankList.indexOfLast { it.isMine }
                if (myIndex >= 0) {
                    binding.totalRankRecyclerView.smoothScrollToPosition(myIndex)
                }
            }
        })
    }

    /**
     * Turns an ISO UTC timestamp into "HH:mm" in the Asia/Seoul zone, which is UTC+9, so 03:15Z
     * becomes "12:15". From API 26 on, java.time parses any ISO instant. Older devices use
     * SimpleDateFormat, which accepts only the exact form with three millisecond digits and a
     * literal Z and throws ParseException on anything else.
     */
    private fun convertUtcToKst(utcTime: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val instant = Instant.parse(utcTime)
            val formatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Asia/Seoul"))
            formatter.format(instant)
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = sdf.parse(utcTime)
            val sdfKST = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdfKST.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            sdfKST.format(date)
        }
    }

    /**
     * Adapters are created only when their fields are still null, so the same adapter instances
     * and their lists are attached again whenever the view is recreated.
     */
    private fun initAdapter() {
        if (historyAdapter == null) {
            historyAdapter = HistoryAdapter(lifecycleScope) {
                showGoalDialog()
            }
        }
        binding.historyRecyclerView.adapter = historyAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.historyRecyclerView.layoutManager = layoutManager

        // Posted so that it runs after layout, when the header has a real height. The full height
        // becomes the maximum and 55% of it the minimum, so a 400 px header can shrink to 220 px.
        // Until this runs, all three heights are 0.
        binding.headerLayout.post {
            maxHeight = binding.headerLayout.height
            minHeight = (maxHeight * 0.55f).toInt()
            currentHeight = maxHeight
        }

        // 스크롤을 감지해서 화면을 변경한다.
        binding.historyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Shrinks the header on downward scroll and grows it on upward scroll, clamped to
            // [minHeight, maxHeight]; movements of 10 px or less in either direction are ignored,
            // which keeps small jitters from resizing it. Title and chat button alpha follow the
            // ratio (current - min) / (max - min), so with 400 and 220 a height of 310 gives 0.5.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 타이틀 영역 Height 값 조정
                if (dy > 10) {
                    currentHeight = currentHeight - dy
                    if(currentHeight < minHeight) {
                        currentHeight = minHeight
                    }
                } else if(dy < -10) {
                    currentHeight = currentHeight - dy
                    if(currentHeight > maxHeight) {
                        currentHeight = maxHeight
                    }
                }
                // 타이틀 영역 투명도 조절
                binding.titleTextView.alpha =
                    (currentHeight - minHeight).toFloat() / (maxHeight - minHeight).toFloat()

                //버튼 투명하게 조절
                binding.chatButton.alpha = (currentHeight - minHeight).toFloat() / (maxHeight - minHeight).toFloat()

                // 타이틀 영역 Height Resize
                binding.headerLayout.layoutParams.let {
                    binding.headerLayout.layoutParams = it.apply {
                        height = currentHeight
                    }
                }

                // Only downward scrolls can trigger the next page.
                if(dy <= 0) {
                    return
                }
                // 전체 아이템 개수
                val visibleItemCount: Int = layoutManager.itemCount
                // 현재 보여지는 아이템의 맨 마지막 position
                val lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()

                //마지막으로 보여지는 아이템 뒤에 남은 아이템이 50개 이내면 다음 목록을 불러온다
                if (!isLoading && visibleItemCount - lastVisibleItemPosition <= 50) {
                    isLoading = true
                    startIndex += itemCount
                    viewModel.getPointHistory(startIndex, itemCount)
                }
            }
        })

        // A tap on a ranking row opens the comment dialog as a user action, which skips the
        // once-per-day limit.
        if(todayRankAdapter == null) {
            todayRankAdapter = TodayRankAdapter {
                showRankCommentDialog(true)
            }
        }

        binding.todayRankRecyclerView.adapter = todayRankAdapter
        val rankLayoutManager = LinearLayoutManager(requireContext())
        binding.todayRankRecyclerView.layoutManager = rankLayoutManager

        // 스크롤을 감지해서 화면을 변경한다.
        binding.todayRankRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The floating move button depends on where the view is in the list, using a fifth of
            // the item count as the margin. With 100 rows the margin is 20: if the first visible
            // row is below 20, a "scroll down" button tagged "bottom" is shown; if the last
            // visible row is past 80, a "scroll top" button tagged "top" is shown; otherwise the
            // button is hidden. The first check wins for short lists, and an empty list reports -1
            // as its first position, so it also shows the down button.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount: Int = rankLayoutManager.itemCount
                val statusItemCount = totalItemCount / 5

                val firstVisibleItemPosition = rankLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition =
                    rankLayoutManager.findLastVisibleItemPosition()


                if (firstVisibleItemPosition < statusItemCount) {
                    binding.todayRankMoveButton.visibility = View.VISIBLE
                    binding.todayRankMoveButton.tag = "bottom"
                    binding.todayRankMoveImageView.setImageResource(R.drawable.ic_arrow_scroll_down)
                    binding.todayRankMoveTextView.setText(R.string.common_scroll_down)
                } else if (lastVisibleItemPosition > totalItemCount - statusItemCount) {
                    binding.todayRankMoveButton.visibility = View.VISIBLE
                    binding.todayRankMoveButton.tag = "top"
                    binding.todayRankMoveImageView.setImageResource(R.drawable.ic_arrow_scroll_top)
                    binding.todayRankMoveTextView.setText(R.string.common_scroll_top)
                } else {
                    binding.todayRankMoveButton.visibility = View.INVISIBLE
                }




                // 타이틀 영역 Height 값 조정
                if (dy > 10) {
                    currentHeight = currentHeight - dy
                    if(currentHeight < minHeight) {
                        currentHeight = minHeight
                    }
                } else if(dy < -10) {
                    currentHeight = currentHeight - dy
                    if(currentHeight > maxHeight) {
                        currentHeight = maxHeight
                    }
                }
                // 타이틀 영역 투명도 조절
                binding.titleTextView.alpha =
                    (currentHeight - minHeight).toFloat() / (maxHeight - minHeight).toFloat()

                //버튼 투명하게 조절
                binding.chatButton.alpha = (currentHeight - minHeight).toFloat() / (maxHeight - minHeight).toFloat()

                // 타이틀 영역 Height Resize
                binding.headerLayout.layoutParams.let {
                    binding.headerLayout.layoutParams = it.apply {
                        height = currentHeight
                    }
                }
            }
        })

        // The total ranking list is set up the same way as the today list, with its own layout
        // manager and move button.
        if(totalRankAdapter == null) {
            totalRankAdapter = TotalRankAdapter {
                showRankCommentDialog(true)
            }
        }
        binding.totalRankRecyclerView.adapter = totalRankAdapter
        val totalRankLayoutManager = LinearLayoutManager(requireContext())
        binding.totalRankRecyclerView.layoutManager = totalRankLayoutManager

        // 스크롤을 감지해서 화면을 변경한다.
        binding.totalRankRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Same fifth-of-list rule as the today list: the tag set here is what the total move
            // button's click handler reads to choose between the top and the last row.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount: Int = totalRankLayoutManager.itemCount
                val statusItemCount = totalItemCount / 5

                val firstVisibleItemPosition = totalRankLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition =
                    totalRankLayoutManager.findLastVisibleItemPosition()


                if (firstVisibleItemPosition < statusItemCount) {
                    binding.totalRankMoveButton.visibility = View.VISIBLE
                    binding.totalRankMoveButton.tag = "bottom"
                    binding.totalRankMoveImageView.setImageResource(R.drawable.ic_arrow_scroll_down)
                    binding.totalRankMoveTextView.setText(R.string.common_scroll_down)
                } else if (lastVisibleItemPosition > totalItemCount - statusItemCount) {
                    binding.totalRankMoveButton.visibility = View.VISIBLE
                    binding.totalRankMoveButton.tag = "top"
                    binding.totalRankMoveImageView.setImageResource(R.drawable.ic_arrow_scroll_top)
                    binding.totalRankMoveTextView.setText(R.string.common_scroll_top)
                } else {
                    binding.totalRankMoveButton.visibility = View.INVISIBLE
                }




                // 타이틀 영역 Height 값 조정
                if (dy > 10) {
                    currentHeight = currentHeight - dy
                    if(currentHeight < minHeight) {
                        currentHeight = minHeight
                    }
                } else if(dy < -10) {
                    currentHeight = currentHeight - dy
                    if(currentHeight > maxHeight) {
                        currentHeight = maxHeight
                    }
                }
                // 타이틀 영역 투명도 조절
                binding.titleTextView.alpha =
                    (currentHeight - minHeight).toFloat() / (maxHeight - minHeight).toFloat()

                //버튼 투명하게 조절
                binding.chatButton.alpha = (currentHeight - minHeight).toFloat() / (maxHeight - minHeight).toFloat()

                // 타이틀 영역 Height Resize
                binding.headerLayout.layoutParams.let {
                    binding.headerLayout.layoutParams = it.apply {
                        height = currentHeight
                    }
                }
            }
        })
    }

    /**
     * Switches the ranking pane between the two lists. The chosen chip gets the dark background
     * and white text, and the other list becomes invisible instead of gone. A pending "my row"
     * index stored in the view model is scrolled to once and then reset to -1, so later switches
     * do not scroll again.
     */
    private fun initButtonStatus() {
        if(rankType == "today") {
            binding.todayMoneyButton.setCardBackgroundColor(requireContext().getColor(R.color.text_gray_80))
            binding.todayMoneyTextView.setTextColor(requireContext().getColor(R.color.text_white))
            binding.todayRankLayout.visibility = View.VISIBLE

            binding.totalMoneyButton.setCardBackgroundColor(requireContext().getColor(R.color.line_gray_10))
            binding.totalMoneyTextView.setTextColor(requireContext().getColor(R.color.text_gray_80))
            binding.totalRankLayout.visibility = View.INVISIBLE
            binding.todayRankRecyclerView.post {
                if (viewModel.todayMyIndex != -1) {
                    binding.todayRankRecyclerView.smoothScrollToPosition(viewModel.todayMyIndex)
                    viewModel.todayMyIndex = -1
                }
            }

        } else {
            binding.todayMoneyButton.setCardBackgroundColor(requireContext().getColor(R.color.line_gray_10))
            binding.todayMoneyTextView.setTextColor(requireContext().getColor(R.color.text_gray_80))
            binding.todayRankLayout.visibility = View.INVISIBLE

            binding.totalMoneyButton.setCardBackgroundColor(requireContext().getColor(R.color.text_gray_80))
            binding.totalMoneyTextView.setTextColor(requireContext().getColor(R.color.text_white))
            binding.totalRankLayout.visibility = View.VISIBLE
            binding.totalRankRecyclerView.post {
                if (viewModel.totalMyIndex != -1) {
                    binding.totalRankRecyclerView.smoothScrollToPosition(viewModel.totalMyIndex)
                    viewModel.totalMyIndex = -1
                }
            }
        }
    }


    /**
     * With no "type" argument the screen opens on history. "rank" opens the ranking pane directly
     * and clears the stored red-dot flag, just as tapping the rank button does.
     */
    private fun initData() {
        val type = arguments?.getString("type") ?: "history"

        // When the red dot was already dismissed earlier it is removed from layout; a dismissal
        // during this session only makes it invisible.
        if(!PrefManager.rankRedDotVisible) {
            binding.rankRedDot.visibility = View.GONE
        }


        if (type == "rank") {
            binding.rankRedDot.visibility = View.INVISIBLE

            PrefManager.rankRedDotVisible = false
            binding.historyLayout.visibility = View.INVISIBLE
            binding.historySelector.visibility = View.INVISIBLE
            binding.rankingLayout.visibility = View.VISIBLE
            binding.rankSelector.visibility = View.VISIBLE
            initButtonStatus()
        }
    }

    /**
     * Formats the balance with grouping separators, so 12345 becomes "12,345원", and chooses wallet
     * animations from it. A zero balance plays only the empty paper animation and leaves the coin
     * view untouched. Compositions load asynchronously and play from their listener.
     */
    private fun initUI(totalMoney: Int) {
        binding.myMoneyTextView.text = String.format("%,d원", totalMoney)
        if (totalMoney == 0) {
            LottieCompositionFactory.fromRawRes(requireContext(), R.raw.wallet_empty)
                .addListener { composition ->
                    binding.paperLottieView.setComposition(composition)
                    binding.paperLottieView.playAnimation()
                }
        } else {
            var coinLottie = 0
            // Hundreds digit of the balance: 12345 % 1000 = 345 and 345 / 100 = 3, which picks the
            // second coin animation; digits 0–1, 2–4 and 5–9 map to the three coin variants.
            val coin = (totalMoney % 1000) / 100
            when (coin) {
                0, 1 -> {
                    coinLottie = R.raw.wallet_coin_1
                }

                2, 3, 4 -> {
                    coinLottie = R.raw.wallet_coin_2
                }

                else -> {
                    coinLottie = R.raw.wallet_coin_3
                }
            }
            LottieCompositionFactory.fromRawRes(requireContext(), coinLottie)
                .addListener { composition ->
                    binding.coinLottieView.setComposition(composition)
                    binding.coinLottieView.playAnimation()
                }

            var paperLottie = 0
            // Number of whole thousands, which picks the paper animation by range; 12345 gives 12,
            // which falls in 11..49, and anything of 51 or more uses the last variant.
            val paper = totalMoney / 1000
            when (paper) {
                0 -> {
                    paperLottie = R.raw.wallet_empty
                }
                1 -> {
                    paperLottie = R.raw.wallet_1000_1
                }
                in 2..4 -> {
                    paperLottie = R.raw.wallet_1000_3
                }
                5 -> {
                    paperLottie = R.raw.wallet_5000_1
                }
                in 6..9 -> {
                    paperLottie = R.raw.wallet_5000_3
                }
                10 -> {
                    paperLottie = R.raw.wallet_10000_1
                }
                in 11..49 -> {
                    paperLottie = R.raw.wallet_10000_3
                }
                50 -> {
                    paperLottie = R.raw.wallet_50000_1
                }
                else -> {
                    paperLottie = R.raw.wallet_50000_3
                }
            }
            LottieCompositionFactory.fromRawRes(requireContext(), paperLottie)
                .addListener { composition ->
                    binding.paperLottieView.setComposition(composition)
                    binding.paperLottieView.playAnimation()
                }
        }
    }


    /**
     * Logs two analytics events before opening the chat link with ACTION_VIEW; if no installed app
     * can handle the link, a short toast is shown and nothing else happens.
     */
    private fun kakaoOpenChat() {
        AnalyticsManager.tap_open_chat()
        MixpanelManger.tap_settings_chat()
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://open.kakao.com/o/example"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "앱을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Wires every button in the layout. History and rank swap the two panes and their selector
     * underlines. Today and total set rankType before redrawing through initButtonStatus.
     */
    private fun onClick() {
        with(binding) {
            backButton.setOnClickListener {
                onBackPressed()
            }

            chatButton.setOnClickListener {
                kakaoOpenChat()
            }

            exchangeButton.setOnClickListener {
                MixpanelManger.viewed_withdraw("money_history")
                (activity as GoalActivity?)?.showExchangeHomeFragment()
            }

            historyButton.setOnClickListener {
                historyLayout.visibility = View.VISIBLE
                historySelector.visibility = View.VISIBLE
                rankingLayout.visibility = View.INVISIBLE
                rankSelector.visibility = View.INVISIBLE
            }
            // Opening the ranking pane dismisses the red dot for good by clearing the stored flag.
            rankButton.setOnClickListener {
                rankRedDot.visibility = View.INVISIBLE
                PrefManager.rankRedDotVisible = false
                historyLayout.visibility = View.INVISIBLE
                historySelector.visibility = View.INVISIBLE
                rankingLayout.visibility = View.VISIBLE
                rankSelector.visibility = View.VISIBLE
                initButtonStatus()
            }
            todayMoneyButton.setOnClickListener {
                rankType = "today"
                initButtonStatus()
            }
            totalMoneyButton.setOnClickListener {
                rankType = "total"
                initButtonStatus()
            }
            // Reads the tag that the scroll listener last set: "top" scrolls to row 0, and
            // anything else scrolls to the last row. When the adapter is null, (1) - 1 makes the
            // target row 0.
            todayRankMoveButton.setOnClickListener {
                if(it.tag == "top") {
                    todayRankRecyclerView.smoothScrollToPosition(0)
                } else {
                    val moveIndex = (todayRankAdapter?.itemCount ?: 1) - 1
                    todayRankRecyclerView.smoothScrollToPosition(moveIndex)
                }
            }
            totalRankMoveButton.setOnClickListener {
                if(it.tag == "top") {
                    totalRankRecyclerView.smoothScrollToPosition(0)
                } else {
                    val moveIndex = (totalRankAdapter?.itemCount ?: 1) - 1
                    totalRankRecyclerView.smoothScrollToPosition(moveIndex)
                }
            }

        }
    }

    /**
     * When byUser is false, today's date as an int is compared with the stored date and the dialog
     * is skipped if they match. Otherwise the date is stored at once, before the checks below
     * decide whether the dialog actually opens.
     */
    private fun showRankCommentDialog(byUser: Boolean) {
        val today = UtilManager.getCurrentDateAsInt()
        // 자동 표시는 하루에 한 번만
        if (!byUser) {
            val todaySaved = PrefManager.rankCommentDialogShowDate
            if (today == todaySaved) return
            PrefManager.rankCommentDialogShowDate = today
        }
        val todayMyRank = viewModel.todayMoneyRankResponse.value?.data?.myRanking?.myRank ?: 0
        val todayTotalUser = viewModel.todayMoneyRankResponse.value?.data?.myRanking?.totalCount ?: 0
        // Rank as an integer percentage of all users, with a zero user count treated as 1; rank
        // 120 of 1000 gives 12.
        val todayRankPercent = todayMyRank * 100 / if(todayTotalUser == 0) 1 else todayTotalUser

        val totalMyRank = viewModel.totalMoneyRankResponse.value?.data?.myRanking?.myRank ?: 0
        val totalTotalUser = viewModel.totalMoneyRankResponse.value?.data?.myRanking?.totalCount ?: 0
        val totalRankPercent = totalMyRank * 100 / if(totalTotalUser == 0) 1 else totalTotalUser

        // A stored comment wins; otherwise the comment from the user's own row in the total
        // ranking is used, and if there is none the comment is empty.
        var comment = PrefManager.myRankComment
        if (comment.isNullOrEmpty()) {
            comment = viewModel.totalRankingData.value?.lastOrNull { it.isMine }?.statusComment ?: ""
        }

        // The first matching case wins: top 50 today, then top 30% today, then the same two checks
        // for the total ranking. With rank 120 of 1000 today this gives "today_30p". A missing
        // ranking gives rank 0, which matches none of these cases.
        val rankCategory = when {
            todayMyRank in 1..50 -> "today_top50"
            todayMyRank > 0 && todayRankPercent <= 30 -> "today_30p"
            totalMyRank in 1..50 -> "total_top50"
            totalMyRank > 0 && totalRankPercent <= 30 -> "total_30p"
            else -> "normal"
        }

        // The dialog is skipped when state is already saved or one is already showing. A comment
        // saved in the dialog is pushed to both ranking adapters so their rows match.
        if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag("RankCommentDialog") == null) {
            val dialog = RankCommentDialog.newInstance(rankCategory, comment)
            dialog.setCallback { newComment ->
                todayRankAdapter?.setComment(newComment)
                totalRankAdapter?.setComment(newComment)
            }
            dialog.showAllowingStateLoss(parentFragmentManager, "RankCommentDialog")
        }
    }

    /**
     * Opened from the history adapter's goal row with the same guards as the rank dialog; after
     * the goal is saved, the history adapter refreshes its goal display.
     */
    private fun showGoalDialog() {
        if (parentFragmentManager.isStateSaved) return
        if(parentFragmentManager.findFragmentByTag("GoalDialog") != null) return
        val dialogFragment = GoalDialog.newInstance()
        dialogFragment.setCallback {
            historyAdapter?.refreshGoal()
        }
        dialogFragment.showAllowingStateLoss(parentFragmentManager, "GoalDialog")
    }


    companion object {
        /**
         * The type passed here is what initData reads, either "rank" or, by default, the history
         * pane.
         */
        fun newInstance(type: String) = GoalFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }

    /**
     * Header heights in pixels shared by all three scroll listeners; all three stay 0 until the
     * header's posted measurement runs.
     */
    private var maxHeight = 0
    private var minHeight = 0
    private var currentHeight = 0

    /**
     * Back finishes the host activity instead of popping this fragment.
     */
    override fun onBackPressed() {
        activity?.finish()
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * A view event is logged on every resume, including a return from another screen.
     */
    override fun onResume() {
        super.onResume()
        MixpanelManger.viewed_money_history()
    }
}
