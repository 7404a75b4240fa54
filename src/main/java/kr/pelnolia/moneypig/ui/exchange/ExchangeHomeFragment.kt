/*
 * Shows the exchange store list on the goal screen and sends every purchase through
 * CashDrawActivity. initView requests the store goods, registers the result launcher and attaches
 * the adapter. When the goods arrive, the list is rebuilt with fixed rows placed around the server
 * items. The shared GoalActivityViewModel.nextAction then decides whether CashDrawActivity opens
 * at once. Item clicks either launch CashDrawActivity directly, open an external browser, or pass
 * through ExchangeDayDialog, whose chosen type decides which extras are sent.
 */
package kr.pelnolia.moneypig.ui.exchange

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.StoreGoodsResponse
import kr.pelnolia.domain.model.api.StoreItem
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentExchangeHomeBinding
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivity
import kr.pelnolia.moneypig.ui.exchange.adapter.ExchangeAdapter
import kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialog
import kr.pelnolia.moneypig.ui.goal.GoalActivity
import kr.pelnolia.moneypig.ui.goal.GoalActivityViewModel
import kr.pelnolia.moneypig.util.showAllowingStateLoss

@AndroidEntryPoint
class ExchangeHomeFragment :
    Hilt_ExchangeHomeFragment<FragmentExchangeHomeBinding, ExchangeHomeFragmentViewModel>() {
    /**
     * Shared with the host activity, so a nextAction value set there decides the automatic launch
     * after loading.
     */
    private val activityViewModel: GoalActivityViewModel by activityViewModels()
    /**
     * Kept across view recreations. initAdapter builds it only once and re-attaches it to each new
     * RecyclerView.
     */
    private var exchangeAdapter: ExchangeAdapter? = null

    /**
     * Null until init runs. Every launch uses a safe call, so a launch attempted before init
     * silently does nothing.
     */
    private var cashDrawActivityLauncher: ActivityResultLauncher<Intent>? = null

    //현금상품 결제를 위해 CashDrawActivity를 실행하고, 결제 결과를 받기 위한 Launcher.

    companion object {
        fun newInstance(): ExchangeHomeFragment {
            return ExchangeHomeFragment()
        }

        @JvmStatic
        fun onHomeClick(fragment: ExchangeHomeFragment, v: View) = fragment.onHomeClick(v)

        @JvmStatic
        fun onBackClick(fragment: ExchangeHomeFragment, v: View) = fragment.onBackClick(v)
    }

    override val viewModel: ExchangeHomeFragmentViewModel by viewModels()
    override val layout: Int
        get() = R.layout.fragment_exchange_home


    override fun addObserver() {
        // Observed with the view lifecycle, so each delivery rebuilds the whole list and may
        // launch CashDrawActivity again, depending on nextAction.
        viewModel.storeGoodsResponse.observe(viewLifecycleOwner) { response ->
            onStoreGoodsLoaded(response)
        }
    }

    private fun onStoreGoodsLoaded(response: StoreGoodsResponse) {
        // Row order is fixed: banner, upcoming title, cash title, an optional current title, the
        // server items, then the info row. The adapter tells these rows apart by goodsCode.
        val list = arrayListOf<StoreItem>()
        list.add(StoreItem(goodsCode = "banner", goodsName = "배너", type = "banner"))

        list.add(StoreItem(goodsCode = "title", goodsName = getString(R.string.point_exchange_next_week), type = "title"))

        list.add(StoreItem(goodsCode = "cash", goodsName = getString(R.string.point_exchange_cash_title), type = "cash"))

        // The current-goods title is added only when the server returned at least one item, so an
        // empty response shows no heading for an empty section.
        if (response.data.isNotEmpty()) {
            list.add(
                StoreItem(
                    goodsName = getString(R.string.point_exchange_now),
                    primaryText = getString(R.string.point_exchange_naver_chip),
                    goodsCode = "title", type = "title",
                )
            )
        }

        list.addAll(response.data)

        list.add(StoreItem(goodsCode = "info", goodsName = "사업자 정보", type = "info"))
        exchangeAdapter?.initList(list)

        // Three nextAction values have fixed handling: "exchangeDay", "cash_draw", and an empty
        // string, which does nothing. Any other value falls through and is treated as a goods code
        // to look up.
        when (activityViewModel.nextAction) {
            "exchangeDay" -> {
                cashDrawActivityLauncher?.launch(
                    Intent(requireContext(), CashDrawActivity::class.java).apply {
                        putExtra("goodsCode", "day")
                    },
                )
                return
            }

            "cash_draw" -> {
                // Matches only an item whose goodsCode is "cash". When nothing matches,
                // CashDrawActivity is still launched, but every extra is null.
                val cashItem = list.firstOrNull { it.goodsCode == "cash" }
                cashDrawActivityLauncher?.launch(
                    Intent(requireContext(), CashDrawActivity::class.java).apply {
                        putExtra("goodsCode", cashItem?.goodsCode)
                        putExtra("title", cashItem?.goodsName)
                        putExtra("imageUrl", cashItem?.goodsImgB)
                        putExtra("content", cashItem?.content)
                    }
                )
                return
            }

            "" -> {
                return
            }
        }

        // For example, a nextAction of "G123" picks the first row with goodsCode "G123". If no row
        // matches, the activity is still launched with null extras.
        val nextItem =
            list.firstOrNull { it.goodsCode == activityViewModel.nextAction }

        cashDrawActivityLauncher?.let { launcher ->
            Intent(requireContext(), CashDrawActivity::class.java).also {
                it.putExtra("storeItem", nextItem)
                it.putExtra("goodsCode", nextItem?.goodsCode)
                it.putExtra("title", nextItem?.goodsName)
                it.putExtra("imageUrl", nextItem?.goodsImgB)
                it.putExtra("content", nextItem?.content)
                launcher.launch(it)
            }
        }


    }

    /**
     * The goods request is sent before the adapter is attached. The list reaches the adapter only
     * through the observer, once the response arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.setVariable(1, activityViewModel)
        viewModel.getStoreGoods()
        init()
        initAdapter()
        onClick()
    }

    private fun init() {
        cashDrawActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onCashDrawResult(result)
            }
    }

    private fun onCashDrawResult(result: ActivityResult) {
        // Only a cancelled result is acted on; any other result code leaves the scroll position
        // unchanged.
        if (result.resultCode == Activity.RESULT_CANCELED) {// 결과 코드가 RESULT_CANCELED이면 리스트를 맨 위로 스크롤
            binding.exchangeRecyclerView.scrollToPosition(0)
        }
    }

    private fun initAdapter() {
        if (exchangeAdapter == null) {
            // The adapter callback passes the goods code first, and it is forwarded under the name
            // nextItem. Downstream, nextItem is therefore a code string, not an item.
            exchangeAdapter = ExchangeAdapter { goodsCode, title, imgB, content, nextItem ->
                onExchangeItemClick(
                    nextItem = goodsCode, title = title, imge = imgB, content = content, item = nextItem as StoreItem?
                )
            }
        }
        binding.exchangeRecyclerView.adapter = exchangeAdapter
    }

    private fun onExchangeItemClick(nextItem: String, title: String, imge: String, content: String, item: StoreItem?) {
        // "banner" opens the daily draw without asking, "center" leaves the app for a browser, and
        // every other code first asks through ExchangeDayDialog.
        if (nextItem == "banner") { // 배너 클릭 시 현금 상품 교환
            cashDrawActivityLauncher?.launch(
                Intent(requireContext(), CashDrawActivity::class.java).apply {
                    putExtra("goodsCode", "day")
                },
            )
        } else if (nextItem == "center") {
            // 쿠폰 센터 이동
            try {
                val uri = Uri.parse("https://mobilecs.giftishow.co.kr/user/login")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // A new-task flag is set because the intent targets another app's activity. A
                // missing browser or any other failure is caught and shown as a short toast.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireContext().startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "링크를 열 수 없습니다.", Toast.LENGTH_SHORT).show()
            }
        } else {
            showExchangeDayDialog(nextItem = nextItem, title = title, imge = imge, content = content, item = item)
        }
    }

    private fun onHomeClick(v: View) {
        // Finishes the whole host activity rather than only removing this fragment.
        activity?.finish()
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onClick() {
        binding.backButton.setOnClickListener(::onBackClick)
        binding.homeButton.setOnClickListener(::onHomeClick)
    }

    /**
     * Removes only this fragment from the host. When the fragment is detached, activity is null
     * and nothing happens.
     */
    override fun onBackPressed() {
        (activity as GoalActivity?)?.removeFragment(this@ExchangeHomeFragment)
    }

    private fun showExchangeDayDialog(
        nextItem: String, title: String, imge: String, content: String, item: StoreItem?
    ) {

        try {
            // Skips showing after the fragment manager has saved its state, and skips when a
            // dialog with the same tag already exists, so repeated taps cannot stack dialogs.
            if (parentFragmentManager.isStateSaved || (parentFragmentManager.findFragmentByTag("ExchangeDayDialog") != null)) return

            // The callback captures the clicked item's values, so the selection later acts on the
            // row that opened the dialog.
            ExchangeDayDialog().setCallback { type ->
                onExchangeDayTypeSelected(
                    item = item, nextItem = nextItem, title = title, imge = imge, content = content, type = type
                )
            }.also {
                it.showAllowingStateLoss(parentFragmentManager, "ExchangeDayDialog")
            }
        } catch (e: IllegalStateException) {
        }
    }

    private fun onExchangeDayTypeSelected(
        item: StoreItem?, nextItem: String, title: String, imge: String, content: String, type: String
    ) {
        // "day" opens the daily draw with only a goodsCode. "exchange" sends the full item along
        // with its display fields. Any other type does nothing.
        when (type) {
            "day" -> {
                cashDrawActivityLauncher?.launch(
                    Intent(requireContext(), CashDrawActivity::class.java).apply {
                        putExtra("goodsCode", "day")
                    },
                )

            }

            "exchange" -> {
                cashDrawActivityLauncher?.launch(
                    Intent(requireContext(), CashDrawActivity::class.java).apply {
                        putExtra("storeItem", item)
                        putExtra("goodsCode", nextItem)
                        putExtra("title", title)
                        putExtra("imageUrl", imge)
                        putExtra("content", content)
                    },
                )
            }
        }

    }

    override fun onResume() {
        // Adds nothing beyond the base behaviour; the list is refreshed only through the observer,
        // not on resume.
        super.onResume()
    }
}
