/*
 * Dispatches a click on a list item to one of three handlers, chosen by a kind fixed at
 * construction together with the item position. The position is captured when the listener is
 * created, so it names the item bound at that time.
 */
package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.presentation.InfiniteBannerAdapter
import com.zenvitec.lib.BuzzLog
import kr.pelnolia.moneypig.ui.cash_draw.adapter.PriceAdapter

class SwitchingClickListener private constructor(private val kind: Int, private val position: Int, private val target: Any) :
    View.OnClickListener {

    /**
     * Fixes kind 1, so this listener always takes the banner branch.
     */
    constructor(
        position: Int,
        adapter: InfiniteBannerAdapter
    ) : this(1, position, adapter)
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, kind: Int) : this(kind, position, adapter)

    override fun onClick(v: View) {
        val pos = position
        val th = target
        when (kind) {
            0 -> {
                val state = th as PopupState
                // Selecting the already selected item is skipped, but the window is dismissed
                // either way.
                if (pos != state.selected) {
                    ListPopup.select(state.popup, state.items[pos])
                }
                state.popup.window.dismiss()
            }

            1 -> {
                val adapter = th as InfiniteBannerAdapter
                BuzzLog.d("InfiniteBannerAdapter", "CardView clicked: $pos")
                // Tracking runs before handling, both on the item at pos; either step is skipped
                // when its receiver is null.
                adapter.k?.trackExternalEntryClick(adapter.i[pos] as EntryPointItem)
                adapter.j?.handleClick(
                    adapter.h,
                    adapter.i[pos] as EntryPointItem
                )
            }

            else -> PriceAdapter.PriceViewHolder.onPriceClick(th as PriceAdapter, pos, v)
        }
    }
}
